// Stands in for the host IDE's navigable dialog page: a label and its panel class.
package oracle.ide.panels;

public class Navigable
{
  private final String mLabel;
  private final Class<?> mPanelClass;

  public Navigable(String label, Class<?> panelClass)
  {
    mLabel = label;
    mPanelClass = panelClass;
  }

  public String getLabel()
  {
    return mLabel;
  }

  public Class<?> getPanelClass()
  {
    return mPanelClass;
  }
}
