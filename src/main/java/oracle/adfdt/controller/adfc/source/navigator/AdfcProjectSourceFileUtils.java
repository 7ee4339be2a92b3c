package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import oracle.adfdt.controller.common.source.navigator.ExtendedNodeListenerManager;
import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.LockFailedException;
import oracle.ide.index.QueryFailedException;
import oracle.ide.model.Project;

/**
 * Utility class for getting the list of ADFc project source files in an ADFc project.  The list
 * is cached per project and cleared whenever ADFc nodes or resources change.
 *
 */
public final class AdfcProjectSourceFileUtils
{
  private AdfcProjectSourceFileUtils()
  {
  }

  /**
   * Initializes this class by registering one and only one cache-clearing listener for ADFc node
   * events and resource changes.  This is called implicitly via each call to
   * getProjectSourceFiles().
   */
  private static void initialize()
  {
    synchronized (sInitializeLock)
    {
      if (!sInitialized)
      {
        sInitialized = true;
        AdfcProjectSourceFileCacheClearer projectSourceFileCacheClearer =
          new AdfcProjectSourceFileCacheClearer();
        ExtendedNodeListenerManager.addNodeListenerForType(AdfcConfigNode.class,
                                                           projectSourceFileCacheClearer);
        ResourceChangeListenerRegistry resourceChangeListenerRegistry =
          ResourceChangeListenerRegistry.getGlobalRegistry();
        resourceChangeListenerRegistry.addResourceChangeListener(projectSourceFileCacheClearer);
      }
    }
  }

  public static List<URL> getTaskFlowURLs(Project project, boolean showLibraries)
  {
    return getTaskFlowURLs(project, showLibraries, false);
  }
  
  public static List<URL> getTaskFlowURLs(Project project, boolean showLibraries, boolean includeLibraryPrivate) 
  {
    if (project == null)
    {
      return Collections.emptyList();
    }
    else if (showLibraries)
    {
      // With libraries shown, the result comes from the per-project cache; otherwise the index is
      // queried fresh on every call and nothing is cached.
      return getProjectSourceFiles(project, includeLibraryPrivate);
    }
    else
    {
      IndexManager indexManager = IndexManager.getIndexManager();
      Index index = indexManager.getIndex(project, AdfcIndexUtils.getContentSet(project));
      List<URL> projectSourceFiles = new LinkedList<URL>();
      try
      {
        index.lock();
        try
        {
          URL[] queryResults = index.blockingQuery(AdfcIndexUtils.getQueryCriteria());
          // Any index failure leaves this list empty instead of raising.
          projectSourceFiles.addAll(Arrays.asList(queryResults));
        }
        finally
        {
          index.unlock();
        }
      }
      catch (InterruptedException interruptedException)
      {
      }
      catch (LockFailedException lockFailedException)
      {
      }
      catch (QueryFailedException queryFailedException)
      {
      }
      catch (RejectedExecutionException rejectedExecutionException)
      {
      }
      finally
      {
        index.release();
      }
      return projectSourceFiles;
    }
  }

  /**
   * Returns the list of ADFc project files in the given ADFc project.  This method returns an
   * empty list if this project has no ADFc project files.
   *
   * @param project The project whose ADFc project files you wish to get.
   * @return The list of URLs to the files.  This method never returns null.
   */
  public static List<URL> getProjectSourceFiles(Project project)
  {
    return getProjectSourceFiles(project, false);
  }
  
  /**
   * The cache is keyed by project URL, with separate caches for each includePrivate value.
   */
  public static List<URL> getProjectSourceFiles(Project project, boolean includePrivate) 
  {
    if (project == null)
    {
      return Collections.emptyList();
    }

    initialize();
    URL projectUrl = project.getURL();
    ConcurrentMap<URL, AdfcProjectSourceFileCache> caches =
      includePrivate ? sPrivateProjectSourceFileCaches : sProjectSourceFileCaches;
    AdfcProjectSourceFileCache newProjectSourceFileCache =
      new AdfcProjectSourceFileCache(project, includePrivate);
    AdfcProjectSourceFileCache projectSourceFileCache =
      caches.putIfAbsent(projectUrl, newProjectSourceFileCache);
    if (projectSourceFileCache == null)
    {
      projectSourceFileCache = newProjectSourceFileCache;
      // Runs the computation on the calling thread; concurrent callers for the same project wait
      // in get().
      projectSourceFileCache.run();
    }
    try
    {
      return projectSourceFileCache.get();
    }
    catch (CancellationException cancellationException)
    {
      // Conditional remove leaves an entry stored by another thread, or after a clear, in place.
      caches.remove(projectUrl, newProjectSourceFileCache);
      return Collections.emptyList();
    }
    catch (InterruptedException interruptedException)
    {
      caches.remove(projectUrl, newProjectSourceFileCache);
      return Collections.emptyList();
    }
    catch (ExecutionException executionException)
    {
      caches.remove(projectUrl, newProjectSourceFileCache);
      return Collections.emptyList();
    }
  }

  /**
   * Clears the cache of project source files for all projects.  This is called whenever ADFc
   * project files or resources may have been added, removed or renamed.
   */
  static void clearCache()
  {
    // This flag is never used.
    boolean log = ( sProjectSourceFileCaches.size() > 0 );
    sProjectSourceFileCaches.clear();
    sPrivateProjectSourceFileCaches.clear();
  }

  private static Object sInitializeLock = new Object();
  private static boolean sInitialized = false;

  private static ConcurrentMap<URL, AdfcProjectSourceFileCache> sProjectSourceFileCaches =
    new ConcurrentHashMap<URL, AdfcProjectSourceFileCache>();

  private static ConcurrentMap<URL, AdfcProjectSourceFileCache> sPrivateProjectSourceFileCaches =
    new ConcurrentHashMap<URL, AdfcProjectSourceFileCache>();
}
