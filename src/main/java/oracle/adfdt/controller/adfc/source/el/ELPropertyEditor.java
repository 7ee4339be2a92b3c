package oracle.adfdt.controller.adfc.source.el;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

import org.w3c.dom.Element;

/**
 * Map String attributes which represent EL bindings to the appropriate target objects
 */
public class ELPropertyEditor extends oracle.jdeveloper.xml.el.ELPropertyEditor
{

    /**
     * Resolve the EL binding
     * @param context the current context
     * @return the target of the EL binding
     */
    protected Object resolveLocation(PropertyEditorContext context)
    {
        JDevXmlContext xmlContext = (JDevXmlContext) context.getXmlContext();
        AbstractModel activeModel = xmlContext.getActiveAbstractModel();
        Element nearestAncestor = (Element) context.getNearestAncestor();
        BoundedTaskFlowContent boundedTaskFlowContent = new BoundedTaskFlowContent(activeModel, nearestAncestor);
        TaskFlow taskFlow = boundedTaskFlowContent.getContainingTaskFlow();
        // Falls back to the single task flow of the model when the ancestor is not inside a
        // bounded task flow; if that also returns null, getElement will throw.
        if (taskFlow == null)
        {
            taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(activeModel);
        }
        return taskFlow.getElement();
    }
}
