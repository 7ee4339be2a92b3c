// Stands in for the host IDE's design-time engine of the visual page editor.
package oracle.jdeveloper.webapp.design;

import java.net.URL;

import javax.ide.util.MetaClass;

public class DTEManager
{
  public static DTEManager getInstance()
  {
    return INSTANCE;
  }

  public void suppressClassPathEntry(URL entry)
  {
  }

  public void registerVisualEditorPathProvider(MetaClass providerClass, float priority)
  {
  }

  private static final DTEManager INSTANCE = new DTEManager();
}
