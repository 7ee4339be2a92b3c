package oracle.adfdt.controller.common.diagram.controller;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.ide.Context;

/**
 * Base class of the controllers that act on the diagram editor of the context.
 */
public abstract class AbstractCommonHandler
{
  protected AbstractCommonHandler()
  {
    super();
  }

  /**
   * Returns the diagram editor that is the context's view, or null when the view is not a diagram
   * editor.
   */
  protected DiagramEditor getDiagramEditor(Context context)
  {
    // A null context is treated like a view that is not a diagram editor, giving null.
    Object view = context != null ? context.getView() : null;
    return view instanceof DiagramEditor ? (DiagramEditor)view : null;
  }
}
