// Stands in for the host IDE's update message sent from a node to its observers.
package oracle.ide.model;

public class UpdateMessage
{
  public static final int STRUCTURE_CHANGED = 1;
  public static final int ATTRIBUTE_CHANGED = 2;

  private final int mMessageId;

  public UpdateMessage(int messageId)
  {
    mMessageId = messageId;
  }

  public int getMessageID()
  {
    return mMessageId;
  }

  public static void fireAttributeChanged(Node node, Attributes oldAttributes)
  {
    node.notifyObservers(node, new UpdateMessage(ATTRIBUTE_CHANGED));
  }

  // Sent by the XML model when a commit changes a node's document.
  public static void fireStructureChanged(Node node)
  {
    node.notifyObservers(node, new UpdateMessage(STRUCTURE_CHANGED));
  }
}
