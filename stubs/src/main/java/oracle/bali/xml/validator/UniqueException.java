// Stands in for the host IDE's uniqueness validation exception.
package oracle.bali.xml.validator;

import org.w3c.dom.Node;

public class UniqueException extends ValidationException
{
  public UniqueException(int type, String message, Node node)
  {
    super(type, message, node);
  }
}
