// Stands in for the host IDE's wait cursor (nothing to show in the stand-in).
package oracle.ide.controls;

public class WaitCursor
{
  public void show()
  {
  }

  public void show(int delayMillis)
  {
  }

  public void hide()
  {
  }
}
