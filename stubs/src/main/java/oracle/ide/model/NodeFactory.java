// Stands in for the host IDE's node factory: one node per URL, of the class the recognizers give.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.xml.XMLRecognizer;

public final class NodeFactory
{
  private static final Map<String, Node> NODES = new ConcurrentHashMap<>();

  private NodeFactory()
  {
  }

  /** The nodes made so far. */
  public static Collection<Node> getCachedNodes()
  {
    return new ArrayList<>(NODES.values());
  }

  public static Node find(URL url)
  {
    return url == null ? null : NODES.get(url.toString());
  }

  /** The node for url; a new one is of the class XMLRecognizer or Recognizer maps url to. */
  public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
  {
    Class<? extends Node> type = XMLRecognizer.recognize(url);
    if (type == null)
    {
      type = Recognizer.recognize(url);
    }
    return findOrCreate(type == null ? Node.class : type, url);
  }

  /** The node for url; a new one is of the given class. */
  public static synchronized Node findOrCreate(Class<? extends Node> type, URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    if (node == null)
    {
      try
      {
        node = type.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        InstantiationException ie = new InstantiationException(type.getName());
        ie.initCause(e);
        throw ie;
      }
      node.setURL(url);
      remember(node);
    }
    return node;
  }

  public static Node findOrCreateOrFail(URL url)
  {
    try
    {
      return findOrCreate(url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static Node findOrCreateOrFail(Class<? extends Node> type, URL url)
  {
    try
    {
      return findOrCreate(type, url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  static void remember(Node node)
  {
    if (node.getURL() != null)
    {
      NODES.put(node.getURL().toString(), node);
    }
  }

  static void forget(Node node)
  {
    if (node.getURL() != null)
    {
      NODES.remove(node.getURL().toString(), node);
    }
  }
}
