/*
 * Turns task flow items dragged from the palette into task flow transfer data that task flow drop
 * handling can read. The collection overload walks every source data info and hands each to the
 * single-info overload, which reads the palette item without side effects. Only a
 * TaskFlowPaletteItem yields anything: its document reference, id, bounded type, fragment and
 * train flags and input parameters are copied into a TaskFlowTransferData, which is added to the
 * transferable under the task flow flavor.
 */
package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.palette.TaskFlowPaletteItem;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * Allows task flows and task flow templates to be dragged and dropped from the
 * Component Palette by converting task flow palette items into task flow
 * transfer data.
 */
public class PaletteItemToTaskFlowTransform
    extends AbstractTransformingDataTransferPlugin
{
  protected void augmentImpl(AugmentableTransferable augmentableTransferable,
      Collection sourceTransferDataInfos)
  {
    for (Iterator it = sourceTransferDataInfos.iterator(); it.hasNext();)
    {
      TransferDataInfo sourceTransferDataInfo = (TransferDataInfo)it.next();
      // Each info is handled on its own, so one that cannot be read or is not a task flow item
      // adds nothing and does not stop the rest.
      augmentImpl(augmentableTransferable, sourceTransferDataInfo);
    }
  }

  private void augmentImpl(AugmentableTransferable augmentableTransferable,
      TransferDataInfo sourceTransferDataInfo)
  {
    // Stays null when the fetch throws IOException or the palette item is of another kind, and
    // then nothing is added.
    TaskFlowPaletteItem taskFlowPaletteItem = null;
    try
    {
      PaletteItem sourceItem = 
        (PaletteItem)sourceTransferDataInfo.getData(FetchMode.NO_SIDE_EFFECTS,false);

      if (sourceItem instanceof TaskFlowPaletteItem)
      {
        taskFlowPaletteItem = (TaskFlowPaletteItem)sourceItem;
      }
    }
    catch (IOException e)
    {
      // Do nothing...
    }

    // Augment these if not null.
    if (taskFlowPaletteItem != null) 
    {
      // Set relevant props from the taskFlowPaletteItem.
      String documentReference = taskFlowPaletteItem.getDocumentReference();
      String id = taskFlowPaletteItem.getTaskFlowId();
      BoundedTaskFlowType taskFlowType = taskFlowPaletteItem.getBoundedTaskFlowType();
      boolean useFragments = taskFlowPaletteItem.usesPageFragments(); 
      boolean trainStop = taskFlowPaletteItem.isTrain();
      Map<String, String> inputParameters = taskFlowPaletteItem.getInputParameters();
      
      // No source project is known for a palette item, so null is passed; the new info gets
      // suitability rank 1.0F.
      TaskFlowTransferData taskFlowTransferData = new TaskFlowTransferData(null,
          documentReference, id, taskFlowType, useFragments, trainStop, inputParameters);
      TransferDataInfo tfi = TransferUtils.createDataInfo(
          AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR,
          taskFlowTransferData, 1.0F, null);
      augmentableTransferable.augment(tfi);
    }
  }
  
  /**
   * Names the palette item flavor this transform takes its source data from.
   */
  protected DataFlavor getSourceFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }
}
