/*
 * Offers a menu item only when the single selected model entity is an activity of one type, which
 * is fixed at construction. For example, the navigation entry in AdfcSourceMenuItemFactories built
 * with ActivityType.METHOD_CALL applies only to method call activities.
 */
package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * The menu item that is available only when the user only selects one activity
 * element with the specified activity type.
 * 
 */
class ActivityTypeMenuItemFactory extends DefaultMenuItemFactory {
	ActivityTypeMenuItemFactory(IdeAction action, float section, String submenuCaption, ActivityType activityType) {
		super(action, section, submenuCaption);
		mActivityType = activityType;
	}

	public boolean menuItemApplies(Context context, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity, List<ModelEntity> selectedModelEntities) {
		if ( singleSelectedModelEntity instanceof Activity ) {
			Activity selectedActivity = (Activity)singleSelectedModelEntity;
			// The stored type and the activity's type are compared by identity with ==, and no
			// equals call is made.
			return mActivityType == selectedActivity.getActivityType();
		}
		// A null selection, or an entity that is not an activity, falls through to here.
		return false;
	}

	private ActivityType mActivityType;
}
