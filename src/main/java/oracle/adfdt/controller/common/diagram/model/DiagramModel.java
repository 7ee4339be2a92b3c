package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.model.IlvBasicSDMModel;

import java.util.Enumeration;

/**
 * Diagram model of a controller diagram. It creates the annotation objects common to every
 * controller diagram (notes, note attachments and the overall properties node) and attaches each
 * {@link DiagramNode} it holds, so that the node's property changes are reported by the model.
 */
public class DiagramModel extends IlvBasicSDMModel
{
  public DiagramModel()
  {
    super();
  }

  /**
   * Unknown tags give null.
   */
  public Object createNode(String tag)
  {
    // Only the annotation tags are handled here; any other tag goes to the base model.
    if (NoteNode.TAG.equals(tag))
    {
      return new NoteNode();
    }
    if (OverallPropertiesNode.TAG.equals(tag))
    {
      return new OverallPropertiesNode();
    }
    return super.createNode(tag);
  }

  public Object createLink(String tag)
  {
    if (NoteAttachmentLink.TAG.equals(tag))
    {
      return new NoteAttachmentLink();
    }
    return super.createLink(tag);
  }

  protected void addObjectImpl(Object object, Object superObject, Object hint)
  {
    // The node is attached only after the base model holds it; from then on its property changes
    // go through this model.
    super.addObjectImpl(object, superObject, hint);
    if (object instanceof DiagramNode)
    {
      ((DiagramNode)object).setAttachedModel(this);
    }
  }

  /**
   * The node stays attached while the removal is reported, so listeners can still read it.
   */
  public void removeObject(Object object)
  {
    super.removeObject(object);
    // Detached only if the object is really gone; a removal that leaves it in the model keeps it
    // attached.
    if (object instanceof DiagramNode && !contains(object))
    {
      ((DiagramNode)object).setAttachedModel(null);
    }
  }

  public void clear()
  {
    // Nodes are detached before the base clear, while they can still be enumerated.
    for (Enumeration e = getObjects(); e.hasMoreElements(); )
    {
      Object object = e.nextElement();
      if (object instanceof DiagramNode)
      {
        ((DiagramNode)object).setAttachedModel(null);
      }
    }
    super.clear();
  }
}
