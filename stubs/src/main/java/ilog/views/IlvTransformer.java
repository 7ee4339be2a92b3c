// Stands in for the diagram renderer's view transformer (identity: the stand-in view does not zoom).
package ilog.views;

public class IlvTransformer
{
  public IlvRect apply(IlvRect rect)
  {
    return new IlvRect(rect.x, rect.y, rect.width, rect.height);
  }

  public void inverse(IlvPoint point)
  {
  }
}
