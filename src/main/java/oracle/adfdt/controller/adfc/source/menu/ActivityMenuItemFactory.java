/*
 * Offers a menu item only when the single selected model entity is an activity. The action,
 * section and submenu caption go to DefaultMenuItemFactory, and only the applicability check is
 * replaced.
 */
package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * The activity based menu item.
 * 
 */
class ActivityMenuItemFactory extends DefaultMenuItemFactory {
	ActivityMenuItemFactory(IdeAction action, float section, String submenuCaption) {
		super(action, section, submenuCaption);
	}

	public boolean menuItemApplies(Context context, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity, List<ModelEntity> selectedModelEntities) {
		// instanceof is false for null, so a null single selection yields false, and the task flow
		// is not consulted at all.
		return singleSelectedModelEntity instanceof Activity;
	}
}
