package oracle.adfdt.controller.adfc.source.navigator;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.UpdateMessage;

/**
 * A XMLSourceNode in a composite type, one that has secondary children that need to be
 * considered in dirty tracking.
 */
public class CompositeXMLSourceNode
  extends XMLSourceNode
  implements CompositeNode
{
  public CompositeXMLSourceNode()
  {
    Attributes attrs = getAttributes();
    // Tagging the node composite lets the IDE treat it as having secondary children.
    attrs.set(ElementAttributes.COMPOSITE);
  }

  @Override
  public boolean isDirty()
  {
    boolean isDirty = super.isDirty();

    // The node counts as dirty when either its own state or the secondary state is dirty, so
    // saving the primary alone does not clear it.
    return isDirty || mSecondaryDirty;
  }

  /**
   * Marks this node dirty and updates the composite dirty attribute.
   *
   * @param dirty true if this node is dirty
   *
   * @see Node#markDirty
   */
  @Override
  public void markDirty(boolean dirty)
  {
    super.markDirty(dirty);
    updateDirtyComposite();
  }

  /**
   * Mark the node dirty as appropriate.
   * 
   * @param dirty true if the secondary nodes are dirty.
   */
  @Override
  public void markSecondaryDirty(boolean dirty)
  {
    mSecondaryDirty = dirty;
    updateDirtyComposite();
  }

  /**
   * Updates the composite dirty attribute and fires a change when it differs.
   */
  private void updateDirtyComposite()
  {
    // isDirty already includes mSecondaryDirty, so the extra OR changes nothing.
    boolean newDirtyComposite = isDirty() || mSecondaryDirty;
    Attributes attrs = getAttributes();
    // The event fires only when the composite flag actually flips, so repeated marks send no extra
    // events.
    if (newDirtyComposite != attrs.isSet(ElementAttributes.DIRTY_COMPOSITE))
    {
      // The copy is taken before the change, so the listeners get the old attributes.
      Attributes oldAttrs = attrs.duplicate();
      if (newDirtyComposite)
        attrs.set(ElementAttributes.DIRTY_COMPOSITE);
      else
        attrs.unset(ElementAttributes.DIRTY_COMPOSITE);
    
      UpdateMessage.fireAttributeChanged(this, oldAttrs);
    }
  }

  /**
   * this variable keeps track whether secondary nodes are dirty or not.
   */
  private boolean mSecondaryDirty = false;  
}
