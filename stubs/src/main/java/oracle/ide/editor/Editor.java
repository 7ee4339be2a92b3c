// Stands in for the host IDE's editor: a view opened on a node's context.
package oracle.ide.editor;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.view.View;

public abstract class Editor extends View
{
  private final Map<String, Object> mAttributes = new HashMap<>();

  public void open()
  {
  }

  public void close()
  {
  }

  /** The editor's component, shown in its window. */
  public Component getGUI()
  {
    return null;
  }

  public Object getEditorAttribute(String key)
  {
    return mAttributes.get(key);
  }

  public void setEditorAttribute(String key, Object value)
  {
    mAttributes.put(key, value);
  }
}
