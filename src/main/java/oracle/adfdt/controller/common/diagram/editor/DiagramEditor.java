package oracle.adfdt.controller.common.diagram.editor;

import ilog.views.IlvManagerView;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.editor.IdeDiagramEditor;

/**
 * IDE editor that shows a {@link Diagram}. Opening and closing the editor opens and closes the
 * diagram, and the diagram's component is the editor's GUI.
 */
public class DiagramEditor
  extends IdeDiagramEditor
{
  public DiagramEditor(Diagram diagram)
  {
    super();
    mDiagram = diagram;
    // Gives the diagram its editor, which supplies the IDE context that Diagram.open needs.
    diagram.setEditor(this);
  }

  public Diagram getDiagram()
  {
    return mDiagram;
  }

  public DiagramContext getDiagramContext()
  {
    // Null while the diagram is closed.
    return mDiagram.getDiagramContext();
  }

  public void open()
  {
    mDiagram.open();
  }

  public void close()
  {
    mDiagram.close();
  }

  public Component getGUI()
  {
    // Null before open(), since the diagram builds its component only while it is open.
    return mDiagram.getGUI();
  }

  /**
   * The view showing the diagram, or null while it is closed.
   */
  public IlvManagerView getActiveManagerView()
  {
    return mDiagram.getManagerView();
  }

  public XmlGui getCurrentXmlGui()
  {
    return mDiagram.getXmlGui();
  }

  private final Diagram mDiagram;
}
