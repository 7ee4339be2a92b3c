// Stands in for the framework debugger's element attribute flags.
package oracle.adfdt.debug.common;

public final class AdfDebuggerElementAttributes
{
  public static final int CONTEXT_NOT_AVAILABLE = 1 << 16;

  private AdfDebuggerElementAttributes()
  {
  }
}
