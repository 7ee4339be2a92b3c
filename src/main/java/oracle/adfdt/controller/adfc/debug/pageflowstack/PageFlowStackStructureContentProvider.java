/*
 * Builds the children that the debugger structure view shows under a view port node and under a
 * page flow stack entry node. For a ViewPortElement, it asks the debuggee, through the evaluator,
 * for that view port's stack entry summaries. It turns each summary into a bounded or unbounded
 * entry element, hands each one the element built just before it, and returns only the last one
 * built as the single child. For a PageFlowStackEntryElement whose isTop is true, it wraps that
 * entry's activity binding container in a BindingContainerElement. The context-not-available
 * attribute is copied from the parent onto every element created, and one lazily created instance
 * is shared through getInstance.
 */
package oracle.adfdt.controller.adfc.debug.pageflowstack;

import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.debug.viewporthierarchy.ViewPortElement;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.model.debug.structure.BindingContainerElement;
import oracle.ide.Context;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class PageFlowStackStructureContentProvider
    extends DefaultStructureContentProvider
{
    /**
     * Creates the instance on the first call and returns that same object on every later call; the
     * null check has no locking.
     */
    public static PageFlowStackStructureContentProvider getInstance()
    {
        if (_instance == null)
        {
            _instance = new PageFlowStackStructureContentProvider();
        }
        
        return _instance;
    }

    /**
     * Returns at most one child in either branch and the inherited NO_CHILDREN in every other
     * case: for any other parent type, when the evaluation yields null, when the summary list is
     * empty, and when the entry is not top or its container is null.
     */
    public List<Element> appendChildren(StructureContentControls controls,
                                        Element parentElement,
                                        Context context,
                                        DebuggerEvaluator evaluator)
    {
        if (parentElement instanceof ViewPortElement)
        {
            // The project is needed only to resolve a bounded entry's document name to a source
            // node within it.
            Project project = context.getProject();

            ViewPortElement viewPortElement = (ViewPortElement) parentElement;
            Attributes viewPortElementAttributes = viewPortElement.getAttributes();
            String viewPortId = viewPortElement.getViewPortId();
        
            // MessageFormat puts the view port id into the {0} slot inside the quoted argument, so
            // an id of vp1 evaluates getPageFlowStackEntryDebugSummaries("vp1") in the debuggee.
            DebuggeeData pageFlowStackEntryDebugSummariesAsDebuggeeData = 
                    evaluator.evaluate(MessageFormat.format(GET_PAGE_FLOW_STACK_ENTRY_DEBUG_SUMMARIES,
                                                            viewPortId),
                                       null);

            // A null result leaves this branch without returning, so the caller gets NO_CHILDREN.
            if (pageFlowStackEntryDebugSummariesAsDebuggeeData != null)
            {
                // Each child is one summary object, and its declared fields are read by
                // evaluatePageFlowStackEntryDebugSummary.
                List<? extends DebuggeeData> pageFlowStackEntryDebugSummariesAsList = pageFlowStackEntryDebugSummariesAsDebuggeeData.getChildren();

                // The first element built comes from the last summary (index size - 1), and only
                // that element's data control frame name is copied onto the view port element.
                boolean firstIteration = true;
                
                // Holds the element from the previous iteration and is passed to the next one
                // built. With three summaries, index 2 is built with null, index 1 with element 2,
                // and index 0 with element 1; element 0 is left here and returned.
                PageFlowStackEntryElement nextPageFlowStackEntryElement = null;
            
                int size = pageFlowStackEntryDebugSummariesAsList.size();
            
                // Walk the summaries backwards so each entry can be linked to the one built before it
                for (int i = size - 1; i >= 0; i--)
                {
                    PageFlowStackEntryElement pageFlowStackEntryElement = 
                        evaluatePageFlowStackEntryDebugSummary(viewPortId,
                                                               pageFlowStackEntryDebugSummariesAsList.get(i), 
                                                               nextPageFlowStackEntryElement);

                    if (firstIteration)
                    {
                        String dataControlFrameName = pageFlowStackEntryElement.getDataControlFrameName();
                    
                        viewPortElement.setDataControlFrameName(dataControlFrameName);
                        firstIteration = false;
                    }
                
                    // Only bounded entries carry a document name, which is resolved to the
                    // project's config node. If no node is found, or the node has no URL, the
                    // element's URL is left unset.
                    if (pageFlowStackEntryElement instanceof BoundedTaskFlowStackEntryElement)
                    {
                        BoundedTaskFlowStackEntryElement boundedTaskFlowStackEntryElement = (BoundedTaskFlowStackEntryElement) pageFlowStackEntryElement;
                    
                        String documentName = boundedTaskFlowStackEntryElement.getDocumentName();
                    
                        AdfcConfigNode sourceNode = AdfcProjectNodeUtils.getProjectNode(project,
                                                                                        documentName);
                    
                        if (sourceNode != null)
                        {
                            URL taskFlowSource = sourceNode.getURL();
                        
                            if (taskFlowSource != null)
                            {
                                boundedTaskFlowStackEntryElement.setURL(taskFlowSource);
                            }
                        }
                    }
                
                    // Copies the view port's context-not-available flag onto every entry, so the
                    // flag reaches each node built below it.
                    if (viewPortElementAttributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE))
                    {
                        Attributes pageFlowStackEntryElementAttributes = pageFlowStackEntryElement.getAttributes();
                    
                        pageFlowStackEntryElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
                    }
                
                    nextPageFlowStackEntryElement = pageFlowStackEntryElement;
                }

                // This is still null only when the summary list was empty, because each iteration
                // assigns a non-null element.
                if (nextPageFlowStackEntryElement != null)
                {
                    return Collections.singletonList((Element) nextPageFlowStackEntryElement);
                }
            }
        }
        else if (parentElement instanceof PageFlowStackEntryElement)
        {
            PageFlowStackEntryElement pageFlowStackEntryElement = (PageFlowStackEntryElement) parentElement;

            // Only the entry that reports itself as top gets a binding container child; every
            // other entry returns NO_CHILDREN.
            if (pageFlowStackEntryElement.isTop())
            {
                DebuggeeData activityBindingContainerAsDebuggeeData = pageFlowStackEntryElement.getActivityBindingContainerAsDebuggeeData();
        
                if (activityBindingContainerAsDebuggeeData != null)
                {
                    // Two separate checks are made. The Java reference can be non-null while the
                    // value it describes in the debuggee is null, and evaluateIsNull tests that
                    // second case.
                    if (!DebuggerEvaluatorUtils.evaluateIsNull(activityBindingContainerAsDebuggeeData))
                    {
                        BindingContainerElement activityBindingContainerElement = new BindingContainerElement(activityBindingContainerAsDebuggeeData,
                                                                                                              evaluator);
                        
                        Attributes pageFlowStackEntryElementAttributes = pageFlowStackEntryElement.getAttributes();
    
                        // Copies the entry's context-not-available flag onto the new container
                        // element, just as the view port branch copies it onto each entry.
                        if (pageFlowStackEntryElementAttributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE))
                        {
                            Attributes activityBindingContainerElementAttributes = activityBindingContainerElement.getAttributes();
    
                            activityBindingContainerElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
                        }
                        
                        return Collections.singletonList((Element) activityBindingContainerElement);
                    }
                }
            }
        }

        return NO_CHILDREN;
    }

    /**
     * Scans the summary's declared fields and matches each short label against the field-name
     * constants. Unrecognised labels are ignored. Fields that are absent keep their defaults: -1
     * for the index and null for the rest. If a label repeats, the later field wins. A null local
     * task flow id selects the unbounded element; any other value selects the bounded one, which
     * also receives the document name and the fully qualified name.
     */
    private PageFlowStackEntryElement evaluatePageFlowStackEntryDebugSummary(String viewPortId,
                                                                             DebuggeeData pageFlowStackEntryDebugSummaryAsDebuggeeData,
                                                                             PageFlowStackEntryElement nextPageFlowStackEntryElement)
    {
        DebuggeeData pageFlowStackEntryAsDebuggeeData = null;
    
        int pageFlowStackIndex = -1;
        String localTaskFlowId = null;
        String documentName = null;
        String fullyQualifiedName = null;
        DebuggeeData activityBindingContainerAsDebuggeeData = null;
        String dataControlFrameName = null;
    
        for (DebuggeeData fieldAsDebuggeeData : pageFlowStackEntryDebugSummaryAsDebuggeeData.getDeclaredFields())
        {
            String fieldName = fieldAsDebuggeeData.getShortLabel();
    
            if (PAGE_FLOW_STACK_ENTRY_FIELD.equals(fieldName))
            {
                // Stores the raw debuggee value rather than evaluating it, so the element gets the
                // stack entry object itself.
                pageFlowStackEntryAsDebuggeeData = fieldAsDebuggeeData;
            }
            else if (PAGE_FLOW_STACK_INDEX_FIELD.equals(fieldName))
            {
                pageFlowStackIndex = DebuggerEvaluatorUtils.evaluateInt(fieldAsDebuggeeData);
            }
            else if (LOCAL_TASK_FLOW_ID_FIELD.equals(fieldName))
            {
                localTaskFlowId = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
            }
            else if (DOCUMENT_NAME_FIELD.equals(fieldName))
            {
                documentName = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
            }
            else if (FULLY_QUALIFIED_NAME_FIELD.equals(fieldName))
            {
                fullyQualifiedName = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
            }
            else if (ACTIVITY_BINDING_CONTAINER_FIELD.equals(fieldName))
            {
                activityBindingContainerAsDebuggeeData = fieldAsDebuggeeData;
            }
            else if (DATA_CONTROL_FRAME_NAME_FIELD.equals(fieldName))
            {
                dataControlFrameName = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
            }
        }
    
        PageFlowStackEntryElement pageFlowStackEntryElement;
    
        // The presence of a local task flow id is the only test that decides between bounded and
        // unbounded; the document name may still be null in the bounded case.
        if (localTaskFlowId == null)
        {
            pageFlowStackEntryElement = 
                new UnboundedTaskFlowStackEntryElement(viewPortId,
                                                       pageFlowStackIndex,
                                                       pageFlowStackEntryAsDebuggeeData,
                                                       activityBindingContainerAsDebuggeeData, 
                                                       dataControlFrameName,                
                                                       nextPageFlowStackEntryElement);
        }
        else
        {
            pageFlowStackEntryElement = 
                new BoundedTaskFlowStackEntryElement(viewPortId,
                                                     pageFlowStackIndex, 
                                                     pageFlowStackEntryAsDebuggeeData,
                                                     localTaskFlowId,
                                                     documentName,
                                                     fullyQualifiedName, 
                                                     activityBindingContainerAsDebuggeeData, 
                                                     dataControlFrameName,                
                                                     nextPageFlowStackEntryElement);
        }

        return pageFlowStackEntryElement;
    }
    
    /**
     * Package-private and not final; getInstance fills it on first use.
     */
    static PageFlowStackStructureContentProvider _instance = null;

    /**
     * Expression text evaluated in the debuggee, where {0} receives the view port id through
     * MessageFormat.
     */
    private static final String GET_PAGE_FLOW_STACK_ENTRY_DEBUG_SUMMARIES = "oracle.adfinternal.controller.debug.DebugFacadeImpl.getPageFlowStackEntryDebugSummaries(\"{0}\")";
   
    /**
     * Short labels of the declared fields expected on each summary object. They must match the
     * debuggee-side names exactly, or the matching value stays at its default.
     */
    private static final String PAGE_FLOW_STACK_ENTRY_FIELD = "pageFlowStackEntry";
    private static final String PAGE_FLOW_STACK_INDEX_FIELD = "pageFlowStackIndex";

    private static final String LOCAL_TASK_FLOW_ID_FIELD = "localTaskFlowId";
    private static final String DOCUMENT_NAME_FIELD = "documentName";
    private static final String FULLY_QUALIFIED_NAME_FIELD = "fullyQualifiedName";

    private static final String ACTIVITY_BINDING_CONTAINER_FIELD = "activityBindingContainer";
    private static final String DATA_CONTROL_FRAME_NAME_FIELD = "dataControlFrameName";
}
