// Stands in for the host IDE's subtree view; the stand-in does not filter, the view sees the
// whole document.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

public abstract class AbstractSubtreeFilteredView extends XmlView
{
  protected abstract Node updateRootNode(XmlModelEvent xmlModelEvent, Node oldRootNode);
}
