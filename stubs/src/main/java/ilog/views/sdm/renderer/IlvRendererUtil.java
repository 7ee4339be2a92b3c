// Stands in for the diagram renderer's restyling helper (nothing is painted, so there is nothing
// to restyle).
package ilog.views.sdm.renderer;

import ilog.views.sdm.IlvSDMEngine;

public final class IlvRendererUtil
{
  private IlvRendererUtil()
  {
  }

  public static void customize(IlvSDMEngine engine, Object object, String[] pseudoClasses,
                               boolean redraw)
  {
  }
}
