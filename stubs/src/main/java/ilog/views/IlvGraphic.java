// Stands in for the diagram renderer's graphic object.
package ilog.views;

public class IlvGraphic
{
  public IlvGraphic(IlvRect bounds)
  {
    mBounds = bounds;
  }

  public IlvRect boundingBox(IlvTransformer transformer)
  {
    return transformer == null ? new IlvRect(mBounds.x, mBounds.y, mBounds.width, mBounds.height) :
      transformer.apply(mBounds);
  }

  private final IlvRect mBounds;
}
