package oracle.adfdt.controller.adfc.source.faces;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowKey;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * Builds a cache, keyed by the URL of the Context's project, of the working
 * set of objects for every known ADF Bounded Task Flow.
 */
class PerContextTaskFlowCache<T>
{
  /**
   * Resolves the {@link PerTaskFlowCache} for a given {@link Context}.
   * @param context the {@link Context}
   * @return the {@link PerTaskFlowCache}
   */
  private PerTaskFlowCache<T> resolvePerTaskFlowCache
      (
      final Context context
      )
  {
    // The cache is keyed by project URL, so contexts that share a project share one per-task-flow
    // cache.
    final Project project = context.getProject();    
    final URL projectUrl = project.getURL();
    final PerTaskFlowCache<T> result;
    
    // Looking up and creating the entry happen under one lock, so two threads cannot each create
    // and register a cache for the same project.
    synchronized (mContents)
    {
      PerTaskFlowCache<T> perTaskFlowCache = mContents.get(projectUrl);
      
      if (perTaskFlowCache == null)
      {
        perTaskFlowCache = new PerTaskFlowCache<T>(project);
        // Nodes that were already dirty are recorded before the listener is registered, so that
        // changes made before the cache existed are not missed.
        perTaskFlowCache.initializePreviouslyDirtyNodes();
        
        // Listen for changes to model objects.
        Node.addNodeListenerForType
          (AdfcConfigNode.class, perTaskFlowCache);
        
        mContents.put(projectUrl, perTaskFlowCache);
      }
      
      result = perTaskFlowCache;
    }

    return (result);
  }
        
  /**
   * Returns whether there is a cached entry for the given
   * {@link TaskFlowKey} within the scope of the given {@link Context}.
   * @param context the context
   * @param taskFlowId the ADF Bounded Task Flow Key
   * @return true if there is an entry, false otherwise
   */
  boolean isCached
    (
    final Context context,
    final TaskFlowKey taskFlowId
    )
  {
    final PerTaskFlowCache<T> perTaskFlowCache = resolvePerTaskFlowCache(context);
    return (perTaskFlowCache.isCached(taskFlowId));
  }
  
  /**
   * Performs a lookup of the list of cached objects for a given
   * {@link TaskFlowKey} within the scope of the given {@link Context}.
   * 
   * @param context the context
   * @param taskFlowId the ADF Bounded Task Flow Key
   * @return the list of cached objects
   */
  List<T> getCached
    (
    final Context context,
    final TaskFlowKey taskFlowId
    )
  {
    final PerTaskFlowCache<T> perTaskFlowCache = resolvePerTaskFlowCache(context);
    return (perTaskFlowCache.getCached(taskFlowId));
  }

  /**
   * Cache a list of objects for a given
   * {@link TaskFlowKey} within the scope of the given {@link Context}.
   * 
   * @param context the context
   * @param taskFlowId the ADF Bounded Task Flow Key
   * @param objects the list of objects to cache
   */
  void putCached
    (
    final Context context,
    final TaskFlowKey taskFlowId,
    final List<T> objects
    )
  {
    final PerTaskFlowCache<T> perTaskFlowCache = resolvePerTaskFlowCache(context);
    perTaskFlowCache.putCached(taskFlowId, objects);
  }

  /**
   * Removes the cached lists of objects for every {@link TaskFlowKey}
   * defined in the given <tt>sourceFile</tt>
   * within the scope of the given {@link Context}.
   * @param context the context
   * @param sourceFile the {@link URL} of the source file defining the task flows
   */
  void removeCached
    (
    final Context context,
    final URL sourceFile
    )
  {
    // This removal may create the project's cache if none exists yet, even though there is nothing
    // to remove.
    final PerTaskFlowCache<T> perTaskFlowCache = resolvePerTaskFlowCache(context);
    perTaskFlowCache.removeCached(sourceFile);
  }

  /**
   * Maps project {@link URL}s to a delegate {@link PerTaskFlowCache}.
   */
  private Map<URL, PerTaskFlowCache<T>> mContents =
    new HashMap<URL, PerTaskFlowCache<T>>();
}
