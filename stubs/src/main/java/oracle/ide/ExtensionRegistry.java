// Stands in for the host IDE's extension registry: the manifest's hooks by element name.
package oracle.ide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.extension.ElementName;

public final class ExtensionRegistry
{
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  private final Map<ElementName, Object> mHooks = new ConcurrentHashMap<>();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return INSTANCE;
  }

  public Object getHook(ElementName name)
  {
    return mHooks.get(name);
  }

  /** Called by the stand-in start for each hook the manifest declares. */
  public void registerHook(ElementName name, Object hook)
  {
    mHooks.put(name, hook);
  }
}
