package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Implements <code>oracle.bali.xml.model.datatransfer.operation.OperationFactory</code> to
 * define the operations affected by drag-drop of data controls.
 */
class DataControlOperationFactory implements OperationFactory
{
  public List createRelevantOperations(XmlContext xmlContext,
                                       ExtendedTransferable transferable)
  {
    // This method returns the operation(s) as it applies to the objects placed on the clipboard,
    // for the context of the node over which the object(s) are potentially dropped
    List operations = new LinkedList();

    final DataFlavor dataFlavor = DataTransfer.getDbPanelDataFlavor();
    List transferDataList = transferable.getDataInfos(dataFlavor);

    // Each transfer item contributes operations; the list may hold the same operation several
    // times when several items are dragged.
    for (Iterator iterDataInfo = transferDataList.iterator(); iterDataInfo.hasNext();)
    {
      TransferDataInfo transferDataInfo = (TransferDataInfo)iterDataInfo.next();
      Object transferData = null;
      try
      {
        // NO_SIDE_EFFECTS may return null while data is still unfetched, which leads to offering
        // every candidate operation.
        transferData = transferDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch(IOException e)
      {
        // Data that cannot be read contributes no operations
        continue;
      }        

      // If the data could be determined, then only include the
      // operation that is relevant for this object
      if (transferData != null)
      {
        // Items that are neither method nor operation nodes add no operation.
        if(transferData instanceof OperationDefinitionNode)
        {
          // A method can be dropped
          operations.add(DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_OPERATION);
        }
        else if(transferData instanceof ActionNode)
        {
          // An operation can be dropped
          operations.add(DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_OPERATION);
        }
      }
      else
      {
        // Default handling - include all the operation handlers
        operations.add(DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_OPERATION);
        operations.add(DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_OPERATION);
      }
    }

    // Dropping on an existing method call applies only to a single object
    if (transferDataList.size() == 1)
    {
      TransferDataInfo transferDataInfo = (TransferDataInfo)transferDataList.get(0);
      Object transferData = null;
      try
      {
        transferData = transferDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch(IOException e)
      {
        // Unreadable data falls back to the default handling
        transferData = null;
      }        

      if (transferData != null)
      {
        if(transferData instanceof OperationDefinitionNode)
        {
          // A method can be dropped on an existing method call
          operations.add(DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_OPERATION);
        }
        else if(transferData instanceof ActionNode)
        {
          // An operation can be dropped on an existing method call
          operations.add(DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_OPERATION);
        }
      }
      else
      {
        // Default handling - include all the operations handlers for a single copy
        operations.add(DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_OPERATION);
        operations.add(DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_OPERATION);
      }
    }
    
    return operations;
  }

  private static final Operation DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_OPERATION =
    new DropDataControlMethodOnMethodCallOperation();

  private static final Operation DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_OPERATION =
    new DropDataControlMethodOnTaskFlowOperation();

  private static final Operation DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_OPERATION =
    new DropDataControlOperationOnMethodCallOperation();

  private static final Operation DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_OPERATION =
    new DropDataControlOperationOnTaskFlowOperation();
}
