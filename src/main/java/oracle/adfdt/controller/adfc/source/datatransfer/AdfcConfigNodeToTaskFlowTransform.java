package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * Transforms the data flavor <code>TransferableContext.contextFlavor</code>
 * (whose data is stored as a <code>TransferableContext</code>) into the
 * data flavor <code>AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR</code>
 * (whose data is stored as a <code>TaskFlowTransferData</code>).
 * This augments the <code>AugmentableTransferable</code> which is currently in progress.
 * The transfer data holds:
 * <li>the <code>Project</code> containing the source file
 * <li>the path of the source file relative to the HTML root directory
 * <li>the id, type, train and input parameters of a bounded task flow
 * <li>whether the task flow uses page fragments
 */
public class AdfcConfigNodeToTaskFlowTransform extends AbstractTransformingDataTransferPlugin
{
  protected DataFlavor getSourceFlavor()
  {
    return TransferableContext.contextFlavor;
  }

  /**
   * Each source data info is handled on its own, so one unreadable or unsuitable entry does not
   * stop the others from being augmented.
   */
  protected void augmentImpl(AugmentableTransferable augmentingData, Collection sourceDataInfos)
  {
    for (Iterator iter = sourceDataInfos.iterator(); iter.hasNext();)
    {
      TransferDataInfo sourceDataInfo = (TransferDataInfo)iter.next();
      augmentImpl(augmentingData, sourceDataInfo);
    }
  }

  private void augmentImpl(AugmentableTransferable augmentingData, TransferDataInfo sourceDataInfo)
  {
    TransferableContext transferableContext = null;
    try
    {
      // NO_SIDE_EFFECTS is used because augmenting may happen only to list flavors; a null result
      // means the data is not available in this mode and nothing is added.
      transferableContext = (TransferableContext)sourceDataInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
    }
    catch (IOException e)
    {
      // The only thing to do with an IOException here is ignore it.
      return;
    }
    
    if (transferableContext != null)
    {
      Context context = transferableContext.getContext();
      
      // Get the source project
      Project sourceProject = context.getProject();
      
      // Get the source node
      Node node = context.getNode();
      if (node instanceof AdfcConfigNode)
      {
        AdfcConfigNode adfcConfigNode = (AdfcConfigNode)node;
        String sourceDirectoryRelativeSourceFileName = null;
        try
        {
          // Without a path relative to the HTML root the transfer data could not name the
          // document, so an IOException adds no flavor.
          sourceDirectoryRelativeSourceFileName = SourceFileUtils.getHtmlRootRelativeSourceFileName(sourceProject,
                                                                                                    adfcConfigNode);
        }
        catch (IOException e)
        {
          return;
        }

        // Get the single task flow defined in the source document
        JDevXmlContext xmlContext = adfcConfigNode.getXmlContext(sourceProject);
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        // Only a document holding a single task flow yields transfer data; a null result adds no
        // flavor.
        TaskFlow singleTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
        if (singleTaskFlow != null)
        {
          String boundedTaskFlowId = null;
          BoundedTaskFlowType boundedTaskFlowType = null;
          boolean useTrainJsfx = false;
          Map<String, String> inputParameters = null;

          // For an unbounded task flow the id, type and input parameters stay null and the train
          // flag stays false.
          if (singleTaskFlow instanceof BoundedTaskFlow)
          {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)singleTaskFlow;
            boundedTaskFlowId = boundedTaskFlow.getId();
            boundedTaskFlowType = boundedTaskFlow.getType();
            // Set to true when train block is specified
            useTrainJsfx = boundedTaskFlow.getTrain() != null;
            MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(boundedTaskFlow);
            // Obtain the names of the input parameter definitions, without values
            List<String> inputParameterDefinitionNames = mergedTaskFlow.getInputParameterDefinitionNames();
            // Keys are the parameter names and every value is null, since only the definitions are
            // known at copy time; duplicate names collapse into one key.
            inputParameters = new HashMap<>();
            for (String inputParameterDefinitionName : inputParameterDefinitionNames)
            {
              inputParameters.put(inputParameterDefinitionName, null);
            }
          }

          // Read for bounded and unbounded task flows alike.
          boolean useFragments = singleTaskFlow.usesPageFragments();

          // Create a TaskFlowTransferData object to hold all the input info
          TaskFlowTransferData taskFlowTransferData = new TaskFlowTransferData(sourceProject,
                                                                               sourceDirectoryRelativeSourceFileName,
                                                                               boundedTaskFlowId,
                                                                               boundedTaskFlowType,
                                                                               useFragments,
                                                                               useTrainJsfx,
                                                                               inputParameters);
          // set the output data with the data flavor using TransferUtils
          TransferDataInfo targetDataInfo =
            TransferUtils.createDataInfo(AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR, taskFlowTransferData,
                                         AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_SUITABILITY_RANK, null);
          // Add the new transformed object back into the stream by augmenting
          augmentingData.augment(targetDataInfo);
        }
      }
    }
  }

}
