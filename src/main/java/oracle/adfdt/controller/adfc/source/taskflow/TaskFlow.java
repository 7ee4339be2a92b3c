package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanName;
import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.Icon;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.parentaction.ParentAction;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * This class represents a task flow.
 */
public class TaskFlow extends ModelEntity implements IDesignTimeEntityContainer {
    // ********************* FIELDS **********************
    private static final String EMPTY_STRING = ""; // NOI18N

    /**
     * The format for the fully qualified path string: a document reference
     * and a task flow id, separated by a hash symbol,
     * e.g. firstTaskFlow#overview
     */
    private static final String FULLY_QUALIFIED_PATH_FORMAT =
        "{0}#{1}"; // NOI18N
	
	private static final String DEFAULT_MANAGED_BEAN_NAME_PATTERN = "managedBean{0}";
    // this object contains logic for handling design-time entity data...
    // we place it here so we can share code with other classes that
    // use the same logic (since we can't share via subtyping)
    private DesignTimeEntityContainer mDesignTimeEntityDelegate;

    // ********************* METHODS *********************

    public TaskFlow(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
        mDesignTimeEntityDelegate =
            new DesignTimeEntityContainer(xmlModel, element);
    }

    @Deprecated
    public TaskFlow(XmlContext context, Element element) {
        this(context.getActiveAbstractModel(), element);
    }

    /**
     * The base task flow has an empty id. That id also becomes the part after the hash in the
     * fully qualified description.
     */
    public String getId() {
        return EMPTY_STRING;
    }

    public String getShortLabel() {
        return null;
    }

    public String getIconKey() {
        return null;
    }

    public Icon getIcon() {
        return (Icon) getChildEntity("icon", 
                                     Icon.class);
    }

    public void setIcon(Icon icon) {
        setChildEntity(icon);
    }

    public Icon createIcon() {
        return (Icon) createChildEntity("icon", 
                                        Icon.class);
    }

    public void removeIcon(Icon icon) {
        removeChildEntity(icon);
    }

    /**
     * This rebuilds the whole activity list just to test for emptiness.
     */
    public boolean isEmpty() {
        List<Activity> activities = getActivities();
        return activities.size() == 0; 
    }

    /**
     * The generic child entities are rebuilt as the type-specific Activity subclass named by each
     * activity's type, so callers can cast safely. This is done on every call.
     */
    public List<Activity> getActivities() {
        List<Activity> activities =
            (List<Activity>) 
            getChildEntities(ActivityType.ALL_ELEMENT_NAMES, Activity.class);
		List<Activity> specificActivities = new ArrayList<Activity>(activities.size());
		for (Activity activity : activities) {
			Element activityElement = activity.getElement();
			ActivityType activityType = activity.getActivityType();
			Activity  specificActivity = activityType.instantiateActivity(getXmlModel(), activityElement);
			specificActivities.add(specificActivity);
		}
        return specificActivities;
    }

    public List<String> getActivityIds() {
        List<Activity> activities = getActivities();
        List<String> activityIds = new ArrayList<String>(activities.size());
        for (Activity activity: activities) {
            activityIds.add(activity.getId());
        }

        return activityIds;
    }

    public List<ParentAction> getParentActions() {
        return (List<ParentAction>) 
               getChildEntities("parent-action", 
                                ParentAction.class);
    }

    public List<TaskFlowReturn> getTaskFlowReturns() {
        return (List<TaskFlowReturn>) 
               getChildEntities("task-flow-return", 
                                TaskFlowReturn.class);
    }

    public List<View> getViews() {
        return (List<View>) getChildEntities("view", 
                                             View.class);
    }

    /**
     * Page URLs are compared with URLFileSystem.equals rather than URL.equals. Views without a
     * page never match.
     */
    public List<View> getReferringViews(URL pageUrl) {
        List<View> views = getViews();
        List<View> referringViews = new LinkedList<View>();
        for (View view : views) {
            Page page = view.getPage();
            if (page != null && URLFileSystem.equals(pageUrl, page.getURL())) {
                referringViews.add(view);
            }
        }

        return referringViews;
    }

