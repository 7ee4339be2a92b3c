/*
 * Finds the jar files on a project's library class path that contain a task flow registry. call
 * merges the class paths of all libraries into one path, builds a class loader over it, and
 * requests every META-INF/task-flow-registry.xml resource. For each hit inside a jar it records
 * the jar's URL. The work is timed with the IDE performance logger, and timing stops in a finally
 * block even if the scan throws.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.performance.PerformanceLogger;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

class AdfcProjectLibraryCallable implements Callable<List<URL>>
{
  AdfcProjectLibraryCallable(Project project)
  {
    mProject = project;
  }

  public List<URL> call()
  {
    PerformanceLogger performanceLogger = PerformanceLogger.get();
    performanceLogger.startTiming("AdfcProjectLibraryCallable.call");

    try
    {
      List<URL> libraryJarFiles = new LinkedList<URL>();
      JLibrary[] libraries =
        JProjectLibraries.getInstance(mProject).getLibraries();
      
      // First collect all the urls into a URLPath before looking for
      //  the resources:
      URLPath overallClassPath = new URLPath();
      
      // Merging first lets one class loader search all libraries at once instead of one loader per
      // library.
      for (int j = 0; j < libraries.length; j++)
      {
        URLPath libraryClassPath = libraries[j].getClassPath();
        overallClassPath.add(libraryClassPath);
      }
                    
      ClassLoader classLoader = 
        LocatorUtils.newJRLClassLoader(overallClassPath.getEntries(), null);
        
      try
      {
        // If listing the resources throws an IOException, the catch below swallows it and the list
        // is returned empty.
        Enumeration<URL> taskFlowRegistryUrlsAsEnumeration = 
          classLoader.getResources("META-INF/task-flow-registry.xml");
        
        while (taskFlowRegistryUrlsAsEnumeration.hasMoreElements())
        {
          URL taskFlowRegistryUrl = 
            taskFlowRegistryUrlsAsEnumeration.nextElement();
          
          // Only task flow registries inside jar files are collected here:
          if (JarUtil.isJarURL(taskFlowRegistryUrl))
          {
            // Removes the registry's relative path from the resource URL, leaving the URL of the
            // jar that holds it.
            URL jarFileUrl = 
              URLFileSystem.getBaseParent(taskFlowRegistryUrl,
                                          "META-INF/task-flow-registry.xml");
            
            libraryJarFiles.add(jarFileUrl);
          }
        }
      }
      catch (IOException ioe)
      {
        // ignored
      }      
      return libraryJarFiles;
    } 
    finally
    {
       performanceLogger.stopTiming("AdfcProjectLibraryCallable.call",
                                   "Computed the list of ADFc project libraries for " + 
                                     mProject);
    }
  }
    
  private Project mProject;
}
