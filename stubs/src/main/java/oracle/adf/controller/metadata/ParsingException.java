// Stands in for the framework runtime's metadata parsing exception.
package oracle.adf.controller.metadata;

public class ParsingException extends Exception
{
  public ParsingException(String message)
  {
    super(message);
  }
}
