/*
 * Models a task flow return activity that is created already marked as a finish node and that
 * refuses to start control flow cases.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class TaskFlowReturnNode extends SingleActivityNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  TaskFlowReturnNode()
  {
    super(TAG);
    // Every return node is a finishing point of the flow from the moment it is constructed.
    this.setFinish(true);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Clone Supporting Methods

  @Override
  public DiagramNode createFromPrototype()
  {
    return new TaskFlowReturnNode();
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
    // Only the control flow case type is refused; every other link type falls through to the
    // inherited rule.
    if ("ControlFlowCase".equals(linkType))
    {
      // Reason - Does not apply to Task Flow Return
      return false;
    }

    return super.acceptAsLinkOrigin(linkType, toWhat);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Static Fields

  public static final String TAG = "TaskFlowReturn";

}
