// Stands in for the diagram framework's palette task: a palette item used on a diagram, at a
// location or between two diagram objects.
package oracle.diagram.framework.palette;

import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.palette2.PaletteItem;

public class PaletteTask
{
  public PaletteTask(DiagramContext diagramContext, PaletteItem paletteItem, IlvPoint location,
                     Object from, Object to)
  {
    mDiagramContext = diagramContext;
    mPaletteItem = paletteItem;
    mLocation = location;
    mFrom = from;
    mTo = to;
  }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public PaletteItem getPaletteItem()
  {
    return mPaletteItem;
  }

  public IlvPoint getLocation()
  {
    return mLocation;
  }

  public Object getFrom()
  {
    return mFrom;
  }

  public Object getTo()
  {
    return mTo;
  }

  private final DiagramContext mDiagramContext;
  private final PaletteItem mPaletteItem;
  private final IlvPoint mLocation;
  private final Object mFrom;
  private final Object mTo;
}