    public boolean refersToPage(URL pageUrl) {
        List<View> referringViews = getReferringViews(pageUrl);
        return referringViews.size() > 0;
    }

    /**
     * Gets the Activity declaration of this task flow with the specified 
     * id.
     * 
     * @param activityId the activity id of the activity being searched
     * @return the activity declaration in this task flow with the given id;
     *         <code>null</code> if no activity with the given id exists
     */
    public Activity getActivity(String activityId) {
        List<Activity> activities = getActivities();
        for (Activity activity : activities) {
            // This assumes every activity has a non-null id. The first match in document order
            // wins.
            if (activity.getId().equals(activityId)) {
                return activity;
            }
        }

        return null;
    }

    /**
     * Gets the activities in this taskflow which match the specified activity
     * id, which may be a set of comma-delimited activity ids.
     * 
     * @param activityId a comma-delimited list of activity ids
     * @return a list of activity declaration objects which have an activity
     *         id which matches one of the comma-separated items in the
     *         given list; an empty list is returned if no activities exist 
     *         with the specified id
     * @see StringUtils#matchesChoice(String, String)
     */
    public List<Activity> getActivities(String activityId) {
        List<Activity> allActivities = getActivities();

        List<Activity> matchingActivities = new LinkedList<Activity>();

        for (Activity activity : allActivities) {
            if (StringUtils.matchesChoice(activity.getId(), activityId)) {
                matchingActivities.add(activity);
            }
        }

        return matchingActivities;
    }

    /**
     * Adds an activity to this task flow.
     * 
     * @param activity the activity to be added
     */
    public void addActivity(Activity activity) {
        addChildEntity(activity);
    }

    /**
     * Removes an activity from this task flow.
     * 
     * @param activity the activity to remove
     */
    public void removeActivity(Activity activity) {
        removeChildEntity(activity);
    }

    /**
     * Creates an activity which can be added to this task flow.
     * Caller is responsible for adding the created activity via
     * <code>addActivity()</code>.
     * <p>
     * @param activityType the type of activity that should be created
     * @return the created activity
     */
    public Activity createActivity(ActivityType activityType) {
        return (Activity) 
               createChildEntity(activityType.getElementName(), 
                                 activityType.getModelEntityClass());
    }

    /**
     * Moves one activity before another.
     *  
     * @param activity the activity to move
     * @param targetActivity the activity that we're placing <code>activity</code>
     * 					  before
     */
    public void moveActivityBefore(Activity activity, Activity targetActivity) {
        moveChildEntityBefore(activity, targetActivity);
    }
    
    /**
     * Moves one activity after another.
     * 
     * @param activity the activity to move
     * @param targetActivity the activity that we're placing <code>activity</code> 
     *                   after
     */
    public void moveActivityAfter(Activity activity, Activity targetActivity) {
        moveChildEntityAfter(activity, targetActivity);
    }
    
    /**
     * Generates an activity id that is unique to this task flow, starting
     * with a base generated from the type of activity.  The returned activity 
     * ID will not be used by this task flow as the ID for any existing 
     * activity.
     *  
     * @param activityType the type of activity whose content model we want to
     *                     check
     * @return a unique activity ID that can be used to create a new activity
     *         of the specified type, guaranteeing that the new activity
     *         will be unique to this task flow
     */
    public String generateUniqueActivityId(ActivityType activityType) {
        // Numbering starts at suffix 1 even when the bare initial id would be free.
        String candidateActivityId = activityType.getInitialActivityId();
        return generateUniqueActivityId(candidateActivityId, 1);
    }

    /**
     * Generates an activity id that is unique to this task flow, starting
     * with the given candidate ID.  If the candidate ID is already unique
     * to the task flow, then the same candidate ID will be returned.  If
     * the candidate ID is not unique, it will be appended with a suffix and
     * the resulting name will be checked for uniqueness.
     * 
     * @param candidateActivityId the valid candidate activity ID
     * @return a unique activity identifier
     */
    public String generateUniqueActivityId(String candidateActivityId) {
        // The candidate is returned unchanged when no direct activity uses it. Otherwise suffixes
        // are tried starting at 1.
        String activityId = candidateActivityId;
        Activity activity = getActivity(activityId);
        if (activity != null) {
            activityId = generateUniqueActivityId(candidateActivityId, 1);
        }
        
        return activityId;
    }

