// Stands in for the diagram renderer's link graphic.
package ilog.views;

public class IlvLinkImage extends IlvGraphic
{
  public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented)
  {
    super(span(from, to));
    mFrom = from;
    mTo = to;
    mOriented = oriented;
  }

  public IlvGraphic getFrom()
  {
    return mFrom;
  }

  public IlvGraphic getTo()
  {
    return mTo;
  }

  public boolean isOriented()
  {
    return mOriented;
  }

  public void setOriented(boolean oriented)
  {
    mOriented = oriented;
  }

  private static IlvRect span(IlvGraphic from, IlvGraphic to)
  {
    if (from == null || to == null)
    {
      return new IlvRect(0, 0, 0, 0);
    }
    IlvRect a = from.boundingBox(null);
    IlvRect b = to.boundingBox(null);
    float x = Math.min(a.x, b.x);
    float y = Math.min(a.y, b.y);
    return new IlvRect(x, y, Math.max(a.x + a.width, b.x + b.width) - x,
                       Math.max(a.y + a.height, b.y + b.height) - y);
  }

  private final IlvGraphic mFrom;
  private final IlvGraphic mTo;
  private boolean mOriented;
}
