// Stands in for the host IDE's context: the workspace, project, node, view and selection an
// action or a listener works on, plus named properties.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public final class Context
{
  private Workspace mWorkspace;
  private Project mProject;
  private Node mNode;
  private View mView;
  private Element[] mSelection = new Element[0];
  private final Map<String, Object> mProperties = new HashMap<>();

  public Context()
  {
  }

  public Context(Context other)
  {
    if (other != null)
    {
      mWorkspace = other.mWorkspace;
      mProject = other.mProject;
      mNode = other.mNode;
      mView = other.mView;
      mSelection = other.mSelection.clone();
      mProperties.putAll(other.mProperties);
    }
  }

  public Context(Workspace workspace, Project project)
  {
    mWorkspace = workspace;
    mProject = project;
  }

  public Context(Node node)
  {
    this(Ide.getActiveWorkspace(), Ide.getActiveProject());
    setNode(node);
  }

  /** A context on the active workspace and project. */
  public static Context newIdeContext()
  {
    return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
  }

  /** A context on the active workspace and project, with the node selected. */
  public static Context newIdeContext(Node node)
  {
    return new Context(node);
  }

  /** The view's context, or a context on the active project showing the view. */
  public static Context newIdeContext(View view)
  {
    Context context = view != null && view.getContext() != null
      ? new Context(view.getContext()) : newIdeContext();
    context.setView(view);
    return context;
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    mWorkspace = workspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
  }

  public Node getNode()
  {
    return mNode;
  }

  /** Sets the node and selects it. */
  public void setNode(Node node)
  {
    mNode = node;
    mSelection = node == null ? new Element[0] : new Element[] { node };
  }

  public View getView()
  {
    return mView;
  }

  public void setView(View view)
  {
    mView = view;
  }

  public Element[] getSelection()
  {
    return mSelection.clone();
  }

  public void setSelection(Element[] selection)
  {
    mSelection = selection == null ? new Element[0] : selection.clone();
  }

  public Object getProperty(String key)
  {
    return mProperties.get(key);
  }

  public void setProperty(String key, Object value)
  {
    mProperties.put(key, value);
  }

  @Override
  public String toString()
  {
    return "Context[" + mWorkspace + ", " + mProject + ", " + mNode + "]";
  }
}
