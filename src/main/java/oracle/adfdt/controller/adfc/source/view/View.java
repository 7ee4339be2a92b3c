package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.parentaction.ParentAction;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.binding.util.ADFReferenceUtils;
import oracle.adfdt.view.rich.binding.util.BindingReference;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Element;

/**
 * Represents the view element in a ViewController task flow.
 *
 *
 * @see ViewContent
 */
public class View extends Activity {
    
    /**
     * Create a new View object.
     *
     * @param model   the active abstract model for this node
     * @param element the underlying element node
     */
    public View(AbstractModel model, Element element) {
        super(model, element);
    }

    /**
     * Create a new View object.
     *
     * @param context  the xml context for this node
     * @param element  the underlying element node
     */
    @Deprecated
    public View(XmlContext context, Element element) {
        // Delegates to the model-based constructor, so both constructors set up the entity the
        // same way.
        this(context.getActiveAbstractModel(), element);
    }
    
    /**
     * Returns the view activity's child page element, if any.
     */
    public Page getPage() {
        return getChildEntity("page", Page.class);
    }

    /**
     * Sets the view activity's child page element.
     */
    public void setPage(Page page) {
        setChildEntity(page);
    }

    /**
     * Creates a new child page element for the view activity.
     */
    public Page createPage() {
        return createChildEntity("page", Page.class);
    }

    /**
     * Returns the view activity's child redirect element, if any.
     */
    public SimpleEntity getRedirect() {
        return getChildEntity("redirect", SimpleEntity.class);
    }

    /**
     * Sets the view activity's child redirect element.
     */
    public void setRedirect(SimpleEntity redirect) {
        setChildEntity(redirect);
    }

    /**
     * Creates a new child redirect element for the view activity.
     */
    public SimpleEntity createRedirect() {
        return createChildEntity("redirect", SimpleEntity.class);
    }

    /**
     * Removes the view activity's child redirect element.
     */
    public void removeRedirect(SimpleEntity redirect) {
        removeChildEntity(redirect);
    }

    /**
     * Returns a list of the view activity's input page parameter elements.
     */
    public List<InputPageParameter> getInputPageParameters() {
        return getChildEntities("input-page-parameter",
                                InputPageParameter.class);
    }

    /**
     * Adds an input page parameter element to the view activity's input page parameter elements.
     */
    public void addInputPageParameter(InputPageParameter inputPageParameter) {
        addChildEntity(inputPageParameter);
    }
    
    /**
     * Removes an input page parameter element from the view activity's input page parameter elements.
     */
    public void removeInputPageParameter(InputPageParameter inputPageParameter) {
        removeChildEntity(inputPageParameter);
    }

    /**
     * Creates a new child input page parameter element for the view activity.
     */
    public InputPageParameter createInputPageParameter() {
        return createChildEntity("input-page-parameter",
                                 InputPageParameter.class);
    }

    /**
     * Returns the view activity's child bookmark element, if any.
     */
    public Bookmark getBookmark() {
        return getChildEntity("bookmark", Bookmark.class);
    }

    /**
     * Sets the view activity's child bookmark element.
     */
    public void setBookmark(Bookmark bookmark) {
        setChildEntity(bookmark);
    }

    /**
     * Creates a new child bookmark element for the view activity.
     */
    public Bookmark createBookmark() {
        return createChildEntity("bookmark", Bookmark.class);
    }

    /**
     * Indicates whether the view activity is expected to refer to an ADF Faces
     * page fragment, or a page.  This is determined by looking at the control
     * flow cases that navigate to it, and at whether any of them shows a dialog.
     *
     * @return  true if this view activity is expected to refer to a page
     *          fragment; otherwise false
     */
    public boolean expectedToReferToPageFragment() {
        TaskFlow containingTaskFlow = getContainingTaskFlow();
        if (containingTaskFlow != null) {
            String viewActivityId = getId();
            
            // Here, we are interested in any control flow case that points to
            // this view activity via a <to-activity-id> reference.  If we find
            // one, we check its <from-outcome> reference to determine whether
            // it is a dialog.  If so, this view activity does not refer to a
            // page fragment.
            List<ControlFlowRule> controlFlowRules =
                containingTaskFlow.getControlFlowRules();
            for (ControlFlowRule controlFlowRule : controlFlowRules) {
                List<ControlFlowCase> controlFlowCases =
                    controlFlowRule.getControlFlowCases();
                for (ControlFlowCase controlFlowCase : controlFlowCases) {
                    XxxActivityId toActivityId =
                        controlFlowCase.getToActivityId();
                    // A case with no to-activity-id is skipped, and ids are matched by exact
                    // string equality. Cases pointing at other activities have no bearing on this
                    // view.
                    if (toActivityId != null &&
                        viewActivityId.equals(toActivityId.getValue())) {
                        FromOutcome fromOutcome =
                            controlFlowCase.getFromOutcome();
                        // One dialog-launching incoming case is enough to return false, no matter
                        // how many other cases target this view as a fragment.
                        if (fromOutcome != null && fromOutcome.isAdfFacesDialog()) {
                            return false;
                        }
                    }
                }
            }
            
            // Otherwise it depends on whether the task flow uses page fragments.
            return containingTaskFlow.usesPageFragments();
        }
        
        // A view that sits in no task flow is never treated as a fragment.
        return false;
    }

    //-------------------------------------------------------------------------
    //
    // Activity overrides
    //
    //-------------------------------------------------------------------------
    
