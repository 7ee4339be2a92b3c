package oracle.adfdt.controller.adfc.source.facade;

import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromAction;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanName;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanScope;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedPropertyName;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ListEntries;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.managedBean.ManagedProperty;
import oracle.jdeveloper.faces.model.managedBean.MapEntries;
import oracle.jdeveloper.faces.model.managedBean.MapEntry;
import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Conducts the following operations on the XML model under a single transaction:
 * - Retrieves the "single view" <code>TaskFlow</code> of the target model and fills it
 *   from the contents of the <code>FacesConfig</code> of the context node.
 * - Each <code>NavigationRule</code> becomes a control-flow-rule, creating views for
 *   the pages it references where missing.
 * - Each <code>ManagedBean</code>, with its managed properties, list entries and map
 *   entries, is mirrored into the task flow.
 */
public class CreateTaskFlowFromFacesConfigTask extends FixedNameTransactionTask
{
    /**
     * Runs the whole conversion as one transaction on the target model.
     */
    public static void run(Context context, AbstractModel targetModel)
    {
        CreateTaskFlowFromFacesConfigTask task = new CreateTaskFlowFromFacesConfigTask(context);
        task.run(targetModel);
    }

    public CreateTaskFlowFromFacesConfigTask(Context context)
    {
        super(TRANSACTION_NAME);
        mContext = context;
    }

    @Override
    protected void performTask(AbstractModel targetModel) throws XmlCommitException
    {
        // Retrieve the contained faces config from the specified node.
        // NOTE: WE DON'T SUPPORT MUITIPLE FACES CONFIG IN THIS WORKFLOW (NOT FOR SINGLE VIEW PROJECTS)
        FacesConfigNode facesConfigNode = (FacesConfigNode) (Object) mContext.getNode();
        FacesConfig facesConfig = facesConfigNode.getFacesConfig(mContext.getProject());

        // Retrieve the single view task flow from the target model
        TaskFlow targetTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(targetModel, true);

        // Create an Activity sub-element for the new Task Flow.
        handleNavigationRules(targetTaskFlow, facesConfig);
        
        handleManagedBeans(targetTaskFlow, facesConfig);
    }

