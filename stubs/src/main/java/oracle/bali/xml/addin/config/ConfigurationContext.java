// Stands in for the host IDE's configuration context: a workspace, project and node to configure.
package oracle.bali.xml.addin.config;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ConfigurationContext
{
  private final Workspace mWorkspace;
  private final Project mProject;
  private final Node mNode;

  private ConfigurationContext(Workspace workspace, Project project, Node node)
  {
    mWorkspace = workspace;
    mProject = project;
    mNode = node;
  }

  public static ConfigurationContext getConfigurationContext(Workspace workspace, Project project, Node node)
  {
    return new ConfigurationContext(workspace, project, node);
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  public Node getNode()
  {
    return mNode;
  }
}
