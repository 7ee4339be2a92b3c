package oracle.adfdt.controller.adfc.diagram.controller;

import java.awt.Dimension;

import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointGhostDialog;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;

/**
 * Controller for AdfLifecycleBreakpointGhostDialog widget associated with the
 * Lifecycle button
 */
public class AdfLifecycleBreakpointsController
  implements Controller
{
  /**
   * The button is kept so the dialog can be placed against it each time it is shown.
   */
  public AdfLifecycleBreakpointsController(ToolButton toolButton)
  {
    super();
    mToolButton = toolButton;
  }
  
  /**
   * The action is always enabled, whatever the context.
   */
  public boolean update(IdeAction ideAction, Context context)
  {
    ideAction.setEnabled(true);
    
    return true;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    // Locate the ghost dialog just below the lifecycle toolbar button in
    // the Toolbar
    Dimension lifecycleButtonSize = mToolButton.getSize();
    int xOffset = 0;
    // Places the dialog 5 pixels below the button; for a 24-pixel button the offset is 29.
    int yOffset = lifecycleButtonSize.height + 5;

    // Display the ghost dialog on the lifecycle button
    AdfLifecycleBreakpointGhostDialog breakpointGhostDialog = 
      AdfLifecycleBreakpointGhostDialog.getInstance();
    breakpointGhostDialog.show(mToolButton, xOffset, yOffset);

    return true;
  }

  /**
   * Reference to the ADF Lifecycle button on the Toolbar
   */
  private ToolButton mToolButton;
}
