package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.ide.model.Project;

/**
 * Utility class for getting the list of libraries in an ADFc project.
 *
 */
public final class AdfcProjectLibraryUtils
{
  private AdfcProjectLibraryUtils()
  {
  }

  /**
   * Initializes this class by registering one and only one cache-clearing listener for resource
   * changes.  This is called implicitly via each call to getProjectLibraries().
   */
  private static void initialize()
  {
    // The flag is read and set under the lock so concurrent first calls register exactly one
    // listener.
    synchronized (sInitializeLock)
    {
      if (!sInitialized)
      {
        sInitialized = true;
        AdfcProjectLibraryCacheClearer projectLibraryCacheClearer =
          new AdfcProjectLibraryCacheClearer();
        ResourceChangeListenerRegistry resourceChangeListenerRegistry =
          ResourceChangeListenerRegistry.getGlobalRegistry();
        resourceChangeListenerRegistry.addResourceChangeListener(projectLibraryCacheClearer);
      }
    }
  }

  /**
   * Returns the list of libraries in the given ADFc project, computed once per project URL and
   * cached.  This method returns an empty list if the computation fails or is interrupted.
   *
   * @param project The project whose libraries you wish to get.
   * @return The list of URLs to the libraries.  This method never returns null.
   */
  public static List<URL> getProjectLibraries(Project project)
  {
    // The listener is registered before the first lookup, so a resource change during the first
    // computation still clears the map.
    initialize();
    URL projectUrl = project.getURL();
    // A fresh FutureTask is built on every call but only the one that wins putIfAbsent is ever
    // run; losers are discarded unrun.
    AdfcProjectLibraryCache newProjectLibraryCache = new AdfcProjectLibraryCache(project);
    AdfcProjectLibraryCache projectLibraryCache =
      sProjectLibraryCaches.putIfAbsent(projectUrl, newProjectLibraryCache);
    if (projectLibraryCache == null)
    {
      projectLibraryCache = newProjectLibraryCache;
      // Only the caller that inserted the task runs it, on its own thread; other callers for the
      // same URL block in get() until it finishes.
      projectLibraryCache.run();
    }
    try
    {
      return projectLibraryCache.get();
    }
    catch (CancellationException cancellationException)
    {
      // Removal is conditional on our own task, so a failed entry is dropped for a retry next time
      // without evicting a newer entry put after a clear.
      sProjectLibraryCaches.remove(projectUrl, newProjectLibraryCache);
      return Collections.emptyList();
    }
    catch (InterruptedException interruptedException)
    {
      sProjectLibraryCaches.remove(projectUrl, newProjectLibraryCache);
      return Collections.emptyList();
    }
    catch (ExecutionException executionException)
    {
      sProjectLibraryCaches.remove(projectUrl, newProjectLibraryCache);
      return Collections.emptyList();
    }
  }

  /**
   * Clears the cache of project libraries for all projects.
   */
  static void clearCache()
  {
    // The computed flag is never read; only the clear has an effect.
    boolean log = ( sProjectLibraryCaches.size() > 0 );
    sProjectLibraryCaches.clear();
  }

  private static Object sInitializeLock = new Object();
  private static boolean sInitialized = false;

  private static ConcurrentMap<URL, AdfcProjectLibraryCache> sProjectLibraryCaches =
    new ConcurrentHashMap<URL, AdfcProjectLibraryCache>();
}
