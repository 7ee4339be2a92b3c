package oracle.adfdt.controller.common.diagram.engine;

import ilog.views.sdm.IlvSDMEngine;

import oracle.ide.Context;

/**
 * Collection of static utility methods for diagram engines.
 */
public final class DiagramEngineUtils
{
  private DiagramEngineUtils()
  {
  }

  /**
   * Returns the IDE context of the editor that last opened the engine's diagram, or null when the
   * engine is not a {@link DiagramEngine} or its diagram was never opened.
   */
  public static Context getContext(IlvSDMEngine engine)
  {
    // The context is set by Diagram.open on a DiagramEngine; until then this is null.
    return engine instanceof DiagramEngine ? ((DiagramEngine)engine).getContext() : null;
  }
}