    /**
     * Generates a unique activity id that is unique to this task flow,
     * appending a numeric suffix to the given candidate ID to verify 
     * that it is unique.
     * 
     * @param candidateActivityId the candidate activity ID to be generated
     * @param startingSuffix the starting suffix that should be appended to the
     *                       candidate ID
     * @return a unique activity id that is unique to this task flow
     */
    private String generateUniqueActivityId(String candidateActivityId, 
                                            int startingSuffix) {
        // collect the id attribute values of all descendents, not only
        // the direct children
        Set<String> existingIds = getDescendentAttributeValues("id");

        // now, check the merged document for generated activity ids which
        // might affect uniqueness as well.
        MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(this);
        // Ids from the merged task flow are added too, so a generated id cannot clash with
        // activities that are only present after merging.
        existingIds.addAll(mergedTaskFlow.getActivityIds());

        String uniqueActivityId = null;
        boolean uniquenessVerified = false;
        int suffix = startingSuffix;
        // This ends only when an unused id is found. Each pass advances the suffix, so ids that
        // are already taken are skipped in turn.
        while (!uniquenessVerified) {
            uniqueActivityId = XmlUtils.generateId(getXmlModel(),
                                                   candidateActivityId, 
                                                   suffix++);
            if (!existingIds.contains(uniqueActivityId)) {
                uniquenessVerified = true;
            }
        }

        return uniqueActivityId;
    }

    public List<ControlFlowRule> getControlFlowRules() {
        return (List<ControlFlowRule>) 
               getChildEntities("control-flow-rule", 
                                ControlFlowRule.class);
    }

    /**
     * Gets the control flow rules in this task flow that have the specified
     * from-activity-id value.
     * 
     * @param fromActivityId the desired value of the from-activity-id element
     * @return a list of control flow rules whose from-activity-id value
     *         matches the specified value exactly; an empty list is
     *         returned if no matching control flow rules are found
     */
    public List<ControlFlowRule> getControlFlowRules(String fromActivityId) {
        List<ControlFlowRule> matchingControlFlowRules = 
            new LinkedList<ControlFlowRule>();

        List<ControlFlowRule> allControlFlowRules = getControlFlowRules();
        for (ControlFlowRule controlFlowRule : allControlFlowRules) {
            XxxActivityId fromActivityIdAsEntity = 
                controlFlowRule.getFromActivityId();

            // Rules without a from-activity-id never match, even for a null argument. The match is
            // exact, so "*" only matches when "*" is passed.
            if ((fromActivityIdAsEntity != null) && 
                fromActivityIdAsEntity.getValue().equals(fromActivityId)) {

                matchingControlFlowRules.add(controlFlowRule);
            }
        }

        return matchingControlFlowRules;
    }

    /**
     * Adds a control flow rule to this task flow.
     * 
     * @param controlFlowRule the control flow rule to be added
     */
    public void addControlFlowRule(ControlFlowRule controlFlowRule) {
        addChildEntity(controlFlowRule);
    }

    /**
     * Removes a control flow rule from this task flow.
     * 
     * @param controlFlowRule the control flow rule to be removed
     */
    public void removeControlFlowRule(ControlFlowRule controlFlowRule) {
        removeChildEntity(controlFlowRule);
    }

    /**
     * Creates a control flow rule which can be added to this task flow.
     * Caller is responsible for adding the created control flow rule via
     * <code>addControlFlowRule()</code>.
     * <p>
     * @return the created control flow rule
     */
    public ControlFlowRule createControlFlowRule() {
        return (ControlFlowRule) 
               createChildEntity("control-flow-rule", 
                                 ControlFlowRule.class);
    }

