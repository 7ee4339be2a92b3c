package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.flateditor.editor.AdfcFlatEditor;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Node;
import oracle.ide.view.View;

/**
 * Fills the context menu for ADF Controller configuration nodes shown in the diagram editor or the
 * flat editor. It resolves the task flow and the current selection from the context once. It then
 * walks AdfcSourceMenuItemFactories.MENU_ITEM_FACTORIES in list order, asking each factory whether
 * it applies and letting matching ones create their item. One MenuBuilder is shared by all
 * factories for a single showing of the menu.
 */
public class AdfcSourceContextMenuListener implements ContextMenuListener {
	public void menuWillShow(ContextMenu contextMenu) {
		Context context = contextMenu.getContext();
		Node ideNode = context.getNode();
		View ideView = context.getView();

		if ( !( ideNode instanceof AdfcConfigNode ) )
			return;
		// The cast to Object does not change the runtime test; it only relaxes the compile-time
		// type check that instanceof applies to the View type.
		if ( !( ( (Object)ideView instanceof IdeDiagramEditor ) || ( ideView instanceof AdfcFlatEditor ) ) )
			return;
		TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(context);

		// Without a task flow, no factory is consulted.
		if ( taskFlow != null ) {
			ModelEntity singleSelectedModelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(context);
			List<ModelEntity> selectedModelEntities = AdfcSourceControllerUtils.getSelectedModelEntities(context);
			MenuBuilder menuBuilder = new MenuBuilder();
			
			// List order decides the order in which items are created. Every factory receives the
			// same builder, task flow and selection values.
			for ( MenuItemFactory menuItemFactory : AdfcSourceMenuItemFactories.MENU_ITEM_FACTORIES ) {
				if ( menuItemFactory.menuItemApplies(context, taskFlow, singleSelectedModelEntity, selectedModelEntities) ) {
					menuItemFactory.createMenuItem(menuBuilder, contextMenu, taskFlow, singleSelectedModelEntity, selectedModelEntities);
				}
			}
		}
	}

	public void menuWillHide(ContextMenu contextMenu) {
	}

	public boolean handleDefaultAction(Context context) {
		return false;
	}
}
