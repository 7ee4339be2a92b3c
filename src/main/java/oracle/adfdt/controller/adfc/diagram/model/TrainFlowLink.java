package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;

/**
 * Represents a train flow link between two pageflow nodes. This type of link
 * cannot be selected.
 */
public class TrainFlowLink extends DiagramLink
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  TrainFlowLink()
  {
    // Train flow links link pageflow nodes in train order.
    super(TAG);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Other Supporting Methods

  public boolean isSelectionAllowed()
  {
    // Returning false keeps this link from ever being selected on the diagram.
    return false;
  }

  @Override
  public DiagramNode createFromPrototype()
  {
    return new TrainFlowLink();
  }

  public boolean canSplitLink(String linkType)
  {
    // Only View and TaskFlowCall node types may be dropped onto a train flow link to split it.
    return ViewNode.TAG.equals(linkType) || TaskFlowCallNode.TAG.equals(linkType);
  }

  public boolean canSplitLink(Object toWhat)
  {
    return toWhat instanceof ViewNode || toWhat instanceof TaskFlowCallNode;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Static Fields

  public static final String TAG = "TrainFlow";

}
