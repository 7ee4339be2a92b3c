// Stands in for the framework debugger's switches: on unless the system property "debugger.enabled" is "false".
package oracle.adfdt.debug.common;

public class AdfDebuggerSwitches
{
  public static AdfDebuggerSwitches getInstance()
  {
    return INSTANCE;
  }

  public boolean isEnabled()
  {
    return !"false".equalsIgnoreCase(System.getProperty("debugger.enabled", "true").trim());
  }

  private static final AdfDebuggerSwitches INSTANCE = new AdfDebuggerSwitches();
}
