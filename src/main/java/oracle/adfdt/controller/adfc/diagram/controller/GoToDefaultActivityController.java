/*
 * Scrolls the active diagram view so that the default activity's node is on screen. handleEvent
 * finds the node in the engine's model and gets its graphic. It measures the graphic's bounding
 * box under the view's current transformer and asks the view to make that box visible. Nothing
 * happens if there is no default activity node or it has no graphic.
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * This class is responsible for ADFc Diagram "Go To Default Activity" 
 * controller action.
 */
public class GoToDefaultActivityController 
  extends AbstractCommonHandler
  implements Controller
{

  public GoToDefaultActivityController()
  {
    super();
  }
  
  //
  // Controller methods
  //
  
  @Override
  public boolean update(IdeAction action, Context context)
  {
    // abort is fixed to true, so update returns false without changing the action.
    boolean abort = true;

    if (abort)
    {
      return false;
    }

    return true;
  }

  @Override
  public boolean handleEvent(IdeAction action, Context context)
  {
    DiagramEditor diagramEditor = getDiagramEditor(context);
    IlvSDMEngine diagramEngine =
      SDMDiagramContextUtil.getSDMEngine(diagramEditor.getActiveManagerView());
    // The node is looked up in the SDM model behind the editor's active view.
    IlvSDMModel diagramModel = diagramEngine.getModel();
    
    IlvSDMNode defaultActivityNode =
      AdfcDiagramModelUtils.findDefaultActivityNode(
        diagramModel);
    if (defaultActivityNode != null)
    {
      // getGraphic may return null when the node has no graphic, which is checked before it is
      // used.
      IlvGraphic graphic = diagramEngine.getGraphic(defaultActivityNode, false);
      if (graphic != null)
      {
        IlvManagerView managerView = diagramEditor.getActiveManagerView();
        IlvTransformer transformer = managerView.getTransformer();
        // The bounding box is measured with the view's own transformer, so it is in the coordinate
        // space that ensureVisible works in.
        IlvRect boundingBox = graphic.boundingBox(transformer);
        managerView.ensureVisible(boundingBox);
      }
    }
    
    // handleEvent returns false whether or not the view scrolled.
    return false;
  }
}
