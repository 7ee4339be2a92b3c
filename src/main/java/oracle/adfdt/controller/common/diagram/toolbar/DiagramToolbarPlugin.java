package oracle.adfdt.controller.common.diagram.toolbar;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.toolbar.ToolbarPlugin;

/**
 * Toolbar plugin of a controller diagram; subclasses add their buttons to the left and right of
 * the toolbar.
 */
public class DiagramToolbarPlugin extends ToolbarPlugin
{
  public DiagramToolbarPlugin(DiagramContext diagramContext)
  {
    // Adds no buttons itself, so the toolbar stays as the base plugin builds it.
    super(diagramContext);
  }
}
