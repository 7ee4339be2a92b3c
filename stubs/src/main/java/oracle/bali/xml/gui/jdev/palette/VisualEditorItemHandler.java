// Stands in for the host IDE's palette item handler registry of visual editors.
package oracle.bali.xml.gui.jdev.palette;

public final class VisualEditorItemHandler
{
  private VisualEditorItemHandler()
  {
  }

  public static void registerItemHandler(Class editorClass)
  {
  }
}
