// Stands in for the host IDE's grammar exception.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception
{
  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
