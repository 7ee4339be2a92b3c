// Stands in for the view debugger's information on a region of a page.
package oracle.adfdt.view.common.debug.data;

import oracle.ide.runner.DebuggeeData;

public class RegionInfo
{
  public RegionInfo(DebuggeeData regionModel)
  {
    mRegionModel = regionModel;
  }

  public DebuggeeData getRegionModel()
  {
    return mRegionModel;
  }

  private final DebuggeeData mRegionModel;
}
