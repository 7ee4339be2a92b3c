package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowKey;
import oracle.adfdt.controller.common.source.navigator.NodeListenerAndObserver;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.util.MultiMap;

/**
 * Singleton cache between pages and the task flows for which they are referenced.
 * NOTE: There may be no need for this class at all...
 */
public final class PageToTaskFlowIndex {
  
  /**
   * Retrieves the singleton instance of this class.
   * @return  Singleton instance of this class.
   */
  public static PageToTaskFlowIndex getInstance() {
    // Creating the instance registers a global node listener, so only one instance should exist.
    return INSTANCE;
  }

  /**
   * Constructor sets up listening.
   */
  private PageToTaskFlowIndex() {
    // Add a node listener and observer to preload and clear the cache when task flow documents are changed
    myNodeListenerAndObserver.initializePreviouslyOpenNodes();
    // Listening starts in the constructor, so cache purging works from the first lookup.
    Node.addNodeListenerForType(AdfcConfigNode.class, myNodeListenerAndObserver);
  }

  /**
   * Gets the task flow keys which refer to a page.
   * @param context Application context.
   * @param pageUrl Page URL.
   * @return All task flow which refer to the page.
   */
  public Collection<TaskFlowKey> getReferringTaskFlowKeys(
    Context context,
    URL pageUrl) {
    
    // This read takes the same lock under which purge changes the map, since a plain HashMap
    // gives no guarantee for an unguarded read.
    Collection<TaskFlowKey> referringTaskFlowKeys;
    synchronized(mLock) {
      referringTaskFlowKeys = mPagesToTaskFlowKeys.get(pageUrl);
    }
    
    // Two threads can both miss and both calculate; the later put replaces the earlier list.
    if(referringTaskFlowKeys == null) {
      
      // Get the project & referring task flows
      Project project = context.getProject();
      // The search runs outside the lock, so a slow index query does not block purges.
      Collection<TaskFlow> referringTaskFlows =
        PageUtils.findReferringTaskFlows(context, pageUrl);
      
      // Create keys and add to caches
      synchronized(mLock) {
        // When no task flow refers to the page, the loop body never runs, so nothing is cached and
        // the next call searches again.
        referringTaskFlowKeys = new ArrayList<TaskFlowKey>(referringTaskFlows.size());
        
        // Build caches as we go along
        for(TaskFlow referringTaskFlow : referringTaskFlows) {
          TaskFlowKey referringTaskFlowKey =
            new TaskFlowKey(project, referringTaskFlow);
          // The same list object is put for each key, so the cache always holds the list that is
          // complete at the end of the loop.
          referringTaskFlowKeys.add(referringTaskFlowKey);
          
          // Cache keys by page URL
          mPagesToTaskFlowKeys.put(pageUrl, referringTaskFlowKeys);
          
          // Also map given source file to query page URL
          URL sourceFile = referringTaskFlowKey.getSourceFile();
          // This reverse entry lets a change to one task flow file purge every page whose result
          // came from that file.
          mSourceFilesToPages.add(sourceFile, pageUrl);
        }
      }
    }

    return referringTaskFlowKeys;
  }

  /**
   * Gets the task flows which refer to a page.
   * @param context Application context.
   * @param pageUrl Page URL.
   * @return All task flow which refer to the page.
   */
  public Collection<TaskFlow> findReferringTaskFlows(
    Context context,
    URL pageUrl) {
    
    // A hit returns keys whose task flows are materialized again below; a miss returns the task
    // flows just found.
    Collection<TaskFlowKey> referringTaskFlowKeys;
    synchronized(mLock) {
      referringTaskFlowKeys = mPagesToTaskFlowKeys.get(pageUrl);
    }
    Collection<TaskFlow> referringTaskFlows;
    
    if(referringTaskFlowKeys == null) {
      
      // Get the project & referring task flows
      Project project = context.getProject();
      referringTaskFlows =
        PageUtils.findReferringTaskFlows(context, pageUrl);
      
      // Create keys and add to caches
      synchronized(mLock) {
        referringTaskFlowKeys = new ArrayList<TaskFlowKey>(referringTaskFlows.size());
        
        // Build caches as we go along
        for(TaskFlow referringTaskFlow : referringTaskFlows) {
          TaskFlowKey referringTaskFlowKey =
            new TaskFlowKey(project, referringTaskFlow);
          referringTaskFlowKeys.add(referringTaskFlowKey);
          
          // Cache keys by page URL
          mPagesToTaskFlowKeys.put(pageUrl, referringTaskFlowKeys);
          
          // Also map given source file to query page URL
          URL sourceFile = referringTaskFlowKey.getSourceFile();
          mSourceFilesToPages.add(sourceFile, pageUrl);
        }
      }
    }
    else {
      
      // Materialize referring task flows
      referringTaskFlows = new ArrayList<TaskFlow>(referringTaskFlowKeys.size());
      
      for(TaskFlowKey referringTaskFlowKey : referringTaskFlowKeys) {
        // Materializing per call avoids holding task flow objects in the cache, which stores only
        // keys.
        TaskFlow referringTaskFlow = referringTaskFlowKey.materializeTaskFlow();
        referringTaskFlows.add(referringTaskFlow);
      }
    }

    return referringTaskFlows;
  }

