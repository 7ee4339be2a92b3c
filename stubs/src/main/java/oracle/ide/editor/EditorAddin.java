// Stands in for the host IDE's editor add-in: names the editor class for the node types it is
// registered for.
package oracle.ide.editor;

import oracle.ide.Addin;
import oracle.ide.util.MenuSpec;

public abstract class EditorAddin implements Addin
{
  public abstract Class getEditorClass();

  public MenuSpec getMenuSpecification()
  {
    return null;
  }

  public boolean isDefault()
  {
    return false;
  }

  public boolean isDuplicable()
  {
    return false;
  }

  public boolean restoreAtStartup()
  {
    return false;
  }
}
