package oracle.adfdt.controller.adfc.source.datatransfer;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * This class is responsible for creating the operations that can be performed on a Task Flow 
 * transfer.
 */
class TaskFlowOperationFactory implements OperationFactory
{

  /**
   * Creates the operations that can be performed on a Task Flow transfer. Currently, only
   * Task Flow Definition document references are supported for DnD.
   */
  public List createRelevantOperations(XmlContext xmlContext, ExtendedTransferable tf)
  {
    List retValList = new LinkedList();
    // Only infos in the task flow transfer flavor are looked at.
    List tdiList = tf.getDataInfos(AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR);
    
    for (Iterator it = tdiList.iterator(); it.hasNext();) 
    {
      TransferDataInfo tdi = (TransferDataInfo)it.next();
      
      TaskFlowTransferData tftd = null;
      try 
      {
        // An IOException skips the info, offering nothing for it.
        tftd = (TaskFlowTransferData)tdi.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch (IOException ioe) 
      {
        continue;
      }
      
      // Templates and untyped data add nothing here.
      if (tftd != null)
      {
        // Only Task Flow Definitions are supported:
        if(tftd.getBoundedTaskFlowType() == BoundedTaskFlowType.TASK_FLOW_DEFINITION)
        {
          retValList.add(DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_OPERATION);
        }
      }
      else
      {
        // No transfer data available.  Just present the option in this case.
        retValList.add(DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_OPERATION);
      }
    }
    
    // Call and control flow case drops apply only to a single transferred task flow, never to zero
    // or many.
    if(tdiList.size() == 1)
    {
      TransferDataInfo tdi = (TransferDataInfo)tdiList.get(0);
      
      TaskFlowTransferData tftd = null;
      try 
      {
        // Unlike the loop, a read failure leaves tftd null here, so both options are offered.
        tftd = (TaskFlowTransferData)tdi.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch (IOException ioe) 
      {
        // ignore
      }
      if (tftd != null)
      {
        // Only Task Flow Definitions are supported:
        if(tftd.getBoundedTaskFlowType() == BoundedTaskFlowType.TASK_FLOW_DEFINITION)
        {
          retValList.add(DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_OPERATION);
          retValList.add(DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_OPERATION);
        }
      }
      else
      {
        // No transfer data available.  Just present all of the options in this case.
        retValList.add(DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_OPERATION);
        retValList.add(DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_OPERATION);
      }
    }
    return retValList;
  }

  /**
   * Shared stateless instances, reused for every transfer.
   */
  private static final Operation DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_OPERATION = 
                         new DropTaskFlowDefinitionOnControlFlowCaseOperation();
  
  private static final Operation DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_OPERATION = 
                         new DropTaskFlowDefinitionOnTaskFlowCallOperation();
  
  private static final Operation DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_OPERATION = 
                         new DropTaskFlowDefinitionOnTaskFlowOperation();
}
