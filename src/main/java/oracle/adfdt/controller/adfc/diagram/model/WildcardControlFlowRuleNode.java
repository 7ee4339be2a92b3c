/*
 * Models a wildcard control flow rule activity whose id starts as "*" and whose edited labels are
 * made to end in a wildcard.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.util.StringUtils;

public class WildcardControlFlowRuleNode extends ActivityNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  WildcardControlFlowRuleNode()
  {
    super(WildcardControlFlowRuleNode.TAG);
    this.setActivityId("*");
  }


  ////////////////////////////////////////////////////////////////////////////
  // Clone Supporting Methods

  @Override
  public DiagramNode createFromPrototype()
  {
    return new WildcardControlFlowRuleNode();
  }


  ////////////////////////////////////////////////////////////////////////////
  // Other Supporting Methods

  /*
   * @see oracle.diagram.sdm.xmlef.node.XmlSDMNode#scrubNewLabel()
   */
  @Override
  public String scrubNewLabel(String label)
  {
    // A label that StringUtils already treats as a wildcard is only scrubbed by the base class.
    // Any other label gets "*" appended after base scrubbing, so "home" becomes "home*" when the
    // base leaves it unchanged.
    if(StringUtils.representsWildcard(label))
    {
      return super.scrubNewLabel(label);
    }
    else
    {
      StringBuilder toReturn = new StringBuilder(super.scrubNewLabel(label));
      toReturn.append("*");
      return toReturn.toString();
    }
  }


  ////////////////////////////////////////////////////////////////////////////
  // Static Fields

  public static final String TAG = "WildcardControlFlowRule";

}
