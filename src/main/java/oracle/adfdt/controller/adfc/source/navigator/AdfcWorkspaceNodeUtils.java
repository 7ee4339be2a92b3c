package oracle.adfdt.controller.adfc.source.navigator;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Gain access to the AdfcConfigNode by way of the Workspace.
 */
public final class AdfcWorkspaceNodeUtils
{
  private AdfcWorkspaceNodeUtils()
  {
  }

  /**
   * Get or create a list of AdfcConfigNode objects for the provided Workspace.
   * The list will include a node from each project.
   *
   * @param workspace The workspace
   * @param relativeSourceFileName The source file name, relative to the
   * application source root (or "/"), to use to locate section nodes within the
   * the AdfcConfigNode object. The mode is valid if this value is null.
   * @param taskFlowId The task flow ID within the source file (null in the
   * default case)
   *
   * @return A list of AdfcConfigNode objects, empty if no node was found.
   */
  static public List<AdfcConfigNode> getWorkspaceNodes(Workspace workspace, 
                                        String relativeSourceFileName,
                                        String taskFlowId)
  {
    return getWorkspaceNodes(workspace, 
                             relativeSourceFileName, 
                             taskFlowId, 
                             null);
  }

  /**
   * Get or create a list of AdfcConfigNode objects for the provided Workspace.
   * The list will include a node from each project.
   *
   * @param workspace The workspace
   * @param relativeSourceFileName The source file name, relative to the
   * application source root (or "/"), to use to locate section nodes within the
   * AdfcConfigNode object. The mode is valid if this value is null.
   * @param taskFlowId The task flow ID within the source file (null in the
   * default case)
   * @param activityId The activity ID within the task flow (may be null)
   *
   * @return A list of AdfcConfigNode objects, empty if no node was found.
   */
  static public List<AdfcConfigNode> getWorkspaceNodes(Workspace workspace, 
                                        String relativeSourceFileName,
                                        String taskFlowId, String activityId)
  {

    // The active project's node, if any, is always first, followed by the other projects in
    // workspace order.
    List<AdfcConfigNode> workspaceNodes = new LinkedList<AdfcConfigNode>();

    Project activeProject = workspace.getActiveProject();
    // With no active project, the loop below visits every project, because no project equals null.
    if (activeProject != null)
    {
      AdfcConfigNode projectNode = AdfcProjectNodeUtils.getProjectNode(activeProject, 
                                                    relativeSourceFileName, taskFlowId, activityId);
      if (projectNode != null)
      {
        workspaceNodes.add(projectNode);
      }
    }
      
    Collection <Project> projects = workspace.projects();
    for (Project project : projects)
    {
      // if there was an active project, skip it because we already
      // processed it above
      if (project != activeProject)
      {
        AdfcConfigNode projectNode = AdfcProjectNodeUtils.getProjectNode
          (project, relativeSourceFileName, taskFlowId, activityId);
        if (projectNode != null)
        {
          workspaceNodes.add(projectNode);
        }
      }
    }

    return workspaceNodes;
  }

  /**
   * Get or create an AdfcConfigNode object from the provided Workspace.
   *
   * @param workspace The workspace
   * @param relativeSourceFileName The source file name, relative to the
   * application source root (or "/"), to use to locate section nodes within the
   * the AdfcConfigNode object. The mode is valid if this value is null.
   * @param taskFlowId The task flow ID within the source file (null in the
   * default case)
   *
   * @return An AdfcConfigNode object, or otherwise null if it is not
   * possible to retrieve the node.
   */
  static public AdfcConfigNode getWorkspaceNode(Workspace workspace, 
                                        String relativeSourceFileName,
                                        String taskFlowId)
  {
    return getWorkspaceNode(workspace, relativeSourceFileName, taskFlowId, null);
  }

  /**
   * Get or create an AdfcConfigNode object from the provided Workspace.
   *
   * @param workspace The workspace
   * @param relativeSourceFileName The source file name, relative to the
   * application source root (or "/"), to use to locate section nodes within the
   * the AdfcConfigNode object. The mode is valid if this value is null.
   * @param taskFlowId The task flow ID within the source file (null in the
   * default case)
   * @param activityId The activity ID within the task flow (may be null)
   *
   * @return An AdfcConfigNode object, or otherwise null if it is not
   * possible to retrieve the node.
   */
  static public AdfcConfigNode getWorkspaceNode(Workspace workspace, 
                                        String relativeSourceFileName,
                                        String taskFlowId, String activityId)
  {
    // The active project is preferred; a node from another project is returned only when the
    // active one yields none.
    Project activeProject = workspace.getActiveProject();
    if (activeProject != null)
    {
      AdfcConfigNode projectNode = AdfcProjectNodeUtils.getProjectNode
        (activeProject, relativeSourceFileName, taskFlowId, activityId);
      if (projectNode != null)
      {
        return projectNode;
      }
    }
      
    Collection <Project> projects = workspace.projects();
    for (Project project : projects)
    {
      // if there was an active project, skip it because we already
      // processed it above
      if (project != activeProject)
      {
        AdfcConfigNode projectNode = AdfcProjectNodeUtils.getProjectNode
          (project, relativeSourceFileName, taskFlowId, activityId);
        if (projectNode != null)
        {
          return projectNode;
        }
      }
    }

    return null;
  }
}
