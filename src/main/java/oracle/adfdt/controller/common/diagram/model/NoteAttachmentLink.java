package oracle.adfdt.controller.common.diagram.model;

/**
 * Link that attaches a note to a diagram node. Like notes, attachments exist on the diagram only.
 */
public class NoteAttachmentLink extends DiagramLink
{
  public NoteAttachmentLink()
  {
    // Every attachment link carries this fixed tag; no caller can supply another.
    super(TAG);
  }

  /**
   * Copies made from a prototype are fresh note attachments with the same tag.
   */
  public DiagramNode createFromPrototype()
  {
    return new NoteAttachmentLink();
  }

  public static final String TAG = "attachment";
}
