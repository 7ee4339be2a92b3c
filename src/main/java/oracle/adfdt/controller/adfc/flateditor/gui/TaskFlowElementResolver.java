package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.jdeveloper.xml.flat.NodeResolver;

import org.w3c.dom.Node;

/**
 * This class implements the NodeResolver interface to resolve the element that
 * corresponds to the task flow or template currently displayed in the editor
 * view.
 */
public class TaskFlowElementResolver implements NodeResolver
{
  public TaskFlowElementResolver(AbstractModel xmlModel)
  {
    mXmlModel = xmlModel;
  }

  /**
   * Resolves the node to which errors/status should be associated for the
   * current editor instance.
   * @return Always the single task flow element.
   */
  public Node resolveNode()
  {
    // The task flow is fetched on every call, so it follows the current model; no null check is
    // made, so a model without a task flow fails here.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel, true);
    return taskFlow.getElement();
  }

  private AbstractModel mXmlModel;
}
