/*
 * Converts the selected bounded task flow into an unbounded one, then renames the page definitions
 * of its activities. handleEvent first collects the ids of activities that have page definitions.
 * If any exist, the user must accept that the step can't be undone. Only then does it run the
 * conversion task on the source node's XML view and rename each page definition. On that path the
 * command processor is flushed last. update leaves the action enabled for every context.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.facade.ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * This class contains the controller which converts a bounded task flow with
 * page definitions to an unbounded task flow.
 **/

public class ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowController implements Controller
{
  public boolean
  update(
    IdeAction ideAction,
    Context   context)
  {
    ideAction.setEnabled(true);

    return true;
  }

  public boolean
  handleEvent(
    IdeAction ideAction,
    Context   context)
  {
    BoundedTaskFlow boundedTaskFlow =
      (BoundedTaskFlow)AdfcSourceControllerUtils.getTaskFlow(ideAction, context);

    // Captured before the conversion task runs, so each rename below still receives the id the
    // flow had before the change.
    String oldTaskFlowId = boundedTaskFlow.getId();

    AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();

    Project project = context.getProject();

    boolean performConversion = true;

    boolean undoable = true;

    // Computed before any edit to the model. An empty list means no page definition is renamed and
    // the whole operation stays undoable.
    List<String> activityIdsWithPageDefinitions =
      ConvertBetweenBoundedAndUnboundedTaskFlowUtils.getActivityIdsWithPageDefinitions(project,
                                                                                       sourceNode,
                                                                                       boundedTaskFlow);

    if (activityIdsWithPageDefinitions.size() > 0)
    {
      undoable = false;

      // Declining sets performConversion to false, so the model and files are left untouched.
      // Accepting keeps undoable false, which triggers the flush at the end.
      performConversion = CantUndoUtils.promptForNonUndoableOperation(DIALOG_TITLE);
    }

    if (performConversion)
    {
      XmlContext xmlContext = sourceNode.getXmlContext(project);

      AbstractModel xmlModel =
                      xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

      ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask.run(xmlModel,
                                                                     boundedTaskFlow);

      for (String activityId : activityIdsWithPageDefinitions)
      {
        // The new task flow id is null because the target flow is unbounded. There is one call per
        // collected activity id, made only after the XML task has run.
        PageDefinitionUtils.renamePageDefinition2(project,
                                                  sourceNode,
                                                  oldTaskFlowId,
                                                  null, // newTaskFlowId
                                                  activityId);
      }

      if (! undoable)
      {
        // Reached only on the non-undoable path, after the XML change and every rename have been
        // made.
        CantUndoUtils.flushCommandProcessor(sourceNode);
      }
    }

    return true;
  }

  /**
   * Title of the confirmation prompt, read from AdfcSourceArb by key 34.
   */
  private static final String DIALOG_TITLE =
    AdfcSourceArb.getString(34);
}
