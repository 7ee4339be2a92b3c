package oracle.adfdt.controller.adfc.source.faces;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowKey;
import oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.Project;

/**
 * Builds a cache keyed by {@link TaskFlowKey} of the working set of objects for
 * every known ADF Bounded Task Flow. The cache entries of a source file are
 * invalidated when that source file changes, is renamed or is deleted.
 * @param <T> the type of item in each cache entry
 */
class PerTaskFlowCache<T>
  extends NodeAndModelListener2
{
    /**
     * Creates an instance of PerTaskFlowCache
     * @param project the Project on which this cache is built
     */
    PerTaskFlowCache
        (
        final Project project
        )
    {
        // The project is kept by the listener base class and read back through getProject in
        // isNodeApplicable.
        super(project);
    }

    /**
     * Whether the key is in the cache.
     * @param taskFlowId the ADF Bounded Task Flow Id
     * @return <code>true</code> if the key is in the cache, <code>false</code> otherwise
     */
    boolean isCached
        (
        final TaskFlowKey taskFlowId
        )
    {
        final boolean result;
        
        synchronized (mContents)
        {
            result = mContents.containsKey(taskFlowId);
        }
        
        return (result);
    }
    
    /**
     * Returns the cached <code>List</code> for this key.
     * @param taskFlowId the ADF Bounded Task Flow Id
     * @return the cached <code>List</code> for this key
     * or <code>null</code> if there is no cached entry
     */
    List<T> getCached
        (
        final TaskFlowKey taskFlowId
        )
    {
        final List<T> result;
        
        synchronized (mContents)
        {
            // A null result can mean either that nothing is cached or that a null list was stored;
            // use isCached to tell these apart.
            result = mContents.get(taskFlowId);
        }
        
        return (result);
    }
    
    /**
     * Puts a <code>List</code> in the cache for a key.
     * @param taskFlowId the ADF Bounded Task Flow Id
     * @param otherManagedBeans the <code>List</code> to cache for the key
     */
    void putCached
        (
        final TaskFlowKey taskFlowId,
        final List<T> otherManagedBeans
        )
    {
        synchronized (mContents)
        {
          // The value map and the per-file key index are updated under the same lock, so
          // removeCached always sees both maps in agreement.
          mContents.put(taskFlowId, otherManagedBeans);

          final URL sourceFile = taskFlowId.getSourceFile();
          List<TaskFlowKey> taskFlowKeys = mTaskFlowKeysPerSourceFile.get(sourceFile);
          
          if (taskFlowKeys == null)
          {
            taskFlowKeys = new LinkedList<TaskFlowKey>();
            mTaskFlowKeysPerSourceFile.put(sourceFile, taskFlowKeys);
          }
        
          // Putting the same key again appends a duplicate to the index. This is harmless, because
          // removal of a file removes every listed key.
          taskFlowKeys.add(taskFlowId);
        }
    }

    /**
     * Removes the cached items of every ADF Bounded Task Flow defined in the source file.
     * @param sourceFile the source file which defines the task flows
     */
    void removeCached
        (
        final URL sourceFile
        )
    {
      synchronized (mContents)
      {
        final List<TaskFlowKey> taskFlowKeys = mTaskFlowKeysPerSourceFile.get(sourceFile);
        
        if (taskFlowKeys != null)
        {
          // Removal is by source file, not by individual key: every task flow defined in a file is
          // invalidated together.
          for (final TaskFlowKey taskFlowId : taskFlowKeys)
            mContents.remove(taskFlowId);
          
          mTaskFlowKeysPerSourceFile.remove(sourceFile);
        }
      }
    }

    /**
     * Invoked when the model of the given node changes.
     * 
     * Invalidates the cache entries of the node's source file.
     */
    public void modelChanged(final Node changed, final XmlModelEvent event)
    {
      // Any model change in a file drops all of its entries; they are rebuilt on the next
      // putCached.
      final URL sourceFile = changed.getURL(); 
      removeCached(sourceFile);
    }

    /**
     * Returns <code>true</code> if the <code>Node</code> is an <code>AdfcConfigNode</code> in this project.
     * @param node A node
     * @return <code>true</code> if the <code>Node</code> is an <code>AdfcConfigNode</code> in this project
     */
    public boolean isNodeApplicable
        (
        final Node node
        )
    {
        boolean result = false;

        if (node instanceof AdfcConfigNode)
        {
          final Project project = getProject();
          // Only nodes belonging to this cache's project count, because the listener is registered
          // for every AdfcConfigNode type-wide.
          result = project.containsChild(node);          
        }
        
        return (result);
    }

    /**
     * When an applicable node is renamed, removes the cache entries of its source file.
     * @param event A Node Event
     * @param oldUrl The old URL
     * @param newUrl The new URL
     */
    @Override
    public void nodeRenamed(final NodeEvent event, final URL oldUrl, final URL newUrl)
    {
        // The superclass is called first so its own bookkeeping runs before entries are dropped.
        super.nodeRenamed(event, oldUrl, newUrl);
        
        final Node node = event.getNode();
        // The keys were stored under the URL the file had before the rename.
        if (isNodeApplicable(node))
            removeCached(oldUrl);
    }

    /**
     * When an applicable node is deleted, removes the cache entries of its source file.
     * @param event A Node Event
     */
    @Override
    public void nodeDeleted(final NodeEvent event)
    {
        super.nodeDeleted(event);
        
        final Node node = event.getNode();
        if (isNodeApplicable(node))
            removeCached(node.getURL());
    }
    
    /**
     * The working set of objects in the model for each ADF Bounded Task Flow.
     */
    private Map<TaskFlowKey, List<T>> mContents = new HashMap<TaskFlowKey, List<T>>();

    /**
     * The cached task flow keys of each source file.
     */
    private Map<URL, List<TaskFlowKey>> mTaskFlowKeysPerSourceFile = new HashMap<URL, List<TaskFlowKey>>();
}
