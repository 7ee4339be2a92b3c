package oracle.adfdt.controller.adfc.source.navigator;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * Utility class for getting AdfcConfigNodes in an ADFc project.
 *
 */
public final class AdfcProjectNodeUtils
{
  private AdfcProjectNodeUtils()
  {
  }

  /**
   * Returns the list of ADFc project file nodes in the given ADFc project.  This method returns an
   * empty list if this project has no valid ADFc project files.
   *
   * @param project The project whose ADFc project files you wish to get.
   * @return The list of AdfcConfigNodes.  This method never returns null.
   */
  public static List<AdfcConfigNode> getProjectNodes(Project project)
  {
    // Each URL is turned into a node through the factory, which may return an existing node;
    // anything not an AdfcConfigNode is skipped, so the result can be shorter than the URL list.
    List<URL> projectSourceFiles = AdfcProjectSourceFileUtils.getProjectSourceFiles(project);
    List<AdfcConfigNode> projectNodes = new ArrayList<AdfcConfigNode>(projectSourceFiles.size());
    for (URL projectSourceFile : projectSourceFiles)
    {
      try
      {
        Node projectNode = NodeFactory.findOrCreate(AdfcConfigNode.class, projectSourceFile);
        if (projectNode instanceof AdfcConfigNode)
        {
          projectNodes.add((AdfcConfigNode)projectNode);
        }
      }
      catch (IllegalAccessException illegalAccessException)
      {
        // Never expecting this exception in practice.
      }
      catch (InstantiationException instantiationException)
      {
        // Never expecting this exception in practice.
      }
    }
    return projectNodes;
  }

  /**
   * Returns the ADFc project file node in the given ADFc project having the given root-relative
   * name.  This method returns null if this project has no such file.
   *
   * @param project The project whose ADFc project files you wish to get.
   * @param relativeSourceFileName The root-relative name.
   * @return The AdfcConfigNode, or null if not found.
   */
  public static AdfcConfigNode getProjectNode(Project project, String relativeSourceFileName)
  {
    List<URL> projectSourceFiles = AdfcProjectSourceFileUtils.getProjectSourceFiles(project);
    for (URL projectSourceFile : projectSourceFiles)
    {
      try
      {
        // An IOException here, such as a file outside the HTML root, skips only this URL rather
        // than ending the search.
        String projectRelativeSourceFileName =
          SourceFileUtils.getHtmlRootRelativeSourceFileName(project, projectSourceFile);
        // Names are compared exactly, so the caller must pass the root-relative form with its
        // leading slash, as produced for this project.
        if (!projectRelativeSourceFileName.equals(relativeSourceFileName))
        {
          continue;
        }
        try
        {
          Node projectNode = NodeFactory.findOrCreate(AdfcConfigNode.class, projectSourceFile);
          if (!(projectNode instanceof AdfcConfigNode))
          {
            continue;
          }
          // The first matching valid node wins; later URLs with the same name are not looked at.
          return (AdfcConfigNode)projectNode;
        }
        catch (IllegalAccessException illegalAccessException)
        {
          // Keep looking in case another node is valid.
        }
        catch (InstantiationException instantiationException)
        {
          // Keep looking in case another node is valid.
        }
      }
      catch (IOException ioException)
      {
        // Keep looking in case another node is valid.
      }
    }
    return null;
  }

  /**
   * Returns the ADFc project file node in the given ADFc project having the given root-relative
   * name that has a task flow with the given fully-qualified ID.  This method returns null if there
   * is no matching file.
   *
   * @param project The project whose ADFc project files you wish to get.
   * @param relativeSourceFileName The root-relative name.
   * @param taskFlowId The fully-qualified ID of a task flow.
   * @return The AdfcConfigNode, or null if not found.
   */
  public static AdfcConfigNode getProjectNode(Project project, String relativeSourceFileName,
    String taskFlowId)
  {
    // Only the first file with this name is checked for the task flow; another file with the same
    // name is never tried.
    AdfcConfigNode projectNode = getProjectNode(project, relativeSourceFileName);
    if ( ( projectNode != null ) &&
         AdfcConfigNodeUtils.sourceNodeContains(project, projectNode, taskFlowId) )
    {
      return projectNode;
    }
    return null;
  }

  /**
   * Returns the ADFc project file node in the given ADFc project having the given root-relative
   * name that has a task flow with the given fully-qualified ID that has the given activity ID.
   * This method returns null if there is no matching file.
   *
   * @param project The project whose ADFc project files you wish to get.
   * @param relativeSourceFileName The root-relative name.
   * @param taskFlowId The fully-qualified ID of a task flow.
   * @param activityId The ID of an activity in the given task flow.
   * @return The AdfcConfigNode, or null if not found.
   */
  public static AdfcConfigNode getProjectNode(Project project, String relativeSourceFileName,
    String taskFlowId, String activityId)
  {
    // As above, only the first file with this name is checked for the task flow and activity.
    AdfcConfigNode projectNode = getProjectNode(project, relativeSourceFileName);
    if ( ( projectNode != null ) &&
         AdfcConfigNodeUtils.sourceNodeContains(project, projectNode, taskFlowId, activityId) )
    {
      return projectNode;
    }
    return null;
  }
}
