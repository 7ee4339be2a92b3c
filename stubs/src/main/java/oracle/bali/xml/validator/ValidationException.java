// Stands in for the host IDE's validation exception: a typed error about a node.
package oracle.bali.xml.validator;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class ValidationException extends SAXParseException
{
  private final int mType;
  private final Node mNode;

  public ValidationException(int type, String message, Node node)
  {
    super(message, null, null, -1, -1);
    mType = type;
    mNode = node;
  }

  public int getType()
  {
    return mType;
  }

  public Node getNode()
  {
    return mNode;
  }
}
