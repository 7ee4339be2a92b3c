package oracle.adfdt.controller.adfc.debug.decorators;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.data.DefaultDataContentDecorator;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * This class decorates ActivityId nodes in the debugger Data pane.
 */
public class ActivityIdDataContentDecorator
        extends DefaultDataContentDecorator {
    /**
     * Replaces an ActivityId node with an element carrying the activity's icon. Any node that is
     * not debuggee data of that exact runtime type, or whose document or task flow cannot be found
     * in the project, is returned unchanged.
     */
    public Element decorate(final Element dataElement,
                            final Context context,
                            final DebuggerEvaluator evaluator) {
        final Object data = dataElement.getData();
        if (data instanceof DebuggeeData) {
            final DebuggeeData debuggeeData = (DebuggeeData) data;
            // Matches on the actual runtime type, not the declared type, so a field declared as
            // Object that holds an ActivityId is still decorated.
            if (ACTIVITY_ID_CLASS_NAME.equals(
                    debuggeeData.getFullyQualifiedActualType())) {
                // The document name is looked up first because without a matching project node
                // there is nothing to resolve the ids against, so the other two evaluations are
                // skipped.
                final DebuggeeData documentNameAsDebuggeeData = evaluator.evaluate(GET_DOCUMENT_NAME, debuggeeData);
                final String documentName = DebuggerEvaluatorUtils.evaluateString(documentNameAsDebuggeeData);
                final Project project = context.getProject();
                final AdfcConfigNode sourceNode =
                    AdfcProjectNodeUtils.getProjectNode(project, documentName);
                if (sourceNode != null) {
                    final DebuggeeData localTaskFlowIdAsDebuggeeData = evaluator.evaluate(GET_LOCAL_TASK_FLOW_ID, debuggeeData);
                    final String localTaskFlowId = DebuggerEvaluatorUtils.evaluateString(localTaskFlowIdAsDebuggeeData);
                    final DebuggeeData localActivityIdAsDebuggeeData = evaluator.evaluate(GET_LOCAL_ACTIVITY_ID, debuggeeData);
                    final String localActivityId = DebuggerEvaluatorUtils.evaluateString(localActivityIdAsDebuggeeData);
                    final XmlContext xmlContext =
                        sourceNode.getXmlContext(project);
                    // The task flow is read from the project's XML source for the document, so the
                    // icon reflects the project's metadata as it stands, not the running
                    // application.
                    final Document document = new Document(xmlContext);
                    final BoundedTaskFlow boundedTaskFlow =
                        document.getBoundedTaskFlow(localTaskFlowId);
                    if (boundedTaskFlow != null) {
                        final Activity activity =
                            boundedTaskFlow.getActivity(localActivityId);
                        // An activity id absent from the task flow source leaves the plain node.
                        if (activity != null) {
                            final Icon icon = activity.getStandardSmallIcon();
                            final ActivityIdElement activityIdElement =
                                new ActivityIdElement(dataElement, icon);
                            return activityIdElement;
                        }
                    }
                }
            }
        }
        // Fallback for every case that cannot be resolved, so the Data pane still shows the plain
        // node.
        return dataElement;
    }

    /**
     * The data type for which this DataContentDecorator will resolve an
     * appropriate decorator Element.
     */
    private static final String ACTIVITY_ID_CLASS_NAME =
        "oracle.adf.controller.internal.metadata.ActivityId";

    /**
     * The name of the method to call on the activity id for getting the
     * document name.
     */
    private static final String GET_DOCUMENT_NAME =
        "getTaskFlowId().getDocumentName()";

    /**
     * The name of the method to call on the activity id for getting the
     * local task flow id.
     */
    private static final String GET_LOCAL_TASK_FLOW_ID =
        "getTaskFlowId().getLocalTaskFlowId()";

    /**
     * The name of the method to call on the activity id for getting the
     * local activity id.
     */
    private static final String GET_LOCAL_ACTIVITY_ID =
        "getLocalActivityId()";
}
