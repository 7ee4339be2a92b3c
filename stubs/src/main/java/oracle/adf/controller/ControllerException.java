// Stands in for the framework runtime's controller exception.
package oracle.adf.controller;

public class ControllerException extends RuntimeException
{
  public ControllerException(String message)
  {
    super(message);
  }
}
