// Stands in for the host IDE's model event: what a committed transaction changed.
package oracle.bali.xml.model;

import java.util.Collections;
import java.util.Set;

import oracle.bali.xml.dom.DomModel;

import org.w3c.dom.Node;

public class XmlModelEvent
{
  private final AbstractModel mModel;
  private final DomModel.Changes mChanges;
  private final Set<Node> mSelectionsAdded;
  private final Set<Node> mSelectionsRemoved;

  XmlModelEvent(AbstractModel model, DomModel.Changes changes, Set<Node> selectionsAdded,
                Set<Node> selectionsRemoved)
  {
    mModel = model;
    mChanges = changes;
    mSelectionsAdded = selectionsAdded;
    mSelectionsRemoved = selectionsRemoved;
  }

  public AbstractModel getModel()
  {
    return mModel;
  }

  /** Nodes inserted into the document (roots of inserted subtrees). */
  public Set<Node> getAddedNodes()
  {
    return Collections.unmodifiableSet(mChanges.added);
  }

  /** Nodes removed from the document (roots of removed subtrees). */
  public Set<Node> getRemovedNodes()
  {
    return Collections.unmodifiableSet(mChanges.removed);
  }

  /** Elements whose attributes changed, and character data whose text changed. */
  public Set<Node> getChangedNodes()
  {
    return Collections.unmodifiableSet(mChanges.changed);
  }

  public boolean isDomAttributeChanged()
  {
    return mChanges.attributes;
  }

  public boolean isDomStructureChanged()
  {
    return !mChanges.added.isEmpty() || !mChanges.removed.isEmpty();
  }

  public boolean isDomTreeChanged()
  {
    return !mChanges.isEmpty();
  }

  public boolean isDomDocumentChanged()
  {
    return mChanges.document;
  }

  public boolean isSelectionChanged()
  {
    return !mSelectionsAdded.isEmpty() || !mSelectionsRemoved.isEmpty();
  }

  public Set<Node> getSelectionsAdded()
  {
    return mSelectionsAdded;
  }
}
