/*
 * Holds the fixed, ordered list of menu item factories that AdfcSourceContextMenuListener walks
 * each time the source editor context menu is shown. The list is filled once in the static
 * initializer, and its order is the order in which factories are asked. Creation items come first,
 * then mark and unmark items, train items, conversion items and navigation items, with
 * authorization last. Several factories are wrapped in AdfcMenuItemFactory, which refuses NMC task
 * flows and otherwise defers to the wrapped factory.
 */
package oracle.adfdt.controller.adfc.source.menu;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.ide.controller.MenuConstants;

/**
 * The menu item factory definitions used to populate the context menu.
 * 
 */
final class AdfcSourceMenuItemFactories {
	/**
	 * The private constructor prevents instances; only the static list and the captions are used.
	 */
	private AdfcSourceMenuItemFactories() {
	}

	/**
	 * Captions are read from AdfcSourceArb by numeric key when the class initializes, and each one
	 * is passed to several factories below.
	 */
	private static final String SUBMENU_CAPTION_MARK = AdfcSourceArb.getString(167);
	private static final String SUBMENU_CAPTION_TRAIN = AdfcSourceArb.getString(168);
	private static final String SUBMENU_CAPTION_UNMARK = AdfcSourceArb.getString(169);

	/**
	 * The list of all the menu item factories that will be collected for the
	 * source editing context menu.
	 */
	final static List<MenuItemFactory> MENU_ITEM_FACTORIES = new LinkedList<MenuItemFactory>();

