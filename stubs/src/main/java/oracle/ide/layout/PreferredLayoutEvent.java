// Stands in for the host IDE's preferred-layout event.
package oracle.ide.layout;

public class PreferredLayoutEvent
{
  private final Layout mLayout;

  public PreferredLayoutEvent(Layout layout)
  {
    mLayout = layout;
  }

  public Layout getLayout()
  {
    return mLayout;
  }
}
