package oracle.adfdt.controller.common.diagram.menu;

import oracle.ide.Context;

/**
 * Main menu plugin of a controller diagram; subclasses add their items to its sections.
 */
public class DiagramMainMenuPlugin
  extends oracle.diagram.framework.menu.DiagramMainMenuPlugin
{
  /**
   * The superclass is fully qualified because it has the same simple name as this class.
   */
  public DiagramMainMenuPlugin(Context context)
  {
    super(context);
  }
}
