package oracle.adfdt.controller.adfc.source.navigator;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.ide.net.URLPath;
import oracle.ide.performance.PerformanceLogger;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * This is a {@code Callable<List<URL>>} for the computation of the list of ADFc bootstrap sources
 * for a {@code Project}.  It is the workhorse of {@code AdfcBootstrapSourceFileUtils}.
 * 
 */
class AdfcBootstrapSourceFileCallable
  implements Callable<List<URL>>
{
  /**
   * Constructs an {@code AdfcBootstrapSourceFileCallable}.
   * 
   * @param project
   *          The {@code Project} in which the bootstrap list will be computed.
   */
  AdfcBootstrapSourceFileCallable(Project project)
  {
    mProject = project;
  }

  @Override
  public List<URL> call()
  {
    // Every path out, including exceptions, reaches stopTiming in the finally block, so the timing
    // is always closed.
    PerformanceLogger.get().startTiming("AdfcBootstrapSourceFileCallable.call");
    try
    {
      // A set, so a file reached both from the class path and from a metadata-resource reference
      // is listed once.
      Set<URL> bootstrapSourceFiles = new LinkedHashSet<URL>();

      //
      // This block of code attempts to find all the "adfc-config.xml"s in the "WEB-INF" and
      // "META-INF" directories throughout the web content set and the libraries in this project.
      //
      URLPath overallClassPath = new URLPath();

      // First, the web content set's class path.
      ProjectContent projectContent = ProjectContent.getInstance(mProject);
      // The web content set's URL path is added first, so it comes before the library class path
      // entries on the search path.
      ContentSet webContentSet = projectContent.getContentSet(J2eeSettings.WEB_CONTENT_SET_KEY);
      overallClassPath.add(webContentSet.getURLPath());

      // Second, each of the project libraries' class path entries.
      JLibrary[] libraries = JProjectLibraries.getInstance(mProject).getLibraries();
      for (JLibrary library : libraries)
      {
        URLPath libraryClassPath = library.getClassPath();
        overallClassPath.add(libraryClassPath);
      }

      // Create a class loader for the class path entries that we created above, not hooking up a
      // parent class loader.  This is done so that when searching for the resources, we'll only
      // find those that are on the created class path.
      ClassLoader classLoader = LocatorUtils.newJRLClassLoader(overallClassPath.getEntries(), null);

      try
      {
        // getResources returns every match on the path, not just the first, so each library's
        // WEB-INF/adfc-config.xml is found.
        Enumeration<URL> webInfSourceFilesAsEnumeration = classLoader
          .getResources(WEB_INF_ADFC_CONFIG_RELATIVE_FILE_NAME);
        while (webInfSourceFilesAsEnumeration.hasMoreElements())
        {
          URL webInfSourceFile = webInfSourceFilesAsEnumeration.nextElement();
          bootstrapSourceFiles.add(webInfSourceFile);
        }

        // Add a reference for each of the META-INF/adfc-config.xml
        Enumeration<URL> metaInfSourceFilesAsEnumeration = classLoader
          .getResources(META_INF_ADFC_CONFIG_RELATIVE_FILE_NAME);
        while (metaInfSourceFilesAsEnumeration.hasMoreElements())
        {
          URL metaInfSourceFile = metaInfSourceFilesAsEnumeration.nextElement();
          bootstrapSourceFiles.add(metaInfSourceFile);
        }
      }
      catch (IOException e)
      {
        // The resources could not be read, so we carry on with whatever was found so far.
        ;
      }

      // The source location utilities resolve metadata-resource values against the project's
      // default root.
      AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
      URL rootDirectoryUrl = sourceLocationUtils.getDefaultRoot(mProject);

      // Here we traverse the ADFc config files to find references to one another.  This will seed
      // the list of the bootstrap config files.
      Set<URL> bootstrapSourceFilesAnalyzed = new HashSet<URL>();
      // Work list seeded from the class-path finds; files are added as references are discovered
      // and removed once analyzed.
      Set<URL> bootstrapSourceFilesToAnalyze = new LinkedHashSet<URL>(bootstrapSourceFiles);
      // Terminates because each URL is moved to the analyzed set once processed and analyzed URLs
      // are never re-queued.
      while (bootstrapSourceFilesToAnalyze.size() > 0)
      {
        URL bootstrapSourceFileToAnalyze = bootstrapSourceFilesToAnalyze.iterator().next();
        Node bootstrapSourceNodeToAnalyze = null;
        try
        {
          bootstrapSourceNodeToAnalyze =
              NodeFactory.findOrCreate(AdfcConfigNode.class, bootstrapSourceFileToAnalyze);
        }
        catch (IllegalAccessException e)
        {
          // Nothin' to see here.
          ;
        }
        catch (InstantiationException e)
        {
          // Nothin' to see here.
          ;
        }
        // URLs that cannot become an AdfcConfigNode still go through the bookkeeping at the end of
        // the loop, so they are not retried.
        if (bootstrapSourceNodeToAnalyze instanceof AdfcConfigNode)
        {
          Document document =
              new Document(((AdfcConfigNode)bootstrapSourceNodeToAnalyze).getXmlContext(mProject));
          UnboundedTaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();
          if (unboundedTaskFlow != null)
          {
            List<ValueEntity> metadataResources = unboundedTaskFlow.getMetadataResources();
            for (ValueEntity metadataResource : metadataResources)
            {
              String metadataResourceValue = metadataResource.getValue();
              // Wildcard values are expanded against the directory listing; other values are added
              // only if the file exists.
              if (StringUtils.representsWildcard(metadataResourceValue))
              {
                URL metadataResourceAsWildcardUrl =
                    URLFactory.newURL(rootDirectoryUrl, metadataResourceValue);
                URL metadataResourceParent = URLFileSystem.getParent(metadataResourceAsWildcardUrl);
                String metadataResourceAsWildcard =
                    URLFileSystem.getFileName(metadataResourceAsWildcardUrl);
                // Removes the trailing "*", so "flows/cfg*" becomes base "cfg", matched against
                // file names in "flows/".
                String metadataResourceBase =
                    metadataResourceAsWildcard.substring(0, metadataResourceAsWildcard.length()
                      - "*".length());
                URL[] metadataResourcesAsUrls =
                    URLFileSystem.list(metadataResourceParent,
                      new MetadataResourceWildcardFilenameFilter(metadataResourceBase));
                // Listed matches are added without an existence check, since the directory listing
                // has already found them.
                for (URL metadataResourceAsUrl : metadataResourcesAsUrls)
                {
                  bootstrapSourceFiles.add(metadataResourceAsUrl);
                  if (!bootstrapSourceFilesAnalyzed.contains(metadataResourceAsUrl))
                  {
                    bootstrapSourceFilesToAnalyze.add(metadataResourceAsUrl);
                  }
                }
              }
              else
              {
                URL metadataResourceAsUrl =
                    URLFactory.newURL(rootDirectoryUrl, metadataResourceValue);
                // A reference to a missing file is dropped silently instead of being added to the
                // list.
                if (URLFileSystem.exists(metadataResourceAsUrl))
                {
                  // We found the resource, so add it to the list of adfc-config.xml files to find
                  // references in.  Of course, if it's already in the list, it doesn't matter if we
                  // add it again (it's a "Set"), and if it's already been analyzed then we don't
                  // need to re-analyze it.
                  bootstrapSourceFiles.add(metadataResourceAsUrl);
                  if (!bootstrapSourceFilesAnalyzed.contains(metadataResourceAsUrl))
                  {
                    bootstrapSourceFilesToAnalyze.add(metadataResourceAsUrl);
                  }
                }
              }
            }
          }
        }

        // We're done analyzing this config file.  Remove it from the files to be analyzed, and add
        // it to the ones that have been analyzed.
        bootstrapSourceFilesAnalyzed.add(bootstrapSourceFileToAnalyze);
        // Removing only after recording it as analyzed keeps a self-reference from queuing the
        // file again.
        bootstrapSourceFilesToAnalyze.remove(bootstrapSourceFileToAnalyze);
      }

      // Now that we have what we think are the ADFc bootstrap source files, we add a
      // AdfcBootstrapSourceFileCacheClearer as a node listener for the "adfc-config.xml"s so to
      // clear the cached list of ADFc bootstrap source files whenever a change occurs that could
      // affect the list.
      final AdfcBootstrapSourceFileCacheClearer bootstrapSourceFileCacheClearer =
          new AdfcBootstrapSourceFileCacheClearer(mProject, bootstrapSourceFiles);
      // Dirty nodes are recorded before registering, so nodes that were already dirty are tracked
      // from the start.
      bootstrapSourceFileCacheClearer.initializePreviouslyDirtyNodes();
      Node.addNodeListenerForType(AdfcConfigNode.class, bootstrapSourceFileCacheClearer);

      // We also need to remove the AdfcBootstrapSourceFileCacheClearer when the project closes, so
      // not to leak listeners.
      mProject.addNodeListener(new NodeListener()
        {
          public void nodeWillClose(NodeEvent nodeEvent)
          {
            // A null event passes modelChanged's check, so closing the project detaches the
            // listener and clears the cache.
            bootstrapSourceFileCacheClearer.modelChanged(null, null);
          }
        });

      // We're done!
      return new ArrayList<URL>(bootstrapSourceFiles);
    }
    finally
    {
      PerformanceLogger.get().stopTiming("AdfcBootstrapSourceFileCallable.call",
                                         "Computed the list of ADFc bootstrap source files for "
                                           + mProject);
    }
  }

  /**
   * The project for which the bootstrap list is being computed.
   */
  private Project mProject;

  /**
   * The full, relative path to "adfc-config.xml" in the "WEB-INF" directory.
   */
  private static final String WEB_INF_ADFC_CONFIG_RELATIVE_FILE_NAME = "WEB-INF/adfc-config.xml";

  /**
   * The full, relative path to "adfc-config.xml" in the "META-INF" directory.
   */
  private static final String META_INF_ADFC_CONFIG_RELATIVE_FILE_NAME = "META-INF/adfc-config.xml";

  /**
   * This is a {@code URLFilenameFilter} that will only match the filenames in a parent directory
   * that match the wildcard specified in a {@code metadata-resource}.
   * 
   */
  private static class MetadataResourceWildcardFilenameFilter
    implements URLFilenameFilter
  {
    /**
     * Constructs an {@code MetadataResourceWildcardFilenameFilter}.
     * 
     * @param metadataResourceBase
     *          The base (i.e., the non-wildcard portion) of the wildcard that could match the file
     *          listed in the parent directory.
     */
    MetadataResourceWildcardFilenameFilter(String metadataResourceBase)
    {
      mMetadataResourceBase = metadataResourceBase;
    }

    /**
     * Only prefix matching is done, so a "*" anywhere but at the end is not handled.
     */
    public boolean accept(URL parentDirectory, String filename)
    {
      // Only a trailing "*" wildcard is handled, so a candidate matches when it starts with the
      // base portion of the wildcard.
      return filename.startsWith(mMetadataResourceBase);
    }

    /**
     * The base (i.e., the non-wildcard portion) of the wildcard that could match the file listed in
     * the parent directory.
     */
    private String mMetadataResourceBase;
  }
}
