// Stands in for the host IDE's status issue: a message about one construct.
package oracle.javatools.status;

public class Issue
{
  private final Object mConstruct;
  private final String mMessage;
  private final Severity mSeverity;

  public Issue(Object construct, String message, Severity severity)
  {
    mConstruct = construct;
    mMessage = message;
    mSeverity = severity;
  }

  public Object getConstruct()
  {
    return mConstruct;
  }

  public String getMessage()
  {
    return mMessage;
  }

  public Severity getSeverity()
  {
    return mSeverity;
  }

  @Override
  public String toString()
  {
    return mSeverity + ": " + mMessage;
  }
}
