package oracle.adfdt.controller.adfc.source.menu;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

/**
 * Adds the go-to-authorization action to the explorer context menu of an ADF Controller
 * configuration node, when the task flow resolved from the menu's context is bounded. Only
 * menuWillShow contributes anything; hiding the menu does nothing.
 */
public class AdfcExplorerContextMenuListener implements ContextMenuListener {
	public void menuWillShow(ContextMenu contextMenu) {
		Context context = contextMenu.getContext();
		Node ideNode = context.getNode();

		if ( ideNode instanceof AdfcConfigNode ) {
			TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(context);

			// When there is no task flow, or the task flow is not a BoundedTaskFlow, the menu gets
			// no item from this listener.
			if ( taskFlow != null && taskFlow instanceof BoundedTaskFlow ) {
				IdeAction action = AdfcSourceActions.ACTION_GOTO_AUTHORIZATION;
				contextMenu.add(contextMenu.createMenuItem(action));
			}
		}
	}

	public void menuWillHide(ContextMenu contextMenu) {
	}

	/**
	 * Returning false reports that this listener does not handle the default action.
	 */
	public boolean handleDefaultAction(Context context) {
		return false;
	}
}
