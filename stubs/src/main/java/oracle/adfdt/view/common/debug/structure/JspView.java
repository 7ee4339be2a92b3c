// Stands in for the view debugger's element of a page.
package oracle.adfdt.view.common.debug.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.view.common.debug.data.RegionInfo;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class JspView extends BaseView
{
  public JspView(String viewId)
  {
    super(viewId);
  }

  /** The page's regions as the running application gives them, in their order on the page, each with its region model. */
  public Collection<RegionInfo> getContainedRegions(DebuggerEvaluator evaluator)
  {
    List<RegionInfo> regions = new ArrayList<>();
    DebuggeeData page = evaluator.evaluate("regions(\"" + getShortLabel() + "\")", null);
    if (page != null)
    {
      for (DebuggeeData region : page.getChildren())
      {
        regions.add(new RegionInfo(region.getField("regionModel")));
      }
    }
    return regions;
  }
}
