// Stands in for the host IDE's view rooted at the first element of a key.
package oracle.bali.xml.model.view;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModelEvent;

import org.w3c.dom.Node;

public class KeyRootedSubtreeFilteredView extends AbstractSubtreeFilteredView
{
  private final XmlKey mRootKey;

  public KeyRootedSubtreeFilteredView(XmlKey rootKey)
  {
    mRootKey = rootKey;
  }

  @Override
  protected Node updateRootNode(XmlModelEvent xmlModelEvent, Node oldRootNode)
  {
    for (Node n : getTreeTraversal().allNodes(getDocument()))
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && mRootKey.equals(getNodeXmlKey(n)))
        return n;
    }
    return null;
  }
}
