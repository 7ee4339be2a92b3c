/*
 * The selection decides everything. getSelectedAnnotations collects the selected NoteNode and
 * NoteAttachmentLink objects from the engine of the diagram editor's active view. update uses it
 * to claim the action, and handleEvent deletes the selection plus every attachment link touching a
 * selected note or link. Objects are removed only after the full scan, so the enumeration of the
 * model's objects runs over an unchanged model.
 */
package oracle.adfdt.controller.common.diagram.controller;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Deletes the notes and note attachments selected on a diagram. These exist on the diagram only,
 * so deleting them does not touch the source; the attachments of a deleted note go with it.
 */
public class DeleteNoteController
  extends AbstractCommonHandler
  implements Controller
{
  public DeleteNoteController()
  {
    super();
  }

  /**
   * Claims the action only when notes or attachments are selected on a diagram.
   */
  public boolean update(IdeAction ideAction, Context context)
  {
    // With nothing deletable selected, the action is left untouched and false is returned.
    if (getSelectedAnnotations(context).isEmpty())
    {
      return false;
    }
    ideAction.setEnabled(true);
    return true;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    List<Object> annotations = getSelectedAnnotations(context);
    if (annotations.isEmpty())
    {
      return false;
    }
    // Not null here, since a non-empty selection can only come from an engine.
    IlvSDMEngine engine = getEngine(context);
    List<Object> removed = new ArrayList<Object>(annotations);
    // A link is taken when either end is in the selection, e.g. selecting one note also takes
    // every unselected link attached to it.
    for (Enumeration e = engine.getModel().getObjects(); e.hasMoreElements(); )
    {
      Object object = e.nextElement();
      if (object instanceof NoteAttachmentLink &&
          (annotations.contains(((IlvSDMLink)object).getFrom()) ||
           annotations.contains(((IlvSDMLink)object).getTo())))
      {
        removed.add(object);
      }
    }
    for (Object object : removed)
    {
      engine.getModel().removeObject(object);
    }
    return true;
  }

  private List<Object> getSelectedAnnotations(Context context)
  {
    List<Object> annotations = new ArrayList<Object>();
    IlvSDMEngine engine = getEngine(context);
    if (engine != null)
    {
      for (Enumeration e = engine.getSelectedObjects(); e.hasMoreElements(); )
      {
        Object object = e.nextElement();
        if (object instanceof NoteNode || object instanceof NoteAttachmentLink)
        {
          annotations.add(object);
        }
      }
    }
    return annotations;
  }

  private IlvSDMEngine getEngine(Context context)
  {
    DiagramEditor editor = getDiagramEditor(context);
    // A context whose view is no diagram editor gives null, which getSelectedAnnotations treats as
    // an empty selection.
    return editor != null ? SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView()) : null;
  }
}
