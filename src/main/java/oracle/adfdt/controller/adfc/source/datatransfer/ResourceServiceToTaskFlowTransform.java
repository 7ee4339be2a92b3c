package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.jdeveloper.library.datatransfer.ResourceServiceInfo;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * Allows task flows and task flow templates to be dragged and dropped from the
 * Resource Service Explorer by converting resource service task flows into
 * task flow transfer data.
 */
public class ResourceServiceToTaskFlowTransform
    extends AbstractTransformingDataTransferPlugin
{
  protected void augmentImpl(AugmentableTransferable augmentableTransferable,
      Collection sourceTransferDataInfos)
  {
    for (Iterator it = sourceTransferDataInfos.iterator(); it.hasNext();)
    {
      // Assumes every info of the resource service flavor is a ResourceServiceInfo; any other kind
      // throws ClassCastException.
      ResourceServiceInfo sourceTransferDataInfo = (ResourceServiceInfo)it.next();
      augmentImpl(augmentableTransferable, sourceTransferDataInfo);
    }
  }

  private void augmentImpl(AugmentableTransferable augmentableTransferable,
      ResourceServiceInfo sourceTransferDataInfo)
  {
    // Determine if the sourceTransferDataInfo is a Task Flow or Template...
    String resourceValue = 
      (String)sourceTransferDataInfo.getMetadata(ResourceServiceInfo.MD_SERVICE_TYPE);
    
    // Only services typed "ADF_TaskFlow" are converted; any other or missing type adds nothing.
    if ("ADF_TaskFlow".equals(resourceValue))
    {
      // This is a valid TaskFlow or Template
      TaskFlowDescriptor data = null;
      try
      {
        // A failed read leaves data null, and nothing is added.
        data = (TaskFlowDescriptor)
          sourceTransferDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      }
      catch (IOException e)
      {
        // do nothing
      }
  
      if (data != null)
      {

        // Set relevant props from the taskFlowInfo.
        String documentReference = data.getTaskFlowPath();
        String id = data.getTaskFlowId();
        String taskFlowTypeString = data.getTaskFlowType();
        boolean useFragments = data.usesPageFragments();
        boolean trainStop = data.isTrain();
        Map<String, String> inputParameters = data.getInputParameters();
  
          // Ensure absolute document reference path, add leading slash if needed:
          if ((documentReference != null) && (! documentReference.startsWith("/")))
          {
            // Example: "WEB-INF/flow.xml" becomes "/WEB-INF/flow.xml"; a null reference stays
            // null.
            documentReference = "/" + documentReference;
          }
        
        // Convert taskFlowTypeString to BoundedTaskFlowType
        BoundedTaskFlowType taskFlowType = null;
        // Any other type string leaves taskFlowType null, which TaskFlowOperationFactory will not
        // treat as a definition.
        if ("task-flow-definition".equals(taskFlowTypeString))
        {
          taskFlowType = BoundedTaskFlowType.TASK_FLOW_DEFINITION;
        }
        else if ("task-flow-template".equals(taskFlowTypeString))
        {
          taskFlowType = BoundedTaskFlowType.TASK_FLOW_TEMPLATE;
        }
        
        TaskFlowTransferData taskFlowTransferData =  
          new TaskFlowTransferData(null, documentReference, id, taskFlowType, useFragments, 
                                   trainStop, inputParameters);
        TransferDataInfo tfi = TransferUtils.createDataInfo(
          AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR,
          taskFlowTransferData, 1.0F, null);
        
        // Wrap so that the resource service data is only fetched on drop:
        ResourceServiceTransferDataInfoDecorator tfiDecorator =
          new ResourceServiceTransferDataInfoDecorator(tfi, sourceTransferDataInfo);
        
        // The decorator is added in place of tfi, so a standard fetch also fetches the resource
        // service and sets up the project.
        augmentableTransferable.augment(tfiDecorator);
      }
    }

  }
  
  protected DataFlavor getSourceFlavor()
  {
    return ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR;
  }
}
