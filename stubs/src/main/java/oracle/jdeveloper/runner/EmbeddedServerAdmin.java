// Stands in for the host IDE's embedded server run of a node: asks the extension registered for the
// node's class (or, for pages, the heaviest collaborating extension) for the target URL path and query.
package oracle.jdeveloper.runner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.jsp.CollaboratingEmbeddedServerExtensionManager;
import oracle.jdeveloper.model.JspSourceNode;

public class EmbeddedServerAdmin
{
  public EmbeddedServerAdmin(Context targetContext, Node targetNode)
  {
    mTargetContext = targetContext;
    mTargetNode = targetNode;
  }

  public static synchronized void register(EmbeddedServerExtension extension, Class<?> nodeClass)
  {
    sExtensions.put(nodeClass, extension);
  }

  public Context getTargetContext()
  {
    return mTargetContext;
  }

  public Node getTargetNode()
  {
    return mTargetNode;
  }

  /**
   * The path and query ("path" or "path?query") the run opens below the application's root, or
   * null when the extension prevents the browser; the node's own path when no extension overrides it.
   */
  public String getTargetURLSpec(String defaultPath)
  {
    EmbeddedServerCallback callback = null;
    for (Map.Entry<Class<?>, EmbeddedServerExtension> entry : extensions().entrySet())
    {
      if (entry.getKey().isInstance(mTargetNode))
      {
        callback = entry.getValue().createEmbeddedServerCallback(this);
        break;
      }
    }
    if (callback == null && mTargetNode instanceof JspSourceNode)
    {
      List<EmbeddedServerExtension> collaborating =
        CollaboratingEmbeddedServerExtensionManager.getCollaboratingEmbeddedServerExtensionManager().getEmbeddedServerExtensions();
      if (!collaborating.isEmpty())
      {
        callback = collaborating.get(0).createEmbeddedServerCallback(this);
      }
    }
    if (callback == null)
    {
      return defaultPath;
    }
    try
    {
      if (!callback.isOverridingTargetURL())
      {
        return callback.preventBrowser() ? null : defaultPath;
      }
      String path = callback.getTargetURLPath();
      String query = callback.getTargetURLQuery();
      if (callback.preventBrowser())
      {
        return null;
      }
      return query == null || query.length() == 0 ? path : path + "?" + query;
    }
    catch (RuntimeException e)
    {
      // An extension that prevents the browser may do so by throwing.
      if (callback.preventBrowser())
      {
        return null;
      }
      throw e;
    }
  }

  private static synchronized Map<Class<?>, EmbeddedServerExtension> extensions()
  {
    return new LinkedHashMap<Class<?>, EmbeddedServerExtension>(sExtensions);
  }

  private static final Map<Class<?>, EmbeddedServerExtension> sExtensions =
    new LinkedHashMap<Class<?>, EmbeddedServerExtension>();
  private final Context mTargetContext;
  private final Node mTargetNode;
}
