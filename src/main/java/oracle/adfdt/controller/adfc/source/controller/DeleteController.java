package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.facade.DeleteModelEntitiesTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * <p>Controller for deleting one or more model entities from the source model.</p>
 */
public class DeleteController implements Controller
{
  /**
   * <p>Enables this action if there is at least one model entity selected and that selection does 
   * not consist solely of a task flow in a diagram view.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // just bail if we're not in the task flow configuration navigator context!
    Node sourceNode = context.getNode();
    // Every other check depends on the node being a task flow configuration node, so any other
    // node leaves the action's enabled state untouched and reports false.
    if (!(sourceNode instanceof AdfcConfigNode))
    {
      return false;
    }
    List<ModelEntity> modelEntities = AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
    // A lone task flow is refused only when the view is a diagram editor; the same selection in
    // any other view falls through and enables the action.
    if (modelEntities.size() == 1 && modelEntities.get(0) instanceof TaskFlow)
    {
      Object view = context.getView();
      if (view instanceof DiagramEditor)
      {
        // a single task flow selected in a diagram cannot be deleted here
        ideAction.setEnabled(false);
        return false;
      }
    }
    if (modelEntities.size() > 0)
    {
      ideAction.setEnabled(true);
      return true;
    }
    
    // On an empty selection the enabled state is left as it was and false is returned.
    return false;
  }
  
  /**
   * <p>Deletes a selection that consists of multiple entities.  Currently performed as direct 
   * manipulation on the source model.</p>
   * <p>Will pass a list of matching model entities, based on the selection, to the facade that 
   * does the actual deletion.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    // just bail if we're not in the task flow configuration navigator context!
    Node sourceNode = context.getNode();
    if (!(sourceNode instanceof AdfcConfigNode))
    {
      return false;
    }
    List<ModelEntity> selectedModelEntities = 
      AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
    if (selectedModelEntities.size() > 0)
    {
      // First make sure we're all good for deleting activities, which are not undoable 
      // if any of those activities has a page definition...
      AdfcConfigNode node = (AdfcConfigNode) sourceNode;
      XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);
      AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
      boolean undoable = true;
      Project project = context.getProject();
      // Non-activity entities are skipped. The first activity with a page definition makes the
      // whole deletion non-undoable, so the loop stops there.
      for (ModelEntity selectedModelEntity : selectedModelEntities)
      {
        if (!(selectedModelEntity instanceof Activity))
        {
          continue;
        }
        Activity selectedActivity = (Activity) selectedModelEntity;
        TaskFlow taskFlow = selectedActivity.getContainingTaskFlow();
        PageDefinition pageDefinition = 
          PageDefinitionUtils.findPageDefinition(project, (AdfcConfigNode) sourceNode, 
                                                 taskFlow.getId(), selectedActivity.getId());
        if (pageDefinition != null)
        {
          undoable = false;
          break;
        }
      }
      boolean performDelete = true;
      // The prompt only appears when a page definition was found; a cancel returns true without
      // deleting or flushing.
      if (!undoable)
      {
        // We must have a page definition file to prompt for. The deletion then should happen only 
        // if the user has not cancelled...
        performDelete = 
          CantUndoUtils.promptForNonUndoableOperation(DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE);
        if (!performDelete)
        {
          return true;
        }
      }
      if (performDelete)
      {
        // The DeleteModelEntitiesTask kicks off the deletion of the source model entity in the 
        // model as well as working through all of the downstream effects. If we have any page 
        // definition files, the command processor is flushed afterwards.
        DeleteModelEntitiesTask.run(xmlModel, selectedModelEntities);
      }
      // The flush runs after the delete task, so the command processor is cleared only once the
      // non-undoable change is in the model.
      if (!undoable)
      {
        CantUndoUtils.flushCommandProcessor(sourceNode);
      }
      return true;
    }
    return false;
  }
  
  /**
   * <p>The title to use for the dialog that alerts the user that we are deleting one or more 
   * activities that have page definitions, such that we must flush the command processor...</p>
   */
  private static final String DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE = 
    AdfcSourceArb.getString(37);
}
