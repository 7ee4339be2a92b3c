package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.bindings.facade.CreateOperationBindingTask;
import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.facade.InsertMethodCallTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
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
 * Drop operation that inserts a method call activity for a dropped data control operation into a
 * task flow or config root.
 */
class DropDataControlOperationOnTaskFlowOperation extends AbstractNodeTargetingOperation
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
    return AdfcDataTransferUtils.getApplicableNodes(possibleNodes, APPLICABLE_ELEMENT_NAMES);
  }

  @Override
  protected boolean applyImpl(AbstractModel targetXmlModel, Node applicableNode, TransferDataInfo transferDataInfo,
      TransactionToken transactionToken)
  {
    // Checked before fetching the transfer data, so nothing is read or created when new page
    // definitions are not allowed.
    if (!AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewPageDefinition())
    {
      AdfPageFlowGesturesHook.getAdfPageFlowGestures().explainNewPageDefinitionNotAllowed();
      return false;
    }

    // Returns true also when binding creation failed or the user aborted the fetch; failure is
    // reported only for a cancelled binding dialog, a non-user abort, an I/O failure or a
    // disallowed page definition.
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

    TaskFlow targetTaskFlow = BoundedTaskFlowUtils.instantiateTaskFlow(targetXmlModel, (Element) applicableNode);

    // Stays null when the target is not a bounded task flow.
    String boundedTaskFlowId = null;
    if (targetTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) targetTaskFlow;
      boundedTaskFlowId = boundedTaskFlow.getId();
    }

    // The id is built from the displayed node text, camel cased and then made unique in the target
    // task flow, unlike the method drop which uses the model object name.
    String operationName = actionNode.getNodeText();
    String camelCasedOperationName = StringUtils.formCamelcasedString(operationName);
    String activityId = targetTaskFlow.generateUniqueActivityId(camelCasedOperationName);

    // Find or create the Application so that we can set the TransactionToken to the TransactionManager
    Application amApplication = ApplicationManager.findOrCreateApplication(project);

    JDevTransactionManager jdevTransactionManager = (JDevTransactionManager) amApplication.getTransactionManager();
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

    String camelCasedOutcome = null;

    // A null name means binding creation failed, so no activity is inserted, but the binding
    // filter is still set up below.
    if (resultingBindingName != null)
    {
      // Insert a method call activity invoking the created binding
      String methodExpression = DropDataControlUtils.formMethodExpression(resultingBindingName);
      // The outcome comes from the operation definition name as is; it is not camel cased here
      // despite the variable name.
      camelCasedOutcome = operationDefinition.getName();
      InsertMethodCallTask.run(targetXmlModel, targetTaskFlow, activityId, methodExpression, camelCasedOutcome);
    }

    // Sets up the adf binding filter if it does not yet exist
    JDevBindingUtils.setupAdfBindingFilter(project);

    return true;
  }

  private static final String DISPLAY_NAME = AdfcSourceArb.getString(51);

  // Elements this operation can be dropped on
  private static final Set APPLICABLE_ELEMENT_NAMES;

  static
  {
    // Set of element local names matched by getApplicableNodes; the trailing comma in the array
    // adds no entry.
    APPLICABLE_ELEMENT_NAMES = new HashSet(Arrays.asList(new String[] { "adfc-config",
        "task-flow-definition", "task-flow-template", }));
  }
}
