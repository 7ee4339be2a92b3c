// Stands in for the diagram framework's toolbar plugin: builds the diagram's toolbar on attach.
package oracle.diagram.framework.toolbar;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public abstract class ToolbarPlugin implements Plugin
{
  protected ToolbarPlugin(DiagramContext diagramContext)
  {
    mDiagramContext = diagramContext;
  }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public Toolbar getToolbar()
  {
    return mToolbar;
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
    mToolbar = new Toolbar();
    View view = mDiagramContext.getView();
    addToToolbarLeft(mToolbar, view);
    addToToolbarRight(mToolbar, view);
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
    mToolbar = null;
  }

  /** Called when the diagram's context changes, e.g. its selection. */
  public void update(Context context)
  {
  }

  protected void addToToolbarLeft(Toolbar toolbar, View view)
  {
  }

  protected void addToToolbarRight(Toolbar toolbar, View view)
  {
  }

  private final DiagramContext mDiagramContext;
  private Toolbar mToolbar;
}
