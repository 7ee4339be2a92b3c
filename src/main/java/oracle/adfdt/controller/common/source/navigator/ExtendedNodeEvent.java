package oracle.adfdt.controller.common.source.navigator;

import java.util.EventObject;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * A node event that also names the project, for events the IDE itself does not send, such as the
 * creation of a node by the tooling.
 */
public class ExtendedNodeEvent extends EventObject
{
  public ExtendedNodeEvent(Project project, Node node)
  {
    // The node becomes the event source, which EventObject requires to be non-null. The project
    // may be null.
    super(node);
    mProject = project;
  }

  public Node getNode()
  {
    return (Node)getSource();
  }

  public Project getProject()
  {
    return mProject;
  }

  private final Project mProject;
}