    /**
     * Converts the managed beans declared in the faces-config to mirrored beans in the
     * <code>adfc-config.xml</code> of the <code>TaskFlow</code>.
     * 
     * @param taskFlow
     *            The task flow that will contain these managed beans.
     * @param facesConfig
     *            The faces-config.xml source that declares the backing managed beans to mirror.
     */
    @SuppressWarnings("unchecked") // suppress warnings for getManagedBeans, getManagedProperties
    private void handleManagedBeans(TaskFlow taskFlow, FacesConfig facesConfig)
    {
        // Create a managed bean reference for each FacesConfig managed bean.
        Iterator it = facesConfig.getManagedBeans().iterator();
        while (it.hasNext())
        {
            ManagedBean facesManagedBean = (ManagedBean) it.next();

            // We'll need these attribute values in many places below.
            String beanClass = facesManagedBean.getManagedBeanClass();
            String beanName = facesManagedBean.getManagedBeanName();
            String beanScope = facesManagedBean.getManagedBeanScope();
            List beanProperties = facesManagedBean.getManagedProperties();

            // Create the new "single view" ADF Faces Config managed-bean.
            oracle.adfdt.controller.adfc.source.managedbean.ManagedBean adfManagedBean = taskFlow.createManagedBean();
            // The bean is attached before its children are set; each child below is created,
            // filled, then set on its parent.
            taskFlow.addManagedBean(adfManagedBean);

            // If specified, add the managed-bean-name
            if (beanName != null)
            {
                ManagedBeanName adfBeanName = adfManagedBean.createName();
                adfBeanName.setValue(beanName);
                adfManagedBean.setName(adfBeanName);
            }

            // If specified, add the managed-bean-class
            if (beanClass != null)
            {
                ValueEntity adfBeanClass = adfManagedBean.createManagedBeanClass();
                adfBeanClass.setValue(beanClass);
                adfManagedBean.setManagedBeanClass(adfBeanClass);
            }

            // If specified, add the managed-bean-scope
            if (beanScope != null)
            {
                ManagedBeanScope adfBeanScope = adfManagedBean.createManagedBeanScope();
                adfBeanScope.setValue(beanScope);
                adfManagedBean.setManagedBeanScope(adfBeanScope);
            }

            // Turn each Faces related managed bean property into an equivalent ADF Faces Config managed property.
            if (beanProperties != null && beanProperties.size() > 0)
            {
                Iterator it2 = beanProperties.iterator();
                while (it2.hasNext())
                {
                    ManagedProperty property = (ManagedProperty) it2.next();

                    // Create a mirror managed property.
                    oracle.adfdt.controller.adfc.source.managedbean.ManagedProperty adfManagedProperty = adfManagedBean.createManagedProperty();
                    adfManagedBean.addManagedProperty(adfManagedProperty);

                    if (property.getPropertyName() != null)
                    {
                        ManagedPropertyName name = adfManagedProperty.createName();
                        name.setValue(property.getPropertyName());
                        adfManagedProperty.setName(name);
                    }

                    if (property.getPropertyClass() != null)
                    {
                        ValueEntity propClass = adfManagedProperty.createPropertyClass();
                        propClass.setValue(property.getPropertyClass());
                        adfManagedProperty.setPropertyClass(propClass);
                    }

                    if (property.getValue() != null)
                    {
                        ValueEntity propValue = adfManagedProperty.createValue();
                        propValue.setValue(property.getValue());
                        adfManagedProperty.setValue(propValue);
                    }

                    // Check for list-entries declared on the property.
                    ListEntries propertyListEntries = property.getListEntries();
                    // A list-entries element is mirrored only if it has at least one value or a
                    // value-class, so empty blocks are not copied.
                    if (propertyListEntries != null
                        && (propertyListEntries.getValues().size() > 0 || propertyListEntries.getValueClass() != null))
                    {
                        oracle.adfdt.controller.adfc.source.managedbean.ListEntries adfListEntries = adfManagedProperty.createListEntries();
                        adfManagedProperty.setListEntries(adfListEntries);

                        // Migrate the FacesConfig list entries.
                        populateAdfListEntries(propertyListEntries, adfListEntries);
                    }

                    // Check for map-entries declared on the managed property.
                    MapEntries propertyMapEntries = property.getMapEntries();
                    // A map-entries element is mirrored only if it has a key-class, a value-class
                    // or at least one entry.
                    if (propertyMapEntries != null
                        && (propertyMapEntries.getKeyClass() != null || propertyMapEntries.getValueClass() != null || propertyMapEntries.getMapEntries().size() > 0))
                    {
                        oracle.adfdt.controller.adfc.source.managedbean.MapEntries adfMapEntries = adfManagedProperty.createMapEntries();
                        adfManagedProperty.setMapEntries(adfMapEntries);

                        // Migrate the FacesConfig map entries.
                        populateAdfMapEntries(propertyMapEntries, adfMapEntries);
                    }
                }
            }

            // Check for top-level list-entries declared on the managed bean.
            ListEntries listEntries = facesManagedBean.getListEntries();
            if (listEntries != null && (listEntries.getValues().size() > 0 || listEntries.getValueClass() != null))
            {
                oracle.adfdt.controller.adfc.source.managedbean.ListEntries adfListEntries = adfManagedBean.createListEntries();
                adfManagedBean.setListEntries(adfListEntries);

                // Migrate the FacesConfig list entries.
                populateAdfListEntries(listEntries, adfListEntries);
            }

            // Check for top-level map-entries declared on the managed bean.
            MapEntries mapEntries = facesManagedBean.getMapEntries();
            if (mapEntries != null && (mapEntries.getKeyClass() != null || mapEntries.getValueClass() != null || mapEntries.getMapEntries().size() > 0))
            {
                oracle.adfdt.controller.adfc.source.managedbean.MapEntries adfMapEntries = adfManagedBean.createMapEntries();
                adfManagedBean.setMapEntries(adfMapEntries);

                // Migrate the FacesConfig map entries.
                populateAdfMapEntries(mapEntries, adfMapEntries);
            }
        }
    }

