// Stands in for the diagram renderer's style sheet function.
package ilog.views.sdm.renderer;

import ilog.views.sdm.IlvSDMEngine;

public abstract class IlvSDMCSSFunction
{
  public abstract String getName();

  public abstract Object call(Object[] args, Class expectedType, IlvSDMEngine engine,
                              Object element, Object pseudoElement);
}
