/*
 * Models a URL view activity that is constructed as a finish node and can never be the origin of a
 * control flow case.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class UrlViewNode extends SingleActivityNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  UrlViewNode()
  {
    super(TAG);
    // Like a task flow return, the node is marked as finishing the flow as soon as it exists.
    this.setFinish(true);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Clone Supporting Methods

  @Override
  public DiagramNode createFromPrototype()
  {
    return new UrlViewNode();
  }


  ////////////////////////////////////////////////////////////////////////////
  // Other Supporting Methods

  /*
   * @see XmlSDMNode#acceptAsLinkOrigin(java.lang.String,
   *      java.lang.Object)
   */
  @Override
  public boolean acceptAsLinkOrigin(String linkType, Object toWhat)
  {
    // Rejects only control flow cases; any other link type is decided by the inherited rule.
    if ("ControlFlowCase".equals(linkType))
    {
      // Reason - Does not apply to URL View
      return false;
    }

    return super.acceptAsLinkOrigin(linkType, toWhat);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Static Fields

  public static final String TAG = "UrlView";

}
