package oracle.adfdt.controller.adfc.source.navigator;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import oracle.adfdt.controller.adfc.source.facade.DeleteMetadataResourceTask;
import oracle.adfdt.controller.adfc.source.facade.InsertMetadataResourceTask;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * This is a utility class for the edit-time analysis of a {@code Project} to find the list of ADFc
 * configuration XML files, "adfc-config.xml"s, that are the entry points into ADFc.
 * 
 */
public final class AdfcBootstrapSourceFileUtils
{
  /**
   * This is a pure static methods utility class.
   */
  private AdfcBootstrapSourceFileUtils()
  {
  }

  /**
   * Adds an ADFc bootstrap source file to a {@code Project}.
   * 
   * @param project
   *          The {@code Project} to which the ADFc bootstrap source will be added.
   * @param bootstrapSourceFile
   *          The {@code URL} that references the bootstrap source.
   */
  public static void addBootstrapSourceFile(Project project, URL bootstrapSourceFile)
  {
    // An IOException while making the path root-relative abandons the add without telling the
    // caller.
    try
    {
      AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
      String relativeSourceFileName =
          sourceLocationUtils.getRootRelativeSourceFileName(project, bootstrapSourceFile);
      addBootstrapSourceFile(project, relativeSourceFileName);
    }
    catch (IOException e)
    {
      // Nothing can be done if the file name cannot be made root-relative.
      ;
    }
  }

  /**
   * Adds an ADFc bootstrap source file to a {@code Project}.
   * 
   * @param project
   *          The {@code Project} to which the ADFc bootstrap source will be added.
   * @param relativeSourceFileName
   *          The root-relative file name of the bootstrap source.
   */
  public static void addBootstrapSourceFile(Project project, String relativeSourceFileName)
  {
    // Checked before editing so the same metadata resource is not inserted twice.
    if (isBootstrapSourceFile(project, relativeSourceFileName))
    {
      // The specified file is already an ADFc bootstrap source, so we don't do anything.
      return;
    }

    // Add a metadata-resource element with the file path.
    AdfcConfigNode webInfAdfcConfigNode =
        AdfcConfigNodeUtils.findOrCreateWebInfAdfcConfigNode(project);
    XmlContext xmlContext = webInfAdfcConfigNode.getXmlContext(project);
    AbstractModel xmlModel = xmlContext.getView(XmlUsage.XML_CODE_EDITOR);
    // The resource is always recorded in the WEB-INF adfc-config.xml, which is created if it does
    // not exist.
    InsertMetadataResourceTask.run(xmlModel, relativeSourceFileName);
  }

