package oracle.adfdt.controller.common.diagram.palette;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;

/**
 * Palette item handler that adds a node to the diagram. The node's tag is the palette item's
 * "info" data. The node is placed at the drop location, or in the first free place when there is
 * none, and becomes the only selected object.
 */
public class CreateDiagramNodePaletteItemHandler
  implements PaletteItemHandler
{
  public CreateDiagramNodePaletteItemHandler()
  {
    super();
  }

  public Object perform(PaletteTask paletteTask)
  {
    IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(paletteTask.getDiagramContext());
    IlvSDMModel model = engine.getModel();
    Object node = model.createNode((String)paletteTask.getPaletteItem().getData("info"));
    // The model returns null for a tag it cannot create; nothing is then added, placed or
    // selected.
    if (node == null)
    {
      return null;
    }
    model.addObject(node, null, null);
    // Placement needs a DiagramEngine. On any other engine the node is added without being moved.
    if (engine instanceof DiagramEngine)
    {
      IlvPoint location = paletteTask.getLocation();
      if (location != null)
      {
        ((DiagramEngine)engine).moveObject(node, null, location.x, location.y, false, 5, true);
      }
      else
      {
        ((DiagramEngine)engine).moveToUnoccupiedRealEstate(node);
      }
    }
    // Deselecting first leaves the new node as the only selected object.
    engine.deselectAllObjects();
    engine.setSelected(node, true);
    return node;
  }
}
