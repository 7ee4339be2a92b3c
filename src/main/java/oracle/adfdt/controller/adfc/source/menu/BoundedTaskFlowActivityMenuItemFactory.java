package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * The menu item that is available only for bounded task flows that one activity
 * element has been selected.
 * 
 */
class BoundedTaskFlowActivityMenuItemFactory extends DefaultMenuItemFactory {
	BoundedTaskFlowActivityMenuItemFactory(IdeAction action, float section, String submenuCaption) {
		super(action, section, submenuCaption);
	}

	public boolean menuItemApplies(Context context, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity, List<ModelEntity> selectedModelEntities) {
		// Both conditions must hold: a bounded task flow and a single selected activity. A null
		// selection fails the check.
		return (taskFlow instanceof BoundedTaskFlow) && (singleSelectedModelEntity instanceof Activity);
	}
}
