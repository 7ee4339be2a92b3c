/*
 * Builds one project's list of ADFc source file URLs in three stages that append to one list.
 * First it queries the project's ADFc content-set index. Next it queries the NMC content-set
 * index, when NMC is available and the project has that content set. Last it adds the task flow
 * descriptors found in each library returned by AdfcProjectLibraryUtils. Interruption, lock, query
 * and rejection failures in an index stage are swallowed, so that stage adds nothing and the later
 * stages still run. The whole computation is timed through the performance logger.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import javax.naming.NamingException;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.controller.rc.TaskFlowResourceServiceStrategy;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.DescriptorContextFactory;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.LockFailedException;
import oracle.ide.index.QueryFailedException;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.performance.PerformanceLogger;

class AdfcProjectSourceFileCallable implements Callable<List<URL>>
{
  AdfcProjectSourceFileCallable(Project project, boolean includeLibraryPrivate)
  {
    mProject = project;
    mIncludeLibraryPrivate = includeLibraryPrivate;
  }

  /**
   * The flag keeps its false default, so only public library resources are collected.
   */
  AdfcProjectSourceFileCallable(Project project)
  {
    mProject = project;
  }

  @Override
  public List<URL> call()
  {
    PerformanceLogger.get().startTiming("AdfcProjectSourceFileCallable.call");
    try
    {
      IndexManager indexManager = IndexManager.getIndexManager();
      // Query for all files in the index matching the criteria of an ADFc project file.
      Index index = indexManager.getIndex(mProject, AdfcIndexUtils.getContentSet(mProject));
      // Duplicates across stages are not removed.
      List<URL> projectSourceFiles = new LinkedList<URL>();
      try
      {
        // The inner finally unlocks even if the query throws. The outer finally releases the index
        // whether or not locking succeeded.
        index.lock();
        try
        {
          URL[] queryResults = index.blockingQuery(AdfcIndexUtils.getQueryCriteria());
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
      
      AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
      // If NMC is unavailable or the content set is missing, this stage is skipped.
      if( nmcInteractions.isNmcAvailable() ){
        ProjectContent projectContent = ProjectContent.getInstance( mProject );
        ContentSet nmcContentSet = projectContent.getContentSet(nmcInteractions.getContentSetKey());
        if ( nmcContentSet != null)
        {
          Index nmcIndex = indexManager.getIndex(mProject, nmcContentSet);
          try
          {
            // Same lock, query, unlock and release sequence as the first stage, but with NMC's own
            // query criteria.
            nmcIndex.lock();
            try
            {
              URL[] queryResults = nmcIndex.blockingQuery(nmcInteractions.getQueryCriteria());
              projectSourceFiles.addAll(Arrays.asList(queryResults));
            }
            finally
            {
              nmcIndex.unlock();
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
            nmcIndex.release();
          }
        }
      }

      // Add the task flows in all libraries on which this project depends.
      List<URL> libraryJarFiles = AdfcProjectLibraryUtils.getProjectLibraries(mProject);
      DescriptorContextFactory descriptorContextFactory = DescriptorContextFactory.getInstance();
      TaskFlowResourceServiceStrategy taskFlowResourceServiceStrategy =
        TaskFlowResourceServiceStrategy.getInstance();
      // An empty library list, which the library utility returns on failure, adds nothing here.
      for (URL libraryJarFile : libraryJarFiles)
      {
        try
        {
          // Get the DescriptorContext for this library.
          DescriptorContext libraryDescriptorContext =
            descriptorContextFactory.getContext(libraryJarFile);
          // Retrieve the resources defined in the library, including the private ones only if
          // requested.
          Collection<URLDescriptor> urlDescriptors =
            taskFlowResourceServiceStrategy.getResources(libraryDescriptorContext,
                                                         mIncludeLibraryPrivate);
          // A set per library drops a URL reported by several descriptors of that library, but not
          // one already added by the index stages or another library.
          Set<URL> taskFlowDescriptorUrls = new HashSet<URL>();
          for (URLDescriptor urlDescriptor : urlDescriptors)
          {
            // Keep only the TaskFlowDescriptors.
            if (urlDescriptor instanceof TaskFlowDescriptor)
            {
              TaskFlowDescriptor taskFlowDescriptor = (TaskFlowDescriptor)urlDescriptor;
              taskFlowDescriptorUrls.add(taskFlowDescriptor.getUrl());
            }
          }
          projectSourceFiles.addAll(taskFlowDescriptorUrls);
        }
        catch (NamingException namingException)
        {
          // Skip libraries for which no descriptor context can be obtained.
        }
      }
      // Two index hits, no NMC set and one library with three distinct task flow URLs give five
      // entries, in that order.
      return projectSourceFiles;
    }
    finally
    {
      // Being in finally, the timing started above is stopped even when a stage throws an uncaught
      // exception.
      PerformanceLogger.get().stopTiming("AdfcProjectSourceFileCallable.call",
        "Computed the list of ADFc project source files for " + mProject);
    }
  }

  /**
   * Affects only the library stage of calls to call() made afterwards.
   */
  public void setIncludeLibraryPrivate(boolean includeLibraryPrivate)
  {
    mIncludeLibraryPrivate = includeLibraryPrivate;
  }

  private Project mProject;
  /**
   * When true, the library stage also asks for private resources.
   */
  private boolean mIncludeLibraryPrivate = false;
}