  /**
   * Removes an ADFc bootstrap source file from a {@code Project}.
   * 
   * @param project
   *          The {@code Project} from which the ADFc bootstrap source will be removed.
   * @param bootstrapSourceFile
   *          The {@code URL} that references the bootstrap source.
   */
  public static void removeBootstrapSourceFile(Project project, URL bootstrapSourceFile)
  {
    try
    {
      AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
      String relativeSourceFileName =
          sourceLocationUtils.getRootRelativeSourceFileName(project, bootstrapSourceFile);

      // The list is read before the edits; deleting entries triggers the clearer, which can empty
      // the cache during the loop.
      List<URL> bootstrapSourceFiles = getBootstrapSourceFiles(project);
      // The metadata resource is removed from every other bootstrap source file, since any of them
      // could reference it.
      for (URL bootstrapSourceFileUrl : bootstrapSourceFiles)
      {
        // URLs are compared with URLFileSystem.equals rather than URL.equals.
        if (URLFileSystem.equals(bootstrapSourceFileUrl, bootstrapSourceFile))
        {
          // Don't bother trying to remove the metadata resource from its own XML.
          continue;
        }
        try
        {
          Node bootstrapNode =
              NodeFactory.findOrCreate(AdfcConfigNode.class, bootstrapSourceFileUrl);
          if (bootstrapNode instanceof AdfcConfigNode)
          {
            XmlContext xmlContext = ((AdfcConfigNode)bootstrapNode).getXmlContext(project);
            AbstractModel xmlModel = xmlContext.getView(XmlUsage.XML_CODE_EDITOR);
            DeleteMetadataResourceTask.run(xmlModel, relativeSourceFileName);
          }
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
      }
    }
    catch (IOException e)
    {
      // We're not going to worry about a bad path in this context.
      ;
    }
  }

  /**
   * Determines if an {@code URL} is an ADFc bootstrap source.
   * 
   * @param project
   *          The {@code Project} in which the decision is made.
   * @param sourceFile
   *          The {@code URL} for which to make the decision.
   * @return {@code true} if {@code sourceFile} is an ADFc bootstrap source file; otherwise returns
   *         {@code false}.
   * @throws NullPointerException
   *           If {@code project} is {@code null}.
   */
  public static boolean isBootstrapSourceFile(Project project, URL sourceFile)
  {
    List<URL> bootstrapSourceFiles = getBootstrapSourceFiles(project);
    for (URL bootstrapSourceFile : bootstrapSourceFiles)
    {
      if (URLFileSystem.equals(sourceFile, bootstrapSourceFile))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Determines if a relative filename reference is an ADFc bootstrap source.
   * 
   * @param project
   *          The {@code Project} in which the decision is made.
   * @param relativeSourceFileName
   *          A relative filename (relative to the root of {@code project}) for which to make the
   *          decision.
   * @return {@code true} if {@code relativeSourceFileName} is an ADFc bootstrap source file;
   *         otherwise returns {@code false}.
   */
  public static boolean isBootstrapSourceFile(Project project, String relativeSourceFileName)
  {
    List<URL> bootstrapSourceFiles = getBootstrapSourceFiles(project);
    for (URL bootstrapSourceFile : bootstrapSourceFiles)
    {
      try
      {
        AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
        String bootstrapRelativeSourceFileName =
            sourceLocationUtils.getRootRelativeSourceFileName(project, bootstrapSourceFile);
        // Comparison is by exact string equality of root-relative names; differently written paths
        // to the same file do not match.
        if (bootstrapRelativeSourceFileName.equals(relativeSourceFileName))
        {
          return true;
        }
      }
      catch (IOException e)
      {
        // We can't do anything about a bad path, so we just keep going through the list.
        ;
      }

    }
    return false;
  }

  /**
   * Produces a list of {@code URL}s that are the ADFc bootstrap sources.
   * 
   * @param project
   *          The {@code Project} in which to find the bootstrap sources.
   * @return A list of {@code URL}s that are the ADFc bootstrap sources.
   * @throws NullPointerException
   *           If {@code project} is {@code null}.
   */
  public static List<URL> getBootstrapSourceFiles(Project project)
  {
    // Since we could be doing this computation many times for each Project, we cache its results
    // and only do the computation the first time.
    URL projectUrl = project.getURL();
    // A new task is built on every call, but only the one that wins putIfAbsent is stored or run.
    AdfcBootstrapSourceFileCache newBootstrapSourceFileCache =
        new AdfcBootstrapSourceFileCache(project);
    AdfcBootstrapSourceFileCache bootstrapSourceFileCache =
        sBootstrapSourceFileCaches.putIfAbsent(projectUrl, newBootstrapSourceFileCache);
    // A null from putIfAbsent means this caller's task was stored; otherwise the existing task is
    // used.
    if (bootstrapSourceFileCache == null)
    {
      bootstrapSourceFileCache = newBootstrapSourceFileCache;

      // Only the caller that stored the new cache entry runs the computation; other callers wait
      // for its result in get() below.
      bootstrapSourceFileCache.run();
    }

    try
    {
      // get() blocks until the running computation finishes, even when another thread started it.
      return bootstrapSourceFileCache.get();
    }
    catch (CancellationException e)
    {
      // For now, we'll metaphorically eat the exception, remove the FutureTask, and return an empty
      // list.
      sBootstrapSourceFileCaches.remove(projectUrl, newBootstrapSourceFileCache);
      // Conditional remove only drops this caller's own task, never one another caller stored
      // after it.
      return Collections.emptyList();
    }
    catch (InterruptedException e)
    {      
      // For now, we'll metaphorically eat the exception, remove the FutureTask, and return an empty
      // list.
      sBootstrapSourceFileCaches.remove(projectUrl, newBootstrapSourceFileCache);
      return Collections.emptyList();
    }
    catch (ExecutionException e)
    {
      // For now, we'll metaphorically eat the exception, remove the FutureTask, and return an empty
      // list.
      sBootstrapSourceFileCaches.remove(projectUrl, newBootstrapSourceFileCache);
      return Collections.emptyList();
    }
  }

  /**
   * Clears the ADFc bootstrap source cache for a {@code Project}.
   * 
   * @param project
   *          The {@code Project}'s cache to be cleared.
   */
  static void clearCache(Project project)
  {
    URL projectUrl = project.getURL();
    // Removing the entry makes the next lookup recompute; callers already blocked in get() still
    // receive the old result.
    if (sBootstrapSourceFileCaches.remove(projectUrl) != null)
    {
      // Nothing else to do once the entry has been removed.
    }
  }

  /**
   * A map of {@code URL}s (representing {@code Project}s) to an associated
   * {@code AdfcBootstrapSourceFileCache} instance.
   */
  private static ConcurrentMap<URL, AdfcBootstrapSourceFileCache> sBootstrapSourceFileCaches =
      new ConcurrentHashMap<URL, AdfcBootstrapSourceFileCache>();
}
