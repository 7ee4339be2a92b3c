/*
 * Builds the menu item for the authorization action as a TaskFlowTypeMenuItemFactory, with its
 * last two constructor arguments fixed to true and null.
 */
package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * The menu item factory for the authorization action.
 * 
 */
public class AuthorizationMenuItemFactory extends TaskFlowTypeMenuItemFactory {
	AuthorizationMenuItemFactory(IdeAction action, float section, String submenuCaption) {
		super(action, section, submenuCaption, true, null);
	}

	public boolean menuItemApplies(Context context, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity, List<ModelEntity> selectedModelEntities) {
		// The call only delegates, so applicability is decided entirely by
		// TaskFlowTypeMenuItemFactory using the values fixed in the constructor.
		return super.menuItemApplies(context, taskFlow, singleSelectedModelEntity, selectedModelEntities);
	}
}
