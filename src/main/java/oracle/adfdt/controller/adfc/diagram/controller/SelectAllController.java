/*
 * Handles the Edit menu's Select All for task flow diagrams. It acts only when the context has a
 * diagram editor and an ADFc config node. It selects the engine's diagram objects and then runs a
 * task that selects the single task flow's source objects in the active XML model. A wait cursor
 * is shown during the work and hidden even if a step throws.
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import oracle.adfdt.controller.adfc.source.facade.SelectAllTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Node;

/**
 * Capture the select all event coming from the Edit menu
 */
public class SelectAllController  extends AbstractCommonHandler implements Controller
{
  public SelectAllController()
  {
  }

  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // update and handleEvent share the same guard: no diagram editor, or a node that is not an
    // AdfcConfigNode, returns false.
    Node node = context.getNode();
    DiagramEditor editor = getDiagramEditor(context);

    if (editor == null || !(node instanceof AdfcConfigNode))
      return false;
    
    // Once the guard passes, the action is enabled and true is returned.
    ideAction.setEnabled(true);
    return true;
  }

  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    Node node = context.getNode();
    DiagramEditor editor = getDiagramEditor(context);
    
    if (editor == null || !(node instanceof AdfcConfigNode))
      return false;
    
    // The engine of the active view is cast to the common DiagramEngine, which fails if it is some
    // other SDM engine.
    DiagramEngine engine =
        (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView()); 
    
    // The wait cursor is shown before the try block, so the finally block always hides it, even
    // when selection throws.
    WaitCursor cursor = Ide.getWaitCursor();
    cursor.show();
    
    try
    {
      // Select the diagram objects
      engine.selectMostObjects();

      // Also select the source objects of the task flow
      XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
      // The task flow is resolved from the active abstract model, and SelectAllTask runs against
      // that same model.
      AbstractModel model = xmlContext.getActiveAbstractModel();
      TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
      SelectAllTask.run(model, taskFlow);
    }
    finally
    {
      cursor.hide();
    }
    
    return true;
  }
}