    /**
     * Populates a <code>ListEntries</code> in an adfc-config.xml source
     * document given an instance of a <code>ListEntries</code> from a 
     * faces-config.xml source mapping. Both objects are expected to be
     * used in a managed bean definition.
     * 
     * @param listEntries The faces-config.xml source object containing the data.
     * @param adfListEntries The adfc-config.xml source object to populate with data
     *                       from the faces configuration.
     */
    private void populateAdfListEntries(ListEntries listEntries, oracle.adfdt.controller.adfc.source.managedbean.ListEntries adfListEntries)
    {
        String valueClass = listEntries.getValueClass();
        if (valueClass != null)
        {
            ValueEntity adfValueClass = adfListEntries.createValueClass();
            adfValueClass.setValue(valueClass);
            adfListEntries.setValueClass(adfValueClass);
        }

        Iterator it = listEntries.getValues().iterator();
        while (it.hasNext())
        {
            // Each list value is cast to String, so the source list must hold only strings.
            String value = (String) it.next();

            // Migrate each FacesConfig list entry value.
            ValueEntity adfValue = adfListEntries.createValue();
            adfListEntries.addValue(adfValue);
            // Here the value is set after the entry is added to its parent, unlike the
            // set-then-attach order used elsewhere.
            adfValue.setValue(value);
        }
    }

    /**
     * Populates a <code>mapEntries</code> in an adfc-config.xml source
     * document given an instance of a <code>MapEntries</code> from a 
     * faces-config.xml source mapping. Both objects are expected to be
     * used in a managed bean definition.
     * 
     * @param mapEntries The faces-config.xml source object containing the data.
     * @param adfMapEntries The adfc-config.xml source object to populate with data
     *                       from the faces configuration.
     */
    private void populateAdfMapEntries(MapEntries mapEntries, oracle.adfdt.controller.adfc.source.managedbean.MapEntries adfMapEntries)
    {
        // Migrate the key-class.
        if (mapEntries.getKeyClass() != null)
        {
            ValueEntity keyClass = adfMapEntries.createKeyClass();
            keyClass.setValue(mapEntries.getKeyClass());
            adfMapEntries.setKeyClass(keyClass);
        }

        // Migrate the value-class.
        if (mapEntries.getValueClass() != null)
        {
            ValueEntity valueClass = adfMapEntries.createValueClass();
            valueClass.setValue(mapEntries.getValueClass());
            adfMapEntries.setValueClass(valueClass);
        }

        Iterator it = mapEntries.getMapEntries().iterator();
        while (it.hasNext())
        {
            MapEntry mapEntry = (MapEntry) it.next();
            oracle.adfdt.controller.adfc.source.managedbean.MapEntry adfMapEntry = adfMapEntries.createMapEntry();

            // Migrate the map-entry.
            populateAdfMapEntry(mapEntry, adfMapEntry);
            adfMapEntries.addMapEntry(adfMapEntry);
        }
    }

    /**
     * Converts a <code>MapEntry</code> from the <code>MapEntries</code>
     * list in the <code>faces-config.xml</code> source document
     * to a <code>MapEntry</code> in the <code>adfc-config.xml</code>
     * source document.
     * 
     * @param mapEntry The faces-config.xml MapEntry to migrate.
     * @param adfMapEntry The target adfc-config.xml MapEntry.
     */
    private void populateAdfMapEntry(MapEntry mapEntry, oracle.adfdt.controller.adfc.source.managedbean.MapEntry adfMapEntry)
    {
        // Migrate the key.
        if (mapEntry.getKey() != null)
        {
            ValueEntity key = adfMapEntry.createKey();
            key.setValue(mapEntry.getKey());
            adfMapEntry.setKey(key);
        }

        // Migrate the value.
        if (mapEntry.getValue() != null)
        {
            ValueEntity value = adfMapEntry.createValue();
            value.setValue(mapEntry.getValue());
            adfMapEntry.setValue(value);
        }
    }

