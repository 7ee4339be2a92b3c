// Stands in for the host IDE's custom breakpoint dialog page.
package oracle.ide.runner;

import javax.swing.JPanel;

public interface DebuggerBreakpointPanel
{
  JPanel getPanel();

  /** Null when OK may be pressed, else the reason it may not. */
  String canOk();

  boolean veto();

  DebuggerBreakpoint onOk();
}
