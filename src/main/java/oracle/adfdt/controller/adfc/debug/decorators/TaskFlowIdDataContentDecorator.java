/*
 * Replaces a TaskFlowId value in the debugger Data pane with a TaskFlowIdElement that carries the
 * URL of the task flow's source file in the open project. decorate reads the value's actual
 * runtime type and asks the debuggee for the document name. It then maps that name to a project
 * node through AdfcProjectNodeUtils and stores the node's URL on the new element, which implements
 * Locatable.
 */
package oracle.adfdt.controller.adfc.debug.decorators;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.data.DefaultDataContentDecorator;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * This class decorates TaskFlowId nodes in the debugger Data pane.
 */
public class TaskFlowIdDataContentDecorator
        extends DefaultDataContentDecorator {
    public Element decorate(final Element dataElement,
                            final Context context,
                            final DebuggerEvaluator evaluator) {
        final Object data = dataElement.getData();
        if (data instanceof DebuggeeData) {
            final DebuggeeData debuggeeData = (DebuggeeData) data;
            // The check is on the actual type reported for the value, and the class name must
            // match exactly.
            if (TASK_FLOW_ID_CLASS_NAME.equals(
                    debuggeeData.getFullyQualifiedActualType())) {
                URL taskFlowSource = null;
                final DebuggeeData documentNameAsDebuggeeData = evaluator.evaluate(GET_DOCUMENT_NAME, debuggeeData);
                final String documentName = DebuggerEvaluatorUtils.evaluateString(documentNameAsDebuggeeData);
                final Project project = context.getProject();
                final AdfcConfigNode sourceNode =
                    AdfcProjectNodeUtils.getProjectNode(project, documentName);
                // Unlike the activity id decorator, a document name with no matching project node
                // still yields a TaskFlowIdElement; its URL is then left null.
                if (sourceNode != null) {
                    taskFlowSource = sourceNode.getURL();
                }
                final TaskFlowIdElement taskFlowIdElement =
                    new TaskFlowIdElement(dataElement);
                taskFlowIdElement.setURL(taskFlowSource);
                return taskFlowIdElement;
            }
        }
        // Anything that is not debuggee data of exactly that type is passed through unchanged.
        return dataElement;
    }

    /**
     * The data type for which this DataContentDecorator will resolve an
     * appropriate decorator Element.
     */
    private static final String TASK_FLOW_ID_CLASS_NAME =
        "oracle.adf.controller.TaskFlowId";

    /**
     * The name of the method to call on the task flow id for getting the
     * document name.
     */
    private static final String GET_DOCUMENT_NAME =
        "getDocumentName()";
}
