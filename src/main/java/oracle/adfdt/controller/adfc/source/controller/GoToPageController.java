package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;

/**
 * <p>Controller for go to-page action, responsible for only enabling this action when a view 
 * activity has a page that exists, and then opening the underlying page for editing upon 
 * activation.</p>
 */
public class GoToPageController implements Controller
{  
  /**
   * <p>Enables the action only when the selected view activity has a page that exists.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // This assumes the single selected entity is a View. The action needs the page both to be
    // present and to exist.
    View view = (View) AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
    Page page = view.getPage();
    if (page != null && page.exists())
    {
      ideAction.setEnabled(true);
      return true;
    }
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Opens the default editor for the page of each view activity in the current selection 
   * that has a page.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    List<ModelEntity> selectedModelEntities = 
      AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
    for (ModelEntity selectedModelEntity : selectedModelEntities)
    {
      if (selectedModelEntity instanceof View)
      {
        View view = (View) selectedModelEntity;
        Page page = view.getPage();
        // Unlike update, this does not check that the page exists; one editor is opened per
        // selected view that has a page.
        if (page != null)
        {
          URL pageAsUrl = page.getURL();
          EditorManager.getEditorManager().openDefaultEditorInFrame(pageAsUrl);
        }
      }
    }
    return true;
  }
}
