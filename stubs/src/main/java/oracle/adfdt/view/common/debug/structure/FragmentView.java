// Stands in for the view debugger's element of a page fragment shown in a region.
package oracle.adfdt.view.common.debug.structure;

import oracle.adfdt.view.common.debug.data.RegionInfo;

public class FragmentView extends BaseView
{
  public FragmentView(JspViewContext jspViewContext, RegionInfo regionInfo, String viewId)
  {
    super(viewId);
  }
}
