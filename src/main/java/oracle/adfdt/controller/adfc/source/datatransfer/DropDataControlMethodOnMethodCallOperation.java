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
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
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
 * Implements the operation to drag-drop a data control method (from the data control
 * view) onto an existing <code>MethodCall</code> object.
 * The operation is reported by <code>DataControlOperationFactory</code>.
 * The operation creates an operation binding for the method and points the
 * method call at it.
 */
class DropDataControlMethodOnMethodCallOperation extends AbstractNodeTargetingOperation
{
  protected DataFlavor getRequiredDataFlavor()
  {
    return DataTransfer.getDbPanelDataFlavor();
  }

  public String getDisplayName(AbstractModel xmlModel, TransferDataInfo transferDataInfo)
  {
    return DISPLAY_NAME;
  }

  public float getSuitabilityRank()
  {
    // Ranked 0.9, below the 1.0 ranks given to the page and task flow transfer data flavors.
    return (float)0.9;
  }

  public int getSupportedActions()
  {
    return DnDConstants.ACTION_COPY;
  }

  protected List getApplicableNodesForDataImpl(AbstractModel xmlModel,
                                               List possibleNodes,
                                               TransferDataInfo transferDataInfo)
  {
    // Only method-call elements are applicable targets
    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, "method-call");
  }

  protected boolean applyImpl(AbstractModel xmlModel,
                              Node node,
                              TransferDataInfo transferDataInfo,
                              TransactionToken transactionToken)
  {
    // Allow new bindings to be created only if new page definitions are allowed
    if (!AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewPageDefinition())
    {
      // This will hint the user why he cannot (re-)generate bindings now
      AdfPageFlowGesturesHook.getAdfPageFlowGestures().explainNewPageDefinitionNotAllowed();
      return false;
    }

    // Create the binding context
    JDevXmlContext xmlContext = (JDevXmlContext)xmlModel.getContext();
    Context context = xmlContext.createContext();
    Project project = xmlContext.getProject();

    // Get the target document node
    AdfcConfigNode adfcConfigNode = (AdfcConfigNode)xmlContext.getIdeDocument();

    // Get the data for this transaction
    OperationDefinitionNode node227;
    try
    {
      // STANDARD mode may fetch the data with side effects, unlike the checks used while listing
      // operations.
      node227 = (OperationDefinitionNode)transferDataInfo.getData(FetchMode.STANDARD, false);
    }
    catch (TransferAbortedException e)
    {
      // A fetch aborted by the user is not treated as a failure
      if (e.isUserEnacted())
        return true;
      return false;
    }
    catch (IOException e)
    {
      // Silently fail the node creation if data is not accessible
      return false;
    }

    // Construct the MethodCall object
    MethodCall methodCall = new MethodCall(xmlContext, (Element)node);

    final String id = methodCall.getId();

    String taskFlowId = null;
    BoundedTaskFlow boundedTaskFlow = methodCall.getContainingBoundedTaskFlow();
    if (boundedTaskFlow != null)
    {
      taskFlowId = boundedTaskFlow.getId();
    }

    // Run the binding creation within the given transaction
    final Application application = ApplicationManager.findOrCreateApplication(project);
    JDevTransactionManager transactionManager =
      (JDevTransactionManager)application.getTransactionManager();
    // The binding task's changes join the caller's transaction token, so they commit or roll back
    // with the drop.
    transactionManager.setTransactionToken(transactionToken);

    DataControl dataControl = node227.getDataControl();
    final OperationDefinition operationDefinition = (OperationDefinition)node227.getDefinition();

    String actionBinding = null;
    try
    {
      actionBinding =
        CreateOperationBindingTask.run(dataControl, operationDefinition, context,
                                       adfcConfigNode, taskFlowId, id);
    }
    catch (BindingCreationCancelledException e)
    {
      // A cancelled binding creation fails the whole drop, unlike other exceptions, which only
      // skip updating the method call.
      return false;
    }
    catch (Exception e)
    {
      // Other failures leave the binding name unset
    }

    // With no binding name the method call is left as it was, but the binding filter is still set
    // up.
    if (actionBinding != null)
    {
      String actionExpression = DropDataControlUtils.formMethodExpression(actionBinding);

      // Use the last non-empty from-outcome of the control flow cases leaving this
      // method call, otherwise the operation name is the outcome.
      String outcome = null;
      if (boundedTaskFlow != null)
      {
        List<ControlFlowRule> rules = boundedTaskFlow.getControlFlowRules(id);
        for (ControlFlowRule rule : rules)
        {
          List<ControlFlowCase> cases = rule.getControlFlowCases();
          for (ControlFlowCase aCase : cases)
          {
            FromOutcome fromOutcome = aCase.getFromOutcome();
            if (fromOutcome != null)
            {
              String value = fromOutcome.getValue();
              // Empty outcomes are skipped; with several cases the last non-empty one found wins,
              // e.g. cases "a", "", "b" give "b".
              if (value.length() > 0)
                outcome = value;
            }
          }
        }
      }
      if (outcome == null)
        outcome = operationDefinition.getName();
      
      // Point the method call at the new binding and set its outcome
      SetMethodTask.run(xmlModel, methodCall, actionExpression, outcome);
    }

    // Ensure the ADF binding filter is set up
    JDevBindingUtils.setupAdfBindingFilter(project);

    // The transaction is signalled as successful
    return true;
  }

  /**
   * Resolved once when the class loads, from resource index 48.
   */
  private static final String DISPLAY_NAME = AdfcSourceArb.getString(48);
}
