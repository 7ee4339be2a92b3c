// Stands in for the framework lifecycle debugger's breakpoint popup.
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Component;

public class AdfLifecycleBreakpointGhostDialog
{
  public static AdfLifecycleBreakpointGhostDialog getInstance()
  {
    return INSTANCE;
  }

  public void show(Component invoker, int x, int y)
  {
  }

  private static final AdfLifecycleBreakpointGhostDialog INSTANCE = new AdfLifecycleBreakpointGhostDialog();
}
