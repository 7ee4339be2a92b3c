package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.List;

import oracle.adfdt.controller.adfc.bindings.facade.CreateOperationBindingTask;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.facade.SetMethodTask;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.utils.JDevBindingUtils;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation;
import oracle.bali.xml.share.TransactionToken;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Drop operation that rebinds an existing method call activity to a new operation binding for the
 * dropped data control operation.
 */
class DropDataControlOperationOnMethodCallOperation extends AbstractNodeTargetingOperation
{
  /**
   * @see oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation#getRequiredDataFlavor()
   */
  @Override
  protected DataFlavor getRequiredDataFlavor()
  {
    return DataTransfer.getDbPanelDataFlavor();
  }

  /**
   * @see oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation#getDisplayName(oracle.bali.xml.model.AbstractModel,
   *      oracle.javatools.datatransfer.TransferDataInfo)
   */
  @Override
  public String getDisplayName(AbstractModel targetXmlModel, TransferDataInfo transferDataInfo)
  {
    return DISPLAY_NAME;
  }

  /**
   * @see oracle.bali.xml.model.datatransfer.DataTransferOperation#getSuitabilityRank()
   */
  public float getSuitabilityRank()
  {
    return 0.9f;
  }

  public int getSupportedActions()
  {
    return DnDConstants.ACTION_COPY;
  }

  @Override
  protected List getApplicableNodesForDataImpl(AbstractModel targetXmlModel, List possibleNodes,
      TransferDataInfo transferDataInfo)
  {
    // Only method-call elements can be targets.
    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "method-call");
  }

  @Override
  protected boolean applyImpl(AbstractModel targetXmlModel, Node applicableNode, TransferDataInfo transferDataInfo,
      TransactionToken transactionToken)
  {
    if (!AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewPageDefinition())
    {
      AdfPageFlowGesturesHook.getAdfPageFlowGestures().explainNewPageDefinitionNotAllowed();
      return false;
    }

    JDevXmlContext targetXmlContext = (JDevXmlContext) targetXmlModel.getContext();

    Context context = targetXmlContext.createContext();
    Project project = targetXmlContext.getProject();
    AdfcConfigNode navigationDocument = (AdfcConfigNode) targetXmlContext.getIdeDocument();

    ActionNode actionNode;
    try
    {
      // The cast assumes the db panel flavor carries an ActionNode for this operation.
      actionNode = (ActionNode) transferDataInfo.getData(FetchMode.STANDARD, false);
    }
    catch (TransferAbortedException abortedException)
    {
      // A user-enacted abort is not an error/failure; it is intentional way of aborting the add operation.
      // As such it should not be reported as failed add for the secondary transfers.
      if (abortedException.isUserEnacted())
      {
        return true;
      }

      return false;
    }
    catch (IOException ioException)
    {
      // This should not occur, because we know operation definition node is in data flavor.
      return false;
    }

    // The existing activity id is reused, so the binding is created for the activity that is
    // already there rather than a new one.
    MethodCall methodCall = new MethodCall(targetXmlContext, (Element) applicableNode);

    String activityId = methodCall.getId();

    String boundedTaskFlowId = null;
    // Null when the method call is not inside a bounded task flow; then no outgoing control flow
    // cases are looked up and the binding gets a null task flow id.
    BoundedTaskFlow containingTaskFlow = methodCall.getContainingBoundedTaskFlow();
    if (containingTaskFlow != null)
    {
      boundedTaskFlowId = containingTaskFlow.getId();
    }

    // Find or create the Application so that we can set the TransactionToken to the TransactionManager
    Application application = ApplicationManager.findOrCreateApplication(project);

    JDevTransactionManager jdevTransactionManager = (JDevTransactionManager) application.getTransactionManager();
    // Set before binding creation so the binding changes join the drop's transaction.
    jdevTransactionManager.setTransactionToken(transactionToken);

    // Create the operation binding for the activity
    DataControl dataControl = actionNode.getDataControl();

    // DataControl may not be found and as a result operation cannot create it's page binding, but ADF binding
    // filter still has to be setup - hence catch all exceptions here
    OperationDefinition operationDefinition = (OperationDefinition) actionNode.getDefinition();
    String resultingBindingName = null;
    try
    {
      resultingBindingName = CreateOperationBindingTask.run(dataControl, operationDefinition, context,
          navigationDocument, boundedTaskFlowId, activityId);
    }
    catch (BindingCreationCancelledException e)
    {
      // The method call creation was cancelled by the user
      return false;
    }
    catch (Exception ex)
    {
      // Ignore the rest of the exceptions, so that the ADF binding filter can still be set up
    }

    // When binding creation failed the method call is left unchanged, but the binding filter is
    // still set up.
    if (resultingBindingName != null)
    {
      // Sets the methodExpression property
      String methodExpression = DropDataControlUtils.formMethodExpression(resultingBindingName);
      String outcome = null;
      if (containingTaskFlow != null)
      {
        List<ControlFlowRule> controlFlowRules = containingTaskFlow.getControlFlowRules(activityId);
        // Every case is scanned and each non-empty from-outcome overwrites the last, so the last
        // non-empty one found wins; for example cases with "next" then "done" give "done".
        for (ControlFlowRule controlFlowRule : controlFlowRules)
        {
          List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
          for (ControlFlowCase controlFlowCase : controlFlowCases)
          {
            FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
            if (fromOutcome != null)
            {
              String fromOutcomeValue = fromOutcome.getValue();
              // An empty from-outcome is skipped so it does not replace a usable outcome.
              if (fromOutcomeValue.length() > 0)
              {
                // If there's an outgoing control flow case defined, utilize its from-outcome
                outcome = fromOutcomeValue;
              }
            }
          }
        }
      }
      // Fallback so the method call always gets an outcome even with no outgoing case.
      if (outcome == null)
      {
        // If no outgoing control flow case is defined, derive the outcome from the operation definition
        outcome = operationDefinition.getName();
      }

      SetMethodTask.run(targetXmlModel, methodCall, methodExpression, outcome);
    }

    // Sets up the adf binding filter if it does not yet exist
    JDevBindingUtils.setupAdfBindingFilter(project);

    return true;
  }

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(50);
}
