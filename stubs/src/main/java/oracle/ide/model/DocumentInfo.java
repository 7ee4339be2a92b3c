// Stands in for the host IDE's document info: a node type's document name and icon.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo
{
  private final String mDocumentName;
  private Class<? extends Displayable> mIconClass;

  public DocumentInfo(String documentName)
  {
    mDocumentName = documentName;
  }

  public String getDocumentName()
  {
    return mDocumentName;
  }

  /** The icon is the one an instance of the class shows. */
  public void setIcon(Class<? extends Displayable> iconClass)
  {
    mIconClass = iconClass;
  }

  public Icon getIcon()
  {
    try
    {
      return mIconClass == null ? null : mIconClass.getDeclaredConstructor().newInstance().getIcon();
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
  }
}
