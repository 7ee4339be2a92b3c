// Stands in for the diagram renderer's point.
package ilog.views;

public class IlvPoint
{
  public IlvPoint(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  public float x;
  public float y;
}
