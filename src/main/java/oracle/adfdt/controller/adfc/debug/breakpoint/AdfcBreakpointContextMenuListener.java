/*
 * Adds activity breakpoint commands to the context menu of a task flow configuration diagram, but
 * only when the debugger switch is on. menuWillShow first checks the node, view and switch, and it
 * skips NMC task flows. It then resolves the project-relative document name and requires a single
 * selected Activity. Toggle is always offered. Enable or disable, plus edit, are offered only when
 * the breakpoint model already holds breakpoints for that activity. Each action stores the
 * selected entity under the "__singleSelectedModelEntity" key.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.view.View;
import oracle.jdeveloper.JDeveloperMenuConstants;

public class AdfcBreakpointContextMenuListener
  implements ContextMenuListener
{
  public AdfcBreakpointContextMenuListener()
  {
    super();
  }

  @Override
  public void menuWillShow(ContextMenu contextMenu)
  {
    Context context = contextMenu.getContext();
    Node ideNode = context.getNode();
    View ideView = context.getView();
    
    if ((ideNode instanceof AdfcConfigNode) && // must be showing configuration node
        (ideView instanceof IdeDiagramEditor) && // and the configuration diagram must be active
        AdfDebuggerSwitches.getInstance().isEnabled()) // and debugging must be enabled
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode)ideNode;
      if (adfcConfigNode.isNMCTaskFlow(context)) // don't allow NMC breakpoints
      {
        return;
      }
          
      Project project = context.getProject();
      if (project != null)
      {
        // The breakpoint lookup is keyed on this document name, so when no reference can be formed
        // for the node's URL no items are added at all.
        String documentName = 
          AdfcSourceUrlUtils.formSourceFileReference(project, ideNode.getURL());
        if (documentName != null)
        {
          ModelEntity singleSelectedModelEntity = 
                                  AdfcSourceControllerUtils.getSingleSelectedModelEntity(context);
          // The instanceof test is false for null as well as for non-activity entities, so nothing
          // is added unless exactly one Activity is selected.
          if (singleSelectedModelEntity instanceof Activity)
          {
            MenuBuilder menuBuilder = new MenuBuilder();
            // Toggle is added whether or not a breakpoint already exists on the activity; the
            // enable/disable and edit items below are added only when at least one exists.
            IdeAction localToggleBreakpointAction = BreakpointActions.TOGGLE_BREAKPOINT.newLocalAction(ideView);
            localToggleBreakpointAction.putValue("__singleSelectedModelEntity", singleSelectedModelEntity);
            menuBuilder.createMenuItem(contextMenu, localToggleBreakpointAction,
                                       JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);

            AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance();
            Activity activity = (Activity) singleSelectedModelEntity;
            String activityId = activity.getId();
            String taskFlowId = activity.getContainingTaskFlowId();
            // The lookup uses document name, containing task flow id and activity id together, so
            // an activity with the same id in another task flow or file does not match.
            List<ActivityBreakpoint> activityBreakpoints = breakpointModel.getActivityBreakpoints(
              documentName, taskFlowId, activityId);
            if (activityBreakpoints.size() > 0) // breakpoint exists on activity if true
            {
              // if one or more of the breakpoints are enabled then allow to disable, otherwise enable
              boolean activityBreakpointEnabled = false;
              // For breakpoints [disabled, enabled] the loop stops at the second and the menu
              // offers Disable; only when every one is disabled does it offer Enable.
              for (ActivityBreakpoint activityBreakpoint: activityBreakpoints)
              {
                if (activityBreakpoint.isEnabled())
                {
                  activityBreakpointEnabled = true;
                  break;
                }
              }
              if (!activityBreakpointEnabled)
              {
                IdeAction localEnableBreakpointAction = BreakpointActions.ENABLE_BREAKPOINT.newLocalAction(ideView);
                localEnableBreakpointAction.putValue("__singleSelectedModelEntity", singleSelectedModelEntity);
                menuBuilder.createMenuItem(contextMenu, localEnableBreakpointAction,
                                           JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);
              }
              else
              {
                IdeAction localDisableBreakpointAction = BreakpointActions.DISABLE_BREAKPOINT.newLocalAction(ideView);
                localDisableBreakpointAction.putValue("__singleSelectedModelEntity", singleSelectedModelEntity);
                menuBuilder.createMenuItem(contextMenu, localDisableBreakpointAction,
                                           JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);
              }
              
              // Edit is offered for any existing breakpoint, whatever its enabled state.
              IdeAction localEditBreakpointAction = BreakpointActions.EDIT_BREAKPOINT.newLocalAction(ideView);
              localEditBreakpointAction.putValue("__singleSelectedModelEntity", singleSelectedModelEntity);
              menuBuilder.createMenuItem(contextMenu, localEditBreakpointAction,
                                         JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);
            }
          }
        }
      }
    }
  }

  @Override
  public void menuWillHide(ContextMenu contextMenu)
  {
    // do nothing
  }

  @Override
  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
