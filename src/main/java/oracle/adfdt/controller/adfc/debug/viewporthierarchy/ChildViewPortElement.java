/*
 * A leaf view port element for a view port nested under a root view port; it supplies its own
 * label, icon and tool tip, and keeps a link back to its root for the hierarchy code.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.text.MessageFormat;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.javatools.icons.OracleIcons;

class ChildViewPortElement extends ViewPortElement
{

  /*
   * ChildViewPortElement.
   */

  public String getShortLabel()
  {
    return SHORT_LABEL;
  }

  public String getToolTipText()
  {
    // The current view port gets a different message pattern; either pattern has this view port's
    // id substituted for {0}.
    if (isCurrentViewPort())
      return MessageFormat.format(TOOL_TIP_TEXT_WHEN_CURRENT,
                                  getViewPortId());
    else
      return MessageFormat.format(TOOL_TIP_TEXT,
                                  getViewPortId());
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("child_view_port.png");
  }

  RootViewPortElement getRootViewPortElement()
  {
    return mRootViewPortElement;
  }

  void setRootViewPortElement(RootViewPortElement rootViewPortElement)
  {
    // Stays null until set; getRootViewPortElement returns whatever was stored here.
    mRootViewPortElement = rootViewPortElement;
  }

  private static final String SHORT_LABEL =
    AdfcDebugArb.getString(31);
  private static final String TOOL_TIP_TEXT =
    AdfcDebugArb.getString(32);
  private static final String TOOL_TIP_TEXT_WHEN_CURRENT =
    AdfcDebugArb.getString(33);

  /*
   * RootViewPortElement.
   */

  private RootViewPortElement mRootViewPortElement;

}
