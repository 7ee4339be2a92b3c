// Stands in for the host IDE's XML editor add-in: the node types it edits, by file extension.
package oracle.bali.xml.addin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.Addin;

public class XMLEditorAddin implements Addin
{
  private static final Map<String, Class<?>> sNodeTypes = new ConcurrentHashMap<>();

  public void initialize()
  {
  }

  public static void register(Class<?> nodeType, String extension, String icon, boolean arg)
  {
    sNodeTypes.put(extension, nodeType);
  }
}
