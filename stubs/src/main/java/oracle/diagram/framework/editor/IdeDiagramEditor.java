// Stands in for the diagram framework's IDE editor that hosts a diagram.
package oracle.diagram.framework.editor;

import oracle.ide.editor.Editor;

public abstract class IdeDiagramEditor extends Editor
{
}
