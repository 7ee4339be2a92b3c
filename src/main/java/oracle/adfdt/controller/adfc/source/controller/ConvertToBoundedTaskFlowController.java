/*
 * Converts the task flow chosen by the action into a bounded task flow of the type fixed at
 * construction. The new id and default activity come from a dialog. handleEvent seeds the dialog
 * with the flow's activities and a free id from formDefaultTaskFlowId. If the user accepts, it
 * checks which activities have page definitions and asks for consent when the step can't be
 * undone. It then runs the conversion task on the source node's XML view and renames each page
 * definition from the old id to the new one. Subclasses supply the type, base id and dialog texts.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.facade.ConvertToBoundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * This base class contains code which converts an unwrapped task flow to a
 * bounded task flow, a task flow definition, or a task flow template.
 **/

public class ConvertToBoundedTaskFlowController implements Controller
{
  /**
   * Stores per-conversion settings supplied by subclasses. No argument is checked for null here.
   */
  public
  ConvertToBoundedTaskFlowController(
    BoundedTaskFlowType boundedTaskFlowType,
    String              baseDefaultTaskFlowId,
    String              dialogTitle,
    Icon                dialogIcon,
    String              dialogDescription,
    String              dialogHelpTopicId)
  {
    mBoundedTaskFlowType = boundedTaskFlowType;

    mBaseDefaultTaskFlowId = baseDefaultTaskFlowId;

    mDialogTitle = dialogTitle;

    mDialogIcon = dialogIcon;

    mDialogDescription = dialogDescription;

    mDialogHelpTopicId = dialogHelpTopicId;
  }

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
    TaskFlow taskFlow =
      AdfcSourceControllerUtils.getTaskFlow(ideAction, context);

    // Read before the conversion so the renames below get the id the flow had beforehand.
    String oldTaskFlowId = taskFlow.getId();

    AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();

    Project project = context.getProject();

    XmlContext xmlContext = sourceNode.getXmlContext(project);

    ConvertToBoundedTaskFlowDialog dialog =
      new ConvertToBoundedTaskFlowDialog(Ide.getMainWindow(),
                                         mDialogTitle,
                                         mDialogIcon,
                                         mDialogDescription,
                                         mDialogHelpTopicId);

    dialog.setTaskFlow(taskFlow);

    // The suggested id is unused by any bounded task flow when the dialog opens, but the user may
    // still change it.
    String defaultTaskFlowId = formDefaultTaskFlowId(xmlContext);

    dialog.setTaskFlowId(defaultTaskFlowId);

    // False when the dialog is cancelled, which skips both the page definition check and the
    // conversion.
    boolean performConversion = dialog.runDialog();

    // initialize in case when performConversion == false and variable is never
    // assigned
    List<String> activityIdsWithPageDefinitions = null;

    boolean undoable = true;

    if (performConversion)
    {
      activityIdsWithPageDefinitions =
        ConvertBetweenBoundedAndUnboundedTaskFlowUtils.getActivityIdsWithPageDefinitions(project,
                                                                                         sourceNode,
                                                                                         taskFlow);

      if (activityIdsWithPageDefinitions.size() > 0)
      {
        undoable = false;

        // If the user declines, performConversion becomes false and nothing is changed.
        performConversion = CantUndoUtils.promptForNonUndoableOperation(mDialogTitle);
      }
    }

    if (performConversion)
    {
      // Read after the dialog closes. The value is already trimmed by getTaskFlowId.
      String newTaskFlowId = dialog.getTaskFlowId();

      // Null when the combo box has no selection or an empty id.
      String defaultActivityId = dialog.getDefaultActivityId();

      AbstractModel xmlModel =
                      xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

      ConvertToBoundedTaskFlowTask.run(xmlModel,
                                       taskFlow,
                                       newTaskFlowId,
                                       defaultActivityId,
                                       mBoundedTaskFlowType);

      // The list is non-null here: performConversion can only still be true if the first block ran
      // and assigned it.
      for (String activityId : activityIdsWithPageDefinitions)
      {
        // Each page definition moves from the old flow id to the id entered in the dialog, once
        // per activity.
        PageDefinitionUtils.renamePageDefinition2(project,
                                                  sourceNode,
                                                  oldTaskFlowId,
                                                  newTaskFlowId,
                                                  activityId);
      }

      if (! undoable)
      {
        // Runs only when page definitions were renamed, after both the XML change and the renames.
        CantUndoUtils.flushCommandProcessor(sourceNode);
      }
    }

    return true;
  }

  /**
   * Returns the base id if no bounded task flow in the document has it. Otherwise it appends -1,
   * -2 and so on until a free id is found. For example, if task-flow-template and
   * task-flow-template-1 both exist, the loop stops at counter 2 and returns task-flow-template-2.
   */
  private String
  formDefaultTaskFlowId(
    XmlContext xmlContext)
  {
    // Built over the same XML context that the conversion later edits.
    Document document = new Document(xmlContext);

    String defaultTaskFlowId = mBaseDefaultTaskFlowId;

    BoundedTaskFlow boundedTaskFlow =
      document.getBoundedTaskFlow(defaultTaskFlowId);

    int counter = 0;

    while (boundedTaskFlow != null)
    {
      counter ++;

      defaultTaskFlowId =
        FastMessageFormat.formatMessage
          (DEFAULT_TASK_FLOW_ID_FORM,
           mBaseDefaultTaskFlowId,
           Integer.toString(counter));

      boundedTaskFlow = document.getBoundedTaskFlow(defaultTaskFlowId);
    }

    return defaultTaskFlowId;
  }

  /**
   * Placeholder 0 is the base id and placeholder 1 is the counter, giving ids like
   * task-flow-definition-3.
   */
  private static final String DEFAULT_TASK_FLOW_ID_FORM = "{0}-{1}";

  /**
   * Kind of bounded task flow passed to ConvertToBoundedTaskFlowTask.
   */
  private BoundedTaskFlowType mBoundedTaskFlowType;

  /**
   * Prefix that formDefaultTaskFlowId starts from and suffixes with a counter.
   */
  private String mBaseDefaultTaskFlowId;

  private String mDialogTitle;

  private Icon mDialogIcon;

  private String mDialogDescription;

  private String mDialogHelpTopicId;
}