  /**
   * Purges data from the task flow cache as the result of source file modification.
   * @param sourceFile Source file that has changed.
   */
  private void purge(URL sourceFile) {
    
    synchronized(mLock) {
      // Removing the reverse entry first means one change purges each page only once.
      Collection<URL> pageUrls = mSourceFilesToPages.remove(sourceFile);
      if(pageUrls != null) {
        for(URL pageUrl : pageUrls) {
          // A purged page is calculated again on its next lookup.
          mPagesToTaskFlowKeys.remove(pageUrl);
        }
      }
    }
  }

  /**
   * Node listener & observer used to purge data from the cache whenever any flow definition changes document formats (e.g., becomes dirty, is saved).
   */
  private NodeListenerAndObserver myNodeListenerAndObserver =
    new NodeListenerAndObserver() {

      /**
       * Applies to task flow configuration nodes only.
       */
      public boolean isNodeApplicable(Node node) {

        // This matches the listener type registered in the constructor.
        return node instanceof AdfcConfigNode;
      }

      public void update(Object observed, UpdateMessage updateMessage) {
        if (observed instanceof AdfcConfigNode) {
          // Only structure changes purge the cache; other update messages leave it alone.
          if (updateMessage.getMessageID() == UpdateMessage.STRUCTURE_CHANGED) {
            AdfcConfigNode sourceNode = (AdfcConfigNode) observed;
            // There is a strong likelihood that every page in this file is now modified
            // And it is expensive/impossible to know if pages are going to be affected
            // So nuke the cache for this source file
            purge(sourceNode.getURL());
          }
        }
      }

      /**
       * Performs purge.
       * @param nodeEvent Details.
       * @param dirty True if transitioning to a dirty state, or false if transitioning out of this state.
       */
      @Override
      public void nodeDirtyStateChanged(NodeEvent nodeEvent, boolean dirty) {
        
        super.nodeDirtyStateChanged(nodeEvent, dirty);
        // Only entering the dirty state purges; cleaning up is covered by the save and delete
        // events.
        if(dirty) {
          // The cast is safe only because the listener is registered solely for AdfcConfigNode.
          AdfcConfigNode sourceNode = (AdfcConfigNode) nodeEvent.getNode();
          purge(sourceNode.getURL());
        }
      }

      /**
       * Performs purge.
       * @param nodeEvent Details.
       */
      @Override
      public void nodeSaved(NodeEvent nodeEvent) {
        
        super.nodeSaved(nodeEvent);
        AdfcConfigNode sourceNode = (AdfcConfigNode) nodeEvent.getNode();
        purge(sourceNode.getURL());
      }

      /**
       * Performs purge.
       * @param nodeEvent Details.
       */
      @Override
      public void nodeDeleted(NodeEvent nodeEvent) {
        
        super.nodeDeleted(nodeEvent);
        AdfcConfigNode sourceNode = (AdfcConfigNode) nodeEvent.getNode();
        purge(sourceNode.getURL());
      }
    };

  /**
   * Internal cache.
   * 1. Cache must be synchronized because adds and removes do not happen on the AWT thread.
   * 2. Key is page URL.
   * Use a lock object to have strong tracking over what the lock guards.
   */
  private Object mLock = new Object();
  /**
   * Both maps are changed only under mLock, and they must stay in step: every page key reachable
   * from a source file entry.
   */
  private Map<URL, Collection<TaskFlowKey>> mPagesToTaskFlowKeys =
    new HashMap<URL, Collection<TaskFlowKey>>();
  private MultiMap<URL, URL> mSourceFilesToPages = new MultiMap<URL, URL>();

  /**
   * Singleton instance.
   */
  private static final PageToTaskFlowIndex INSTANCE =
    new PageToTaskFlowIndex();
}