    /**
     * Ensures that a control flow case exists that matches the specified
     * parameters.
     * <p>
     * If this method determines that a cflow case exists which matches the
     * specified properties, then it simply returns; if no such cflow case
     * exists, then a new one is added to an existing (matching) cflow rule
     * or a new cflow rule for the given from-activity-id is added if necessary.
     * 
     * @param fromActivityId from-activity-id
     * @param fromAction from-action
     * @param fromOutcome from-outcome
     * @param toActivityId to-activity-id
     */
    public void ensureControlFlowCase(String fromActivityId, String fromAction,
                                      String fromOutcome, String toActivityId) {
        // find all existing rules which match
        List<ControlFlowRule> controlFlowRules = 
            getControlFlowRules(fromActivityId);

        // now, search through existing cases to see if one of them matches
        // the specified outcome and target
        for (ControlFlowRule controlFlowRule : controlFlowRules) {
            List<ControlFlowCase> controlFlowCases =
                controlFlowRule.getControlFlowCases(fromAction,
                                                    fromOutcome,
                                                    toActivityId);

            // if we find one, we return quietly
            if (controlFlowCases.size() > 0) {
                return;
            }
        }

        ControlFlowRule controlFlowRule;

        // if we found controlFlowRules, use the first one, otherwise,
        // create one
        if (controlFlowRules.size() > 0) {
            controlFlowRule = 
                controlFlowRules.get(0);
        } else {
            // else, create a new cflow rule
            controlFlowRule = createControlFlowRule();
            XxxActivityId fromActivityIdAsEntity =
                controlFlowRule.createFromActivityId();
            // A new rule is created with the given fromActivityId, so later lookups find it.
            fromActivityIdAsEntity.setValue(fromActivityId);
            controlFlowRule.setFromActivityId(fromActivityIdAsEntity);
            addControlFlowRule(controlFlowRule);
        }

        // now, add a new cflow case for the specified condition
        ControlFlowCase controlFlowCase = 
            controlFlowRule.createControlFlowCase();
        FromOutcome fromOutcomeAsEntity =
            controlFlowCase.createFromOutcome();
        fromOutcomeAsEntity.setValue(fromOutcome);
        controlFlowCase.setFromOutcome(fromOutcomeAsEntity);
        XxxActivityId toActivityIdAsEntity =
            controlFlowCase.createToActivityId();
        toActivityIdAsEntity.setValue(toActivityId);
        controlFlowCase.setToActivityId(toActivityIdAsEntity);
        controlFlowRule.addControlFlowCase(controlFlowCase);
    }

    public List<ManagedBean> getManagedBeans() {
        return (List<ManagedBean>) 
               getChildEntities("managed-bean", 
                                ManagedBean.class);
    }

    /**
     * Gets the managed bean declaration matching the given managed bean name;
     * if no bean is found, <code>null</code> is returned.
     * 
     * @param managedBeanName the managed bean name that we're trying to find
     * @return the declaration for the managed bean with the given name
     */
    public ManagedBean getManagedBean(String managedBeanName) {
        List<ManagedBean> managedBeans = getManagedBeans();

        for (ManagedBean managedBean : managedBeans) {
            ManagedBeanName managedBeanNameAsEntity = managedBean.getName();

            // null managedBeanNameAsEntity should never happen, but we have
            // checks in case it ever does
            if ((managedBeanNameAsEntity != null) && 
                managedBeanNameAsEntity.getValue().equals(managedBeanName)) {

                return managedBean;
            }
        }

        return null;
    }

    /**
     * Adds a managed-bean declaration to this task flow.
     * 
     * @param managedBean the managed-bean element to be added
     */
    public void addManagedBean(ManagedBean managedBean) {
        addChildEntity(managedBean);
    }

    /**
     * Removes a managed-bean declaration from this task flow.
     * 
     * @param managedBean the managed-bean element to be removed
     */
    public void removeManagedBean(ManagedBean managedBean) {
        removeChildEntity(managedBean);
    }

    /**
     * Creates a managed-bean element which can be added to this task flow.
     * Caller is responsible for adding the created managed-bean 
     * via <code>addManagedBean()</code>.
     * <p>
     * @return the created managed bean
     */
    public ManagedBean createManagedBean() {
        return (ManagedBean) 
               createChildEntity("managed-bean", 
                                 ManagedBean.class);
    }

