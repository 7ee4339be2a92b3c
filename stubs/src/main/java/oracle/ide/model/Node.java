// Stands in for the host IDE's document node: a file-backed element with its URL, dirty state,
// transient properties, attributes, observers and node listeners (per node and per node type).
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import oracle.ide.net.URLFileSystem;

public class Node implements Element, Locatable
{
  private static final Map<Class<?>, List<NodeListener>> TYPE_LISTENERS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, List<NodeListener>> HIERARCHY_LISTENERS =
    new ConcurrentHashMap<>();

  private URL mURL;
  private boolean mDirty;
  private boolean mOpen;
  private final Attributes mAttributes = new Attributes();
  private final Map<Object, Object> mTransientProperties = new HashMap<>();
  private final List<NodeListener> mListeners = new CopyOnWriteArrayList<>();
  private final List<Observer> mObservers = new CopyOnWriteArrayList<>();

  public Node()
  {
  }

  public Node(URL url)
  {
    mURL = url;
  }

  public URL getURL()
  {
    return mURL;
  }

  public void setURL(URL url)
  {
    mURL = url;
  }

  public String getShortLabel()
  {
    return mURL == null ? "" : URLFileSystem.getFileName(mURL);
  }

  public String getLongLabel()
  {
    return mURL == null ? "" : URLFileSystem.getPlatformPathName(mURL);
  }

  public Attributes getAttributes()
  {
    return mAttributes;
  }

  public Map<Object, Object> getTransientProperties()
  {
    return mTransientProperties;
  }

  public boolean isDirty()
  {
    return mDirty;
  }

  public void markDirty(boolean dirty)
  {
    if (mDirty != dirty)
    {
      mDirty = dirty;
      fire(l -> l.nodeDirtyStateChanged(new NodeEvent(this), dirty));
    }
  }

  /** True while the node's file does not exist yet. */
  public boolean isNew()
  {
    return mURL == null || !URLFileSystem.exists(mURL);
  }

  public boolean isReadOnly()
  {
    return mURL != null && !URLFileSystem.canWrite(mURL);
  }

  public boolean isOpen()
  {
    return mOpen;
  }

  public void open() throws IOException
  {
    if (!mOpen)
    {
      fire(l -> l.nodeWillOpen(new NodeEvent(this)));
      openImpl();
      mOpen = true;
    }
  }

  protected void openImpl() throws IOException
  {
  }

  /** Writes the node (saveImpl), clears its dirty state and tells the listeners. */
  public void save() throws IOException
  {
    fire(l -> l.nodeWillBeSaved(new NodeEvent(this)));
    if (mURL != null && "file".equals(mURL.getProtocol()))
    {
      URLFileSystem.mkdirs(URLFileSystem.getParent(mURL));
    }
    saveImpl();
    markDirty(false);
    fire(l -> l.nodeSaved(new NodeEvent(this)));
  }

  protected void saveImpl() throws IOException
  {
  }

  public void close() throws IOException
  {
    fire(l -> l.nodeWillClose(new NodeEvent(this)));
    closeImpl();
    mOpen = false;
    fire(l -> l.nodeClosed(new NodeEvent(this)));
  }

  protected void closeImpl()
  {
  }

  /** Deletes the node's file, forgets the node and tells the listeners. */
  public boolean delete()
  {
    boolean deleted = mURL != null && URLFileSystem.delete(mURL);
    NodeFactory.forget(this);
    fire(l -> l.nodeDeleted(new NodeEvent(this)));
    return deleted;
  }

  /** Moves the node's file to newURL, re-keys the node and tells the listeners. */
  public boolean rename(URL newURL)
  {
    URL oldURL = mURL;
    if (oldURL != null && URLFileSystem.exists(oldURL) && !URLFileSystem.renameTo(oldURL, newURL))
    {
      return false;
    }
    NodeFactory.forget(this);
    mURL = newURL;
    NodeFactory.remember(this);
    fire(l -> l.nodeRenamed(new NodeEvent(this), oldURL, newURL));
    return true;
  }

  public void addNodeListener(NodeListener listener)
  {
    mListeners.add(listener);
  }

  public void removeNodeListener(NodeListener listener)
  {
    mListeners.remove(listener);
  }

  public static void addNodeListenerForType(Class<?> type, NodeListener listener)
  {
    TYPE_LISTENERS.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(listener);
  }

  public static void removeNodeListenerForType(Class<?> type, NodeListener listener)
  {
    List<NodeListener> listeners = TYPE_LISTENERS.get(type);
    if (listeners != null)
    {
      listeners.remove(listener);
    }
  }

  /** The listener hears nodes of the type and of all its subclasses. */
  public static void addNodeListenerForTypeHierarchy(Class<?> type, NodeListener listener)
  {
    HIERARCHY_LISTENERS.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(listener);
  }

  public static void removeNodeListenerForTypeHierarchy(Class<?> type, NodeListener listener)
  {
    List<NodeListener> listeners = HIERARCHY_LISTENERS.get(type);
    if (listeners != null)
    {
      listeners.remove(listener);
    }
  }

  public void attach(Observer observer)
  {
    mObservers.add(observer);
  }

  public void detach(Observer observer)
  {
    mObservers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer observer : mObservers)
    {
      observer.update(observed, change);
    }
  }

  private void fire(Consumer<NodeListener> call)
  {
    List<NodeListener> listeners = new ArrayList<>(mListeners);
    List<NodeListener> typeListeners = TYPE_LISTENERS.get(getClass());
    if (typeListeners != null)
    {
      listeners.addAll(typeListeners);
    }
    for (Map.Entry<Class<?>, List<NodeListener>> entry : HIERARCHY_LISTENERS.entrySet())
    {
      if (entry.getKey().isInstance(this))
      {
        listeners.addAll(entry.getValue());
      }
    }
    for (NodeListener listener : listeners)
    {
      call.accept(listener);
    }
  }

  @Override
  public String toString()
  {
    return getShortLabel();
  }
}
