/*
 * The top view port element of a hierarchy. It returns itself as its root, so the abstract root
 * lookup ends here for roots and children alike. It also holds the page's JSP view context and the
 * RegionList whose insertion order is used to sort its children.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.text.MessageFormat;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.view.common.debug.structure.JspViewContext;
import oracle.javatools.icons.OracleIcons;

class RootViewPortElement extends ViewPortElement
{

  /*
   * RootViewPortElement.
   */

  public String getShortLabel()
  {
    return SHORT_LABEL;
  }

  public String getToolTipText()
  {
    // Same choice as for children: the current view port gets its own pattern, and {0} becomes the
    // view port id.
    if (isCurrentViewPort())
      return MessageFormat.format(TOOL_TIP_TEXT_WHEN_CURRENT,
                                  getViewPortId());
    else
      return MessageFormat.format(TOOL_TIP_TEXT,
                                  getViewPortId());
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("root_view_port.png");
  }

  RootViewPortElement getRootViewPortElement()
  {
    // Returning this lets callers on any element reach the root without checking whether the
    // element is a root or a child.
    return this;
  }

  JspViewContext getJspViewContext()
  {
    return mJspViewContext;
  }

  void setJspViewContext(JspViewContext jspViewContext)
  {
    mJspViewContext = jspViewContext;
  }

  RegionList getRegionList()
  {
    return mRegionList;
  }

  void setRegionList(RegionList regionList)
  {
    mRegionList = regionList;
  }

  private static final String SHORT_LABEL =
    AdfcDebugArb.getString(28);
  private static final String TOOL_TIP_TEXT =
    AdfcDebugArb.getString(29);
  private static final String TOOL_TIP_TEXT_WHEN_CURRENT =
    AdfcDebugArb.getString(30);

  /**
   * Both stay null until their setters are called.
   */
  private JspViewContext mJspViewContext;
  private RegionList mRegionList;

}
