// Stands in for the diagram framework's IDE editor that hosts a diagram.
package oracle.diagram.framework.editor;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.editor.Editor;

public abstract class IdeDiagramEditor extends Editor
{
  /** The open diagram's context (engine and plugins), or null while it is closed. */
  public abstract DiagramContext getDiagramContext();
}
