package oracle.adfdt.controller.adfc.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;

import oracle.adfdt.controller.adfc.source.facade.SelectTask;
import oracle.adfdt.controller.adfc.source.facade.SetCursorLocationTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.BaseOverallDiagramAdapter;

import org.w3c.dom.Element;

// ----------------------------------------------------------------------------------
/**
 * The D2X adapter for the task flow diagram.
 */
class TaskFlowDiagramAdapter extends BaseOverallDiagramAdapter
{
  /**
   * Creates a new TaskFlowDiagramAdapter instance.
   */
  public TaskFlowDiagramAdapter()
  {
  }

  /**
   * Called when a diagram's selection status changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param selected true if selected
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void selectionChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    boolean selected,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    if (taskFlow != null)
    {
      // Selecting the diagram selects the task flow only when the engine has no other selected
      // objects, so choosing a node does not also mark the task flow as selected.
      if (selected && ! diagramEngine.getSelectedObjects().hasMoreElements())
      {
        // If an object is being selected and there are no other
        // selected objects in the diagram, select the task flow
        SelectTask.run(xmlModel, taskFlow, selected);
      }
      else if ( ! selected)
      {
        // If an object is being deselected, then be sure the task flow
        // is deselected
        SelectTask.run(xmlModel, taskFlow, selected);
      }
    }
  }

  /**
   * Called when a diagram's cursor location changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void cursorLocationChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    if (taskFlow != null)
    {
      SetCursorLocationTask.run(xmlModel, taskFlow);
    }
  }

  /**
   * Returns the source element for a diagram.
   *
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   * @return the source element, or null if there is no task flow
   */
  public Element getSourceElement(Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    // With no task flow in the model the diagram has no source element and null is returned.
    return taskFlow != null ? taskFlow.getElement() : null;
  }
}
