// Stands in for the diagram framework's palette plugin: palette item types and their handlers.
package oracle.diagram.framework.palette;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

public class PalettePlugin implements Plugin
{
  public PalettePlugin(DiagramContext diagramContext)
  {
    mDiagramContext = diagramContext;
  }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public void registerPaletteItemTypeHandler(String paletteItemType, PaletteItemHandler handler)
  {
    mHandlers.put(paletteItemType, handler);
  }

  public PaletteItemHandler getPaletteItemTypeHandler(String paletteItemType)
  {
    return mHandlers.get(paletteItemType);
  }

  /** Hands the task to the handler of the item type; null when the type has none. */
  public Object performPaletteItem(String paletteItemType, PaletteTask paletteTask)
  {
    PaletteItemHandler handler = mHandlers.get(paletteItemType);
    return handler == null ? null : handler.perform(paletteTask);
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType)
  {
  }

  private final DiagramContext mDiagramContext;
  private final Map<String, PaletteItemHandler> mHandlers = new HashMap<String, PaletteItemHandler>();
}
