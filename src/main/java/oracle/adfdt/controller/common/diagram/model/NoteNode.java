package oracle.adfdt.controller.common.diagram.model;

/**
 * A note placed on the diagram. Notes belong to the diagram only and have no counterpart in the
 * source; note attachments may join them to any node.
 */
public class NoteNode extends DiagramNode
{
  public NoteNode()
  {
    super(TAG);
  }

  public DiagramNode createFromPrototype()
  {
    return new NoteNode();
  }

  /**
   * A note may start an attachment link to any node; other link tags fall back to the base rule.
   */
  public boolean acceptAsLinkOrigin(String linkTag, Object nextNode)
  {
    return NoteAttachmentLink.TAG.equals(linkTag) || super.acceptAsLinkOrigin(linkTag, nextNode);
  }

  /**
   * The same rule applies when the note is the link's end.
   */
  public boolean acceptAsLinkDestination(String linkTag, Object previousNode)
  {
    return NoteAttachmentLink.TAG.equals(linkTag) ||
      super.acceptAsLinkDestination(linkTag, previousNode);
  }

  public static final String TAG = "note";
}