    /**
     * Creates Controller Flow nodes for "navigation-cases" defined in the facesConfig.
     * 
     * @param taskFlow
     *            The new Single View ADF Task Flow that will contain the new Controller Flow nodes.
     * @param facesConfig
     *            The faces-config.xml source that defines "navigation-cases" to be migrated.
     */
    @SuppressWarnings("unchecked") // suppress warnings for getNaviagationRules, getNavigationCases
    private void handleNavigationRules(TaskFlow taskFlow, FacesConfig facesConfig)
    {
        // For each navigation rule, create one Controller Flow Node. 
        // For each navigation case, create one Controller Flow Case.
        Iterator it = facesConfig.getNavigationRules().iterator();
        while (it.hasNext())
        {
            NavigationRule navigationRule = (NavigationRule) it.next();

            // Create a ControlFlowNode for this navigation rule.
            String pageName = navigationRule.getFromViewId();

            String fromViewId = deriveViewIdFromPageName(pageName);
            // Creating the view first makes sure the rule refers to an existing activity, unless
            // the id is a wildcard or null.
            createViewIfNecessary(taskFlow, fromViewId, pageName);

            ControlFlowRule controlFlowRule = taskFlow.createControlFlowRule();
            taskFlow.addControlFlowRule(controlFlowRule);
            if (fromViewId != null)
            {
                XxxActivityId fromActivityId = controlFlowRule.createFromActivityId();
                fromActivityId.setValue(fromViewId);
                controlFlowRule.setFromActivityId(fromActivityId);
            }

            // For each navigation case, create a control flow case
            Iterator it2 = navigationRule.getNavigationCases().iterator();
            while (it2.hasNext())
            {
                NavigationCase navigationCase = (NavigationCase) it2.next();

                // Create each control flow case and its to-activity-id.
                pageName = navigationCase.getToViewId();
                String toViewId = deriveViewIdFromPageName(pageName);
                createViewIfNecessary(taskFlow, toViewId, pageName);

                String fromActionValue = navigationCase.getFromAction();
                String fromOutcomeValue = navigationCase.getFromOutcome();

                ControlFlowCase controlFlowCase = controlFlowRule.createControlFlowCase();
                controlFlowRule.addControlFlowCase(controlFlowCase);

                if (fromActionValue != null)
                {
                    FromAction fromAction = controlFlowCase.createFromAction();
                    fromAction.setValue(fromActionValue);
                    controlFlowCase.setFromAction(fromAction);
                }

                if (fromOutcomeValue != null)
                {
                    FromOutcome fromOutcome = controlFlowCase.createFromOutcome();
                    fromOutcome.setValue(fromOutcomeValue);
                    controlFlowCase.setFromOutcome(fromOutcome);
                }

                XxxActivityId toActivityId = controlFlowCase.createToActivityId();
                // The to-activity-id is always set, even when toViewId is null.
                toActivityId.setValue(toViewId);
                controlFlowCase.setToActivityId(toActivityId);
            }
        }
    }

    /**
     * Verifies if the view with the specified identifier exists on the given
     * <code>TaskFlow</code>, and if not, will create one.
     *
     * @param taskFlow The TaskFlow in which to inspect the activity.
     * @param viewId The view identifier
     * @param pageName The view page name
     */
    private void createViewIfNecessary(TaskFlow taskFlow, String viewId, String pageName)
    {
        // Wildcard ids such as from-view-id patterns match many pages, so no view is created for
        // them.
        if (viewId != null && !StringUtils.representsWildcard(viewId))
        {
            // An existing activity with this id is reused, so pages named in several rules produce
            // only one view.
            if (taskFlow.getActivity(viewId) == null)
            {
                View view = (View) taskFlow.createActivity(ActivityType.VIEW);
                view.setId(viewId);

                Page page = view.createPage();
                page.setValue(pageName);
                view.setPage(page);

                taskFlow.addActivity(view);

                // A bounded task flow without a default activity gets this view as its default activity.
                if (taskFlow instanceof BoundedTaskFlow)
                {
                    BoundedTaskFlow bounded = (BoundedTaskFlow) taskFlow;
                    if (bounded.getDefaultActivity() == null)
                    {
                        XxxActivityId activityId = bounded.createDefaultActivity();
                        activityId.setValue(viewId);
                        bounded.setDefaultActivity(activityId);
                    }
                }
            }
        }
    }

    /**
     * This method will derive a view id value from a page value found on the
     * from or to view attributes of a navigation-rule of a Faces Configuration
     * file. The view ids are constructed by replacing all / and . characters
     * with the _ character.
     *
     * @param pageName The page name attribute to derive the view id from.
     *
     * @return A view id that can be used to identify the page within a task
     * flow.
     */
    private String deriveViewIdFromPageName(String pageName)
    {
        String viewId = null;

        if (pageName != null)
        {
            // Example: "/pages/home.jspx" becomes "_pages_home_jspx", then "pages_home_jspx" once
            // the leading underscore is dropped.
            viewId = pageName.replace('.', '_');
            viewId = viewId.replace('/', '_');
            // Drop a single leading underscore.
            if (viewId.startsWith("_"))
                viewId = viewId.substring(1);
            
        }

        // Returns null for a null page name, which callers treat as "no id".
        return viewId;
    }

    // Transaction name stored as a constant
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(87);

    // The Context containing the necessary nodes for this action.
    private Context mContext = null;
}
