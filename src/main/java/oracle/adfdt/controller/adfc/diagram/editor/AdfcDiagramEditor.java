/*
 * Diagram editor built around a new AdfcDiagram instance.
 */
package oracle.adfdt.controller.adfc.diagram.editor;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;

public class AdfcDiagramEditor
  extends DiagramEditor
{
  public AdfcDiagramEditor()
  {
    super(new AdfcDiagram());
  }
}
