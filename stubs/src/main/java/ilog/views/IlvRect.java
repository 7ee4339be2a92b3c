// Stands in for the diagram renderer's rectangle.
package ilog.views;

public class IlvRect
{
  public IlvRect(float x, float y, float width, float height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public boolean intersects(IlvRect other)
  {
    return x < other.x + other.width && other.x < x + width &&
      y < other.y + other.height && other.y < y + height;
  }

  public float x;
  public float y;
  public float width;
  public float height;
}
