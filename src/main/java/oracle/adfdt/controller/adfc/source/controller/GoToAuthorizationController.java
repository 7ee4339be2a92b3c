/*
 * Opens the security policies editor on the authorization entry for the task flow file in the
 * current context.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowResourceInstanceFinder;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

/**
 * Action controller for opening Authorization editor.
 */
public class GoToAuthorizationController implements Controller
{
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // Always enabled; the node type is checked only when the action runs.
    ideAction.setEnabled(true);
    return true;
  }
  
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    Node sourceNode = context.getNode();
    if(!(sourceNode instanceof AdfcConfigNode))
    {
      // Any node other than a task flow configuration node leaves the event unhandled.
      return false;
    }
    
    // The project and node are mapped to a policy target. Its permission name, together with the
    // finder's resource type name, chooses the entry shown for the workspace.
    PolicyTarget target =TaskFlowResourceInstanceFinder.toPolicyTarget(context.getProject(),sourceNode);
    SecurityPolicies.showResourceInstance(context.getWorkspace(), TaskFlowResourceInstanceFinder.getResourceTypeName(), target.getTargetPermissionName());
    return true;
  }
}
