package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;

/**
 * The menu item factory that is used to provide ADF Controller specific
 * functionality around the default due to preconditions.
 * 
 */
class AdfcMenuItemFactory implements MenuItemFactory {

	/**
	 * Creates a new menu item factory definition.
	 * 
	 * @param factory the factory that will be used to create this menu item.
	 *            The purpose of this factory is to include AdfC specific
	 *            functionality. This parameter cannot be <code>null</code>.
	 */
	AdfcMenuItemFactory(MenuItemFactory factory) {
		mFactory = factory;
	}

	/**
	 * Decides whether the menu item can be created based as per its
	 * preconditions.
	 * 
	 * @param context the ide context
	 * @param taskFlow the task flow being processed
	 * @param singleSelectedModelEntity the single selected model entity. This
	 *            parameter will always be specified, but may have a
	 *            <code>null</code> value.
	 * @param selectedModelEntities the selected model entities
	 * @return <code>false</code> for NMC task flows, otherwise the result of
	 *         the wrapped factory
	 */
	public boolean menuItemApplies(Context context, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity, List<ModelEntity> selectedModelEntities) {
		// The NMC check runs before the wrapped factory and overrides it, so no wrapped item
		// appears for NMC task flows. The task flow must not be null.
		if ( taskFlow.isNmcTaskFlow() )
			return false;
		return mFactory.menuItemApplies(context, taskFlow, singleSelectedModelEntity, selectedModelEntities);
	}

	/**
	 * Creates and adds a menu item
	 * 
	 * @param menuBuilder the menu builder that is being used to create all the
	 *            elements for the context menu
	 * @param contextMenu the context menu where the menu item will be created
	 * @param taskFlow the task flow being processed
	 * @param singleSelectedModelEntity the single selected model entity.
	 * @param selectedModelEntities the selected model entities
	 */
	public void createMenuItem(MenuBuilder menuBuilder, ContextMenu contextMenu, TaskFlow taskFlow, ModelEntity singleSelectedModelEntity,
			List<ModelEntity> selectedModelEntities) {
		// No precondition is checked again here; callers are expected to call menuItemApplies
		// first, as the context menu listener does.
		mFactory.createMenuItem(menuBuilder, contextMenu, taskFlow, singleSelectedModelEntity, selectedModelEntities);
	}

	/**
	 * The internal menu item factory used to create the menu item.
	 */
	private MenuItemFactory mFactory;
}
