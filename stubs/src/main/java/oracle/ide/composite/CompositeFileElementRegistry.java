// Stands in for the host IDE's registry of composite file proxies.
package oracle.ide.composite;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

public final class CompositeFileElementRegistry
{
  private static final List<CompositeFileElementProxy> PROXIES = new CopyOnWriteArrayList<>();

  private CompositeFileElementRegistry()
  {
  }

  public static void registerCompositeProxy(CompositeFileElementProxy proxy)
  {
    PROXIES.add(proxy);
  }

  /** The files making up the element, from the first proxy for its class; null if none. */
  public static URL[] getCompositeFileURLs(Element element)
  {
    for (CompositeFileElementProxy proxy : PROXIES)
    {
      if (proxy.getCompositeElementClass().isInstance(element))
      {
        return proxy.getCompositeFileURLs(element);
      }
    }
    return null;
  }

  /** Nothing shows composite state in the stand-in. */
  public static void fireCompositeStateChanged(Node node)
  {
  }
}
