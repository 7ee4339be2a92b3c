// Stands in for the framework lifecycle debugger's actions.
package oracle.adfdtinternal.lifecycle.controller;

import oracle.ide.controller.IdeAction;

public class AdfLifecycleActions
{
  public static final IdeAction ACTION_ADF_LIFECYCLE_BREAKPOINTS = IdeAction.find("lifecycle.breakpoints");
}