    /**
     * Generate a unique managed bean name. 
     *
     * @return unique managed bean name.
     */
    public String generateUniqueManagedBeanName(){
        String uniqueName = null;     
        boolean unique;
        int i = 0;
        List<ManagedBean> managedBeans = getManagedBeans();
        // Candidates run managedBean1, managedBean2 and so on, and the first name not taken by any
        // bean is returned. Beans without a name are ignored.
        do{
            i++;
            uniqueName = 
                FastMessageFormat.formatMessage(DEFAULT_MANAGED_BEAN_NAME_PATTERN, 
                                                Integer.toString(i)); 
            unique = true;
            for(ManagedBean managedBean : managedBeans){
              ManagedBeanName managedBeanName = managedBean.getName();
              if(managedBeanName != null){
                if(uniqueName.equals(managedBeanName.getValue())){
                    unique = false;
                    break;
                }
              }
            }
        }while(!unique);

        return uniqueName;
    }

    public XxxActivityId getExceptionHandler() {
        return (XxxActivityId) 
               getChildEntity("exception-handler", 
                              XxxActivityId.class);
    }

    public void setExceptionHandler(XxxActivityId exceptionHandler) {
        setChildEntity(exceptionHandler);
    }

    public void removeExceptionHandler(XxxActivityId exceptionHandler) {
        removeChildEntity(exceptionHandler);
    }

    public XxxActivityId createExceptionHandler() {
        return (XxxActivityId) 
               createChildEntity("exception-handler", 
                                 XxxActivityId.class);
    }

    @Override
    public ValueEntity getDisplayName() {
        return mDesignTimeEntityDelegate.getDisplayName();
    }

    @Override
    public String getDisplayNameAsLiteral() {
        return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
    }

    @Override
    public void setDisplayName(ValueEntity displayName) {
        mDesignTimeEntityDelegate.setDisplayName(displayName);
    }

    @Override
    public ValueEntity createDisplayName() {
        return mDesignTimeEntityDelegate.createDisplayName();
    }

    @Override
    public ValueEntity getDescription() {
        return mDesignTimeEntityDelegate.getDescription();
    }

    @Override
    public String getDescriptionAsLiteral() {
        return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
    }

    @Override
    public void setDescription(ValueEntity description) {
        mDesignTimeEntityDelegate.setDescription(description);
    }

    @Override
    public ValueEntity createDescription() {
        return mDesignTimeEntityDelegate.createDescription();
    }

    public String getFormattedDescription() {
        return mDesignTimeEntityDelegate.getFormattedDescription(true, getId());
    }

    /**
     * For example, documentReference "firstTaskFlow" and id "overview" give
     * "firstTaskFlow#overview". In this class the id is empty, so the result ends in "#".
     */
    public String getFullyQualifiedFormattedDescription(String documentReference) {
        // The document reference should appear as firstTaskFlow#overview, 
        // document reference prefix, hashsymbol, and taskflow id
        String fullyQualifiedPath = 
            FastMessageFormat.formatMessage(FULLY_QUALIFIED_PATH_FORMAT,
                                            documentReference,
                                            getId());

        return mDesignTimeEntityDelegate.getFormattedDescription(false, fullyQualifiedPath);
    }

    /**
     * Method that indicates whether the taskflow contains pagefragments or not
     * @return always false
     */
    public boolean usesPageFragments() {
        return false;
    }


    /**
     * The base class has no runtime task flow id.
     */
    public TaskFlowId getTaskFlowId() {
        return null;
    }

    /**
     * If the element's own tag is not an unbounded task flow type, its parent's tag is checked
     * once. No further ancestors are checked.
     */
    public boolean isNmcTaskFlow() {
        Element element = getElement();
        UnboundedTaskFlowType type = 
            UnboundedTaskFlowType.getUnboundedTaskFlowType(element.getTagName());
        if (type == null) {
            element = (Element) element.getParentNode();
            type = 
                UnboundedTaskFlowType.getUnboundedTaskFlowType(element.getTagName());
        } 
        return (type == UnboundedTaskFlowType.NMC_TASK_FLOW);
    }
}
