// Stands in for the view debugger's element of a page.
package oracle.adfdt.view.common.debug.structure;

import java.util.Collection;
import java.util.Collections;

import oracle.adfdt.view.common.debug.data.RegionInfo;
import oracle.ide.runner.DebuggerEvaluator;

public class JspView extends BaseView
{
  public JspView(String viewId)
  {
    super(viewId);
  }

  public Collection<RegionInfo> getContainedRegions(DebuggerEvaluator evaluator)
  {
    return Collections.emptyList();
  }
}
