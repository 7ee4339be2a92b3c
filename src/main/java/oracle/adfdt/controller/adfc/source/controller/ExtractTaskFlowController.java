/*
 * Gates and runs the extraction of a selection into a new bounded task flow. update enables the
 * action when the current flow is not an NMC unbounded flow and the selection holds an activity,
 * or a control flow rule whose from-activity is absent or a wildcard. handleEvent first warns that
 * the work cannot be undone, then runs a wizard set up from the source flow's page-fragment use
 * and train. Once the wizard succeeds and the screen repaints, it pastes the selection into the
 * new flow's model and replaces the selection in the source with a call to that flow. Each node's
 * command processor is flushed after its own change.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.PasteSelectionIntoBoundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.facade.ReplaceSelectionWithTaskFlowCallTask;
import oracle.adfdt.controller.adfc.source.gallery.ExtractedTaskFlowWizard;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;

/**
 * <p>Controller for executing the Extract Task Flow wizard.</p>
 */
public class ExtractTaskFlowController implements Controller
{
  /**
   * <p>Enables the extract task flow action if the containing flow is not an NMC unbounded task 
   * flow, and the selection contains an activity or a control flow rule without a specific 
   * from-activity.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // isNmcFlow stays false for a bounded flow or when no flow is found, so only an unbounded flow
    // that reports itself as NMC blocks the action.
    boolean isNmcFlow = false;
    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
    if (taskFlow != null
        && taskFlow instanceof UnboundedTaskFlow)
    {
      isNmcFlow = taskFlow.isNmcTaskFlow();
    }
    if (!isNmcFlow)
    {
      List<ModelEntity> modelEntities = 
        AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
      // The first qualifying entity enables the action and returns. For example, in a selection of
      // a rule from activity "a" followed by a view activity, the rule is skipped and the view
      // activity enables the action.
      for (ModelEntity modelEntity : modelEntities)
      {
        if (modelEntity instanceof Activity)
        {
          ideAction.setEnabled(true);
          return true;
        }
        else if (modelEntity instanceof ControlFlowRule)
        {
          ControlFlowRule rule = (ControlFlowRule) modelEntity;
          XxxActivityId activityId = rule.getFromActivityId();
          // if control flow rule is a wildcard, then this extraction mechanism is legit...
          if (activityId == null || activityId.valueRepresentsWildcard())
          {
            ideAction.setEnabled(true);
            return true;
          }
        }
      }
    }
    // Reached for an NMC flow, for an empty selection, or for one holding only rules from specific
    // activities. The action is disabled, but true is still returned.
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Extracts a task flow call from the current selection by invoking the extract task flow 
   * wizard.  If successful within the UI, then performs the actual extraction on the source model
   * inside a {@code Runnable} invoked after repaint.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    // The non-undoable prompt comes before the wizard. If the user declines, nothing else runs.
    if (CantUndoUtils.promptForNonUndoableOperation(DIALOG_TITLE))
    {
      TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
      final Context finalContext = context;
      // train stays null for an unbounded flow, so the wizard's second flag is false there.
      SimpleEntity train = null;
      if (taskFlow instanceof BoundedTaskFlow)
      {
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
        train = boundedTaskFlow.getTrain();
      }
      Wizard extractedTaskFlowDefinitionWizard = 
        new ExtractedTaskFlowWizard(taskFlow.usesPageFragments(), train != null);
      WizardManager wizardManager = WizardManager.getInstance();
      // When the wizard reports failure, the models are left untouched.
      boolean success = wizardManager.invokeWizard(extractedTaskFlowDefinitionWizard, context, null, 
                                                   null);
      if (success)
      {
        IdeUtil.invokeAfterRepaint(new Runnable()
          {
            @Override
            public void run()
            {
              // The new flow's node is read from the context's "new-adfc-config-node" property,
              // and the cast expects an AdfcConfigNode there.
              AdfcConfigNode targetSourceNode = 
                (AdfcConfigNode) finalContext.getProperty("new-adfc-config-node");
              AdfcConfigNode sourceNode = (AdfcConfigNode) finalContext.getNode();
              XmlContext sourceXmlContext = AdfcConfigNode.getXmlContext(finalContext);
              AbstractModel sourceXmlModel = sourceXmlContext.getActiveAbstractModel();
              // A copy of the context with the node swapped resolves the target's XML context,
              // while finalContext keeps pointing at the source.
              Context targetNodeContext = new Context(finalContext);
              targetNodeContext.setNode(targetSourceNode);
              XmlContext targetXmlContext = AdfcConfigNode.getXmlContext(targetNodeContext);
              AbstractModel targetXmlModel = targetXmlContext.getActiveAbstractModel();
              // The paste into the target happens first and is flushed on the target node, before
              // the source is changed.
              PasteSelectionIntoBoundedTaskFlowTask.run(sourceXmlContext, targetXmlModel);
              CantUndoUtils.flushCommandProcessor(targetSourceNode);
              // If an IOException occurs while resolving the file name, the pasted target content
              // stays, but the source selection is not replaced and the source is not flushed.
              try
              {
                Project project = finalContext.getProject();
                // The target's single task flow is cast to BoundedTaskFlow, and its id names the
                // flow the new call will invoke.
                BoundedTaskFlow newTaskFlowDefinition = 
                  (BoundedTaskFlow) 
                    AdfcSingleViewUtils.getSingleTaskFlow(targetXmlModel, true);
                URL taskFlowDefinitionUrl = targetSourceNode.getURL();
                AdfcSourceLocationUtils sourceLocationUtils = 
                  AdfcSourceLocationUtils.getInstance(sourceXmlModel);
                // The new definition's URL is turned into a project-root-relative file name, which
                // becomes the call's document reference.
                String documentReferenceValue = 
                  sourceLocationUtils.getRootRelativeSourceFileName(project, 
                                                                    taskFlowDefinitionUrl);
                String taskFlowId = newTaskFlowDefinition.getId();
                // The source selection is swapped for a call built from that document and id, then
                // the source node's command processor is flushed.
                ReplaceSelectionWithTaskFlowCallTask.run(sourceXmlModel, documentReferenceValue, 
                                                         taskFlowId);
                CantUndoUtils.flushCommandProcessor(sourceNode);
              }
              catch (IOException ioe)
              {
                ;
              }
            }
          });
      }
    }
    // True is returned whether the user declined, the wizard failed, or the extraction was
    // scheduled.
    return true;
  }
  
  /**
   * <p>Title to use for internal dialog that warns end user about nuances with non-undoable 
   * operation that we are carrying out.</p>
   */
  private static final String DIALOG_TITLE = 
    AdfcSourceArb.getString(38);  
}