	static {
		// These creation items use section 1.0f and no submenu caption. The page and page fragment
		// variants differ only in their final flag, false and then true.
		MENU_ITEM_FACTORIES.add(new ViewMenuItemFactory(AdfcSourceActions.ACTION_CREATE_REFERENT_PAGE, 1.0f, null, false, false));
		MENU_ITEM_FACTORIES.add(new ViewMenuItemFactory(AdfcSourceActions.ACTION_CREATE_REFERENT_PAGE_FRAGMENT, 1.0f, null, false, true));
		MENU_ITEM_FACTORIES.add(new TaskFlowCallMenuItemFactory(AdfcSourceActions.ACTION_CREATE_REFERENT_TASK_FLOW_DEFINITION, 1.0f, null, false));

		// MARK/UNMARK activities; the MARK items are added before the UNMARK items.
		MENU_ITEM_FACTORIES.add(new BoundedTaskFlowActivityMenuItemFactory(AdfcSourceActions.ACTION_MARK_DEFAULT_ACTIVITY, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_MARK));
		// The exception handler mark item is wrapped in AdfcMenuItemFactory, so it is withheld for
		// NMC task flows. The default activity items are not wrapped; they need a bounded task
		// flow and a single selected activity.
		MenuItemFactory activityFactory = new ActivityMenuItemFactory(AdfcSourceActions.ACTION_MARK_EXCEPTION_HANDLER,MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_MARK);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(activityFactory));
		MENU_ITEM_FACTORIES.add(new BoundedTaskFlowActivityMenuItemFactory(AdfcSourceActions.ACTION_UNMARK_DEFAULT_ACTIVITY, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_UNMARK));
		// Unmarking the exception handler uses a plain DefaultMenuItemFactory, so apart from the
		// NMC check its applicability is whatever DefaultMenuItemFactory decides.
		MenuItemFactory defaultFactory = new DefaultMenuItemFactory(AdfcSourceActions.ACTION_UNMARK_EXCEPTION_HANDLER, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_UNMARK);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(defaultFactory));

		// The create and remove train items differ only in their last flag, false here and true at
		// the end of this group. The four move actions between them use TrainStopMenuItemFactory.
		MENU_ITEM_FACTORIES.add(new TrainMenuItemFactory(AdfcSourceActions.ACTION_CREATE_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN, false));
		MENU_ITEM_FACTORIES.add(new TrainStopMenuItemFactory(AdfcSourceActions.ACTION_MOVE_FORWARD_IN_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN));
		MENU_ITEM_FACTORIES.add(new TrainStopMenuItemFactory(AdfcSourceActions.ACTION_MOVE_TO_FRONT_OF_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN));
		MENU_ITEM_FACTORIES.add(new TrainStopMenuItemFactory(AdfcSourceActions.ACTION_MOVE_BACKWARD_IN_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN));
		MENU_ITEM_FACTORIES.add(new TrainStopMenuItemFactory(AdfcSourceActions.ACTION_MOVE_TO_BACK_OF_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN));
		MENU_ITEM_FACTORIES.add(new TrainMenuItemFactory(AdfcSourceActions.ACTION_REMOVE_TRAIN, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, SUBMENU_CAPTION_TRAIN, true));
		// The two conversions to an unbounded task flow differ only in their final flag, false and
		// then true, and each one is guarded by the NMC check.
		MenuItemFactory convertFromBoundedFactory = new BoundedTaskFlowUsePageFragmentsMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null, false);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(convertFromBoundedFactory));
		convertFromBoundedFactory = new BoundedTaskFlowUsePageFragmentsMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null, true);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(convertFromBoundedFactory));
		// The BoundedTaskFlowType passed here is the template type for the definition conversion
		// and the definition type for the template conversion. Only the template conversion is
		// wrapped.
		MENU_ITEM_FACTORIES.add(new NonAdfcConfigMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_TO_TASK_FLOW_DEFINITION, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null, BoundedTaskFlowType.TASK_FLOW_TEMPLATE));
		MenuItemFactory convertToTemplateFactory = new NonAdfcConfigMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_TO_TASK_FLOW_TEMPLATE, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null, BoundedTaskFlowType.TASK_FLOW_DEFINITION);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(convertToTemplateFactory));
		// The two page and page fragment conversions are added unwrapped, with final flags false
		// and true.
		MENU_ITEM_FACTORIES.add(new BoundedTaskFlowUsePageFragmentsMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null, false));
		MENU_ITEM_FACTORIES.add(new BoundedTaskFlowUsePageFragmentsMenuItemFactory(AdfcSourceActions.ACTION_CONVERT_TO_TASK_FLOW_WITH_PAGES, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null,true));
		MenuItemFactory extractTaskFlowFactory = new DefaultMenuItemFactory(AdfcSourceActions.ACTION_EXTRACT_TASK_FLOW, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(extractTaskFlowFactory));
		// Navigation items go into the navigate section. These two task flow type items pass true
		// and null, the same values AuthorizationMenuItemFactory passes to its superclass.
		MENU_ITEM_FACTORIES.add(new TaskFlowTypeMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_BASED_ON_TEMPLATE, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, true, null));
		MENU_ITEM_FACTORIES.add(new TaskFlowTypeMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_DEFAULT_ACTIVITY, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, true, null));
		MenuItemFactory navigateFactory = new DefaultMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_EXCEPTION_HANDLER, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null);
		MENU_ITEM_FACTORIES.add(new AdfcMenuItemFactory(navigateFactory));
		// Go to method applies only when the single selection is an activity whose type is
		// METHOD_CALL.
		MENU_ITEM_FACTORIES.add(new ActivityTypeMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_METHOD, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, ActivityType.METHOD_CALL));
		MENU_ITEM_FACTORIES.add(new ViewMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_PAGE, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, true , false));
		MENU_ITEM_FACTORIES.add(new ViewMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_PAGE_FRAGMENT, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, true , true));
		MENU_ITEM_FACTORIES.add(new TaskFlowCallMenuItemFactory(AdfcSourceActions.ACTION_GO_TO_TASK_FLOW_DEFINITION, MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null, true));
		// Authorization comes last in the list but is placed in the additional section, not the
		// navigate section. AdfcExplorerContextMenuListener adds the same action separately for
		// explorer menus.
		MENU_ITEM_FACTORIES.add(new AuthorizationMenuItemFactory(AdfcSourceActions.ACTION_GOTO_AUTHORIZATION, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU, null));
	}
}