    /* Returns the URL of the page if there is one; otherwise falls back to the inherited behaviour. */
    @Override
    public URL getReferrentURL() {
        Page page = getPage();
        if (page != null) {
            // A page child takes precedence, even if its URL is null; the inherited lookup is used
            // only when there is no page element.
            return page.getURL();
        }
        return super.getReferrentURL();
    }


    /* With a view activity you can navigate to any page, so we must allow for any outcome. */
    @Override
    public boolean areOutcomeChoicesRestricted() {
        return false;
    }

    /* Returns a list of available navigation outcomes when navigating from this view activity.          */
    /* We return the inherited outcome choices, the outcomes wired up by the page if one exists, and the */
    /* parent outcomes of the bounded task flows used in regions on that page.                           */
    @Override
    public List<String> getOutcomeChoices() {
        // We use a sorted set (ie TreeSet) to ensure these go out in
        // alphabetical order.
        Set<String> outcomeChoices = new TreeSet<String>();
        // The TreeSet drops duplicates across all three sources. For example, "save" from the
        // parent class and "save" from the page appear once, and the result is sorted.
        outcomeChoices.addAll(super.getOutcomeChoices());

        Page page = getPage();
        // Page outcomes are gathered only when the page element exists and its target exists.
        // Otherwise only the inherited choices are returned.
        if (page != null && page.exists()) {
            URL pageUrl = page.getURL();
            Node pageNode = ADFFacesDTUtils.reallyFindNode(pageUrl);
            // Only fragment or JSP source nodes are parsed for outcomes. Any other node type, or
            // no node, adds nothing.
            if (pageNode instanceof FragmentSourceNode ||
                pageNode instanceof JspSourceNode) {

                Context context = Context.newIdeContext(pageNode);
                // The page context takes this task flow's project, so outcome and task flow
                // lookups resolve against the same project.
                context.setProject(getXmlContext().getProject());
                XmlContext pageXmlContext = JDevXmlContext.getXmlContext(context);
                
                Set<String> pageOutcomes = ADFFacesDTUtils.getOutcomesForPage(pageXmlContext);
                outcomeChoices.addAll(pageOutcomes);

                
                // Get all the taskflows of the page
                Collection<DTTaskFlowBinding> pageTaskFlowBindings = getAllTaskflowBindings(pageXmlContext);
                for (DTTaskFlowBinding pageTaskFlowBinding : pageTaskFlowBindings) {
                    /* Get the parent actions of the taskflow */
                    TaskFlowId taskFlowId = pageTaskFlowBinding.getTaskFlowIdAsObject();
                    // Bindings without a task flow id cannot be resolved and are skipped.
                    if (taskFlowId != null) {
                        BoundedTaskFlow boundedTaskFlow =
                            BoundedTaskFlowUtils.resolveBoundedTaskFlow(context,
                                                                        taskFlowId.getDocumentName( ),
                                                                        taskFlowId.getLocalTaskFlowId());
                        // Task flow references that do not resolve to a bounded task flow add no
                        // outcomes.
                        if (boundedTaskFlow != null) {
                            List<ParentAction> parentActions = boundedTaskFlow.getParentActions();
                            for (int i = 0; i < parentActions.size(); i++) {
                                ParentAction parentAction = parentActions.get(i);
                                ValueEntity parentOutcome = parentAction.getParentOutcome();
                                if (parentOutcome != null) {
                                    String parentOutcomeValue = parentOutcome.getValue();
                                    // Skip empty values and EL expressions
                                    if (parentOutcomeValue.length() > 0 &&
                                        !StringUtils.isELExpression(parentOutcomeValue)) {
                                        outcomeChoices.add(parentOutcomeValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // The list is copied from the sorted set, so callers get the outcomes in alphabetical
        // order and can change the list without affecting this view.
        return new ArrayList<String>(outcomeChoices);
    }
    
    /* Helper method to get all the taskflow bindings of the regions in a page */
    private static Collection<DTTaskFlowBinding> getAllTaskflowBindings(XmlContext context) {
        XmlModel model = context.getModel();

        // The read lock is held for the whole walk and is released in finally, even if resolving a
        // binding throws.
        model.acquireReadLock();
        try {
            ArrayList<DTTaskFlowBinding> bindings = new ArrayList<DTTaskFlowBinding>();
            
            TreeTraversal traversal = model.getTreeTraversal();
            // The walk starts at the document element and follows the model's traversal order
            // until it returns null, so nested regions are visited too.
            org.w3c.dom.Node currentNode = model.getDocument().getDocumentElement();
            while (currentNode != null) {
                // A region matches only as an element in the ADF Faces rich namespace with local
                // name "region". A region tag with a different prefix still matches, but the same
                // name in another namespace does not.
                if ((org.w3c.dom.Node.ELEMENT_NODE == currentNode.getNodeType()) && "http://xmlns.oracle.com/adf/faces/rich".equals(currentNode.getNamespaceURI()) && REGION_TAGNAME.equals(DomUtils.getLocalName(currentNode))) {
                    BindingReference reference = 
                        ADFReferenceUtils.getRankingBindingReference(context,
                                                               (Element) currentNode);
                    // Regions without a resolvable binding reference, or whose binding is not a
                    // task flow binding, are silently left out.
                    if (reference != null) {
                        DTTaskFlowBinding tkBinding = 
                        ModelUtil.as(reference.getBinding(), 
                                     DTTaskFlowBinding.class);
                        if (tkBinding != null) {
                            bindings.add(tkBinding);
                        }
                    }
                }
                currentNode = traversal.getNextNode(currentNode);
            }
            return bindings;
        } finally {
            model.releaseReadLock();
        }
    }

    private static final String REGION_TAGNAME = "region";

}
