package oracle.adfdt.controller.adfc.source.datatransfer;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * This class is responsible for creating the operations that can be performed on a page transfer.
 */
class PageOperationFactory implements OperationFactory
{
  /**
   * Creates the operations that can be performed on a page transfer.
   */
  public List createRelevantOperations(XmlContext xmlContext, ExtendedTransferable tf) 
  {
    // Holds one drop-on-task-flow entry per usable data info, so the same shared operation can
    // appear more than once.
    List retValList = new LinkedList();
    
    List pageDataInfoList = tf.getDataInfos(TransferableContext.contextFlavor);
    
    // The NMC node class may be null, in which case no node passes the NMC test below.
    AdfNmcInteractions nmcInt = AdfNmcInteractions.getInstance();
    Class nmcNodeClass = nmcInt.getNmcNodeClass();
    
    // Determine if the active model is for an NMC TaskFlow or not...
    boolean isNmcTaskFlow = false;
    
    // Without a single task flow in the active model, isNmcTaskFlow stays false and only JSP
    // source nodes qualify.
    AbstractModel activeModel = xmlContext.getActiveAbstractModel();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(activeModel);

    if (taskFlow != null)
    {
      isNmcTaskFlow = taskFlow.isNmcTaskFlow();
    }
    
    // Pages can be dropped in the TaskFlow, in which case a new view node
    // is added to the TaskFlow.
    // (If a transferred item provides no context then always return this
    // "drop" operation.)
    for (Iterator pageDataInfoIter = pageDataInfoList.iterator(); pageDataInfoIter.hasNext();)
    {
      TransferDataInfo pageDataInfo = (TransferDataInfo)pageDataInfoIter.next();
      
      TransferableContext tc = null;
      try
      {
        // NO_SIDE_EFFECTS lets the drop target be probed during drag without doing the real
        // transfer work.
        tc = (TransferableContext)pageDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch (IOException ioe)
      {
        // An info whose data cannot be read offers no operation at all, unlike one that returns
        // null.
        continue;
      }
      if (tc != null)
      {
        Context context = tc.getContext();
        Node node = context.getNode();
        
        // A JSP source node is accepted only for a non-NMC task flow, and an NMC node only for an
        // NMC task flow; any other node adds nothing.
        if( (node instanceof JspSourceNode) && !isNmcTaskFlow )
        {
          // A valid JspSourceNode AND a non-Nmc TaskFlow...
          
          retValList.add(DROP_PAGE_ON_TASK_FLOW_OPERATION);
        }
        else if (isNmcTaskFlow && nmcNodeClass != null && 
                 node != null && nmcNodeClass.isAssignableFrom(node.getClass()) )
        {
          // OR we're dealing with a NMC node AND a NMC TaskFlow...
        
          retValList.add(DROP_PAGE_ON_TASK_FLOW_OPERATION);
        }
      }
      else
      {
        // A null context cannot be checked, so the drop is offered anyway.
        retValList.add(DROP_PAGE_ON_TASK_FLOW_OPERATION);
      }
    }

    // Dropping onto a view or a control flow case makes sense only for a single page, so these
    // operations are skipped when two or more infos are transferred, and also when there are none.
    if(pageDataInfoList.size() == 1)
    {
      TransferDataInfo pageDataInfo = (TransferDataInfo)pageDataInfoList.get(0);
      
      TransferableContext tc = null;
      try
      {
        // The data is fetched again here, and unlike the loop an IOException leaves tc null, so a
        // read failure offers both single-page operations.
        tc = (TransferableContext)pageDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch (IOException ioe)
      {
        // ignore
      }
      if (tc != null)
      {
        Context context = tc.getContext();
        Node node = context.getNode();
        
        if( (node instanceof JspSourceNode) && !isNmcTaskFlow )
        {
          // A valid JspSourceNode AND a non-Nmc TaskFlow...
          
          retValList.add(DROP_PAGE_ON_VIEW_OPERATION);
        
          retValList.add(DROP_PAGE_ON_CONTROL_FLOW_CASE_OPERATION);
        }
        else if (isNmcTaskFlow && nmcNodeClass != null &&
                 node != null && nmcNodeClass.isAssignableFrom(node.getClass()) )
        {
          // OR we're dealing with a NMC node AND a NMC TaskFlow...
          
          retValList.add(DROP_PAGE_ON_VIEW_OPERATION);
        
          retValList.add(DROP_PAGE_ON_CONTROL_FLOW_CASE_OPERATION);
        }
      }
      else
      {
        // The source object cannot provide a Context.  Just present all of the options in this
        // case.
        retValList.add(DROP_PAGE_ON_VIEW_OPERATION);
        
        retValList.add(DROP_PAGE_ON_CONTROL_FLOW_CASE_OPERATION);
      }
    }
  
    return retValList;
  }
  
  
  /**
   * Shared stateless instances, reused for every transfer.
   */
  private static final Operation DROP_PAGE_ON_TASK_FLOW_OPERATION =
                        new DropPageOnTaskFlowOperation();
  
  private static final Operation DROP_PAGE_ON_VIEW_OPERATION =
    new DropPageOnViewOperation(); 
    
  private static final Operation DROP_PAGE_ON_CONTROL_FLOW_CASE_OPERATION =
    new DropPageOnControlFlowCaseOperation(); 
}
