// Stands in for the diagram framework's context of one open diagram: its graph system, the Swing
// view showing it, the IDE view that hosts it, and its plugins.
package oracle.diagram.core.context;

import ilog.views.IlvManagerView;

import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.view.View;

public class DiagramContext extends PluginManager
{
  public DiagramContext(Object graphSystem, IlvManagerView managerView, View view)
  {
    mGraphSystem = graphSystem;
    mManagerView = managerView;
    mView = view;
  }

  public Object getGraphSystem()
  {
    return mGraphSystem;
  }

  public IlvManagerView getManagerView()
  {
    return mManagerView;
  }

  public View getView()
  {
    return mView;
  }

  private final Object mGraphSystem;
  private final IlvManagerView mManagerView;
  private final View mView;
}
