package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;

import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.javatools.datatransfer.DataTransferPluginFactory;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * Centralized repository for all common constants.
 * All data-transfer plugin factories are located here,
 * and some of the "rank" values are defined here
 */
public final class AdfcDataTransferConstants
{
  /**
   * Not instantiable; the class only holds constants.
   */
  private AdfcDataTransferConstants()
  {
    super();
  }

  /**
   * Factory for <code>AdfcConfigNodeToTaskFlowTransform</code> transform plugin.
   */
  public static final DataTransferPluginFactory ADFC_CONFIG_NODE_TO_TASK_FLOW_TRANSFORM_FACTORY =
    TransferUtils.createReflectivePluginFactory(AdfcConfigNodeToTaskFlowTransform.class);

  /**
   * Factory for <code>JspSourceNodeToPageTransform</code> transform plugin.
   */
  public static final DataTransferPluginFactory JSP_SOURCE_NODE_TO_PAGE_TRANSFORM_FACTORY =
    TransferUtils.createReflectivePluginFactory(JspSourceNodeToPageTransform.class);

  /**
   * Factory for <code>NmcNodeToPageTransform</code> transform plugin.
   */
  public static final DataTransferPluginFactory NMC_NODE_TO_PAGE_TRANSFORM_FACTORY =
    TransferUtils.createReflectivePluginFactory(NmcNodeToPageTransform.class);

  /**
   * Factory for <code>PaletteItemToTaskFlowTransform</code> transform plugin.
   */
  public static final DataTransferPluginFactory PALETTE_ITEM_TO_TASK_FLOW_TRANSFORM_FACTORY =
    TransferUtils.createReflectivePluginFactory(PaletteItemToTaskFlowTransform.class);

  /**
   * Factory for <code>ResourceServiceToTaskFlowTransform</code> transform plugin.
   */
  public static final DataTransferPluginFactory RESOURCE_SERVICE_TO_TASK_FLOW_TRANSFORM_FACTORY =
    TransferUtils.createReflectivePluginFactory(ResourceServiceToTaskFlowTransform.class);

  /**
   * <code>DataFlavor</code> whose data is a <code>PageTransferData</code>.
   */
  public static final DataFlavor PAGE_TRANSFER_DATA_FLAVOR =
    new DataFlavor(PageTransferData.class, PageTransferData.class.getName());

  /**
   * <code>DataFlavor</code> whose data is a <code>TaskFlowTransferData</code>.
   */
  public static final DataFlavor TASK_FLOW_TRANSFER_DATA_FLAVOR =
    new DataFlavor(TaskFlowTransferData.class, TaskFlowTransferData.class.getName());
    
  /**
   * Suitability rank when placing <code>AdfcDataTransferConstants.PAGE_TRANSFER_DATA_FLAVOR</code>
   * on a transferable
   */
  static final float PAGE_TRANSFER_DATA_SUITABILITY_RANK = (float)1.0;

  /**
   * Suitability rank when placing <code>AdfcDataTransferConstants.TASK_FLOW_TRANSFER_DATA_FLAVOR</code>
   * on a transferable
   */
  static final float TASK_FLOW_TRANSFER_DATA_SUITABILITY_RANK = (float)1.0;

  /**
   * Defines the OperationFactory for dropping data controls.
   */
  public static final OperationFactory DATA_CONTROL_OPERATION_FACTORY =
    new DataControlOperationFactory();

  /**
   * Defines the OperationFactory for page transfer data.
   */
  public static final OperationFactory PAGE_OPERATION_FACTORY =
    new PageOperationFactory();

  /**
   * Defines the OperationFactory for task flow transfer data.
   */
  public static final OperationFactory TASK_FLOW_OPERATION_FACTORY =
    new TaskFlowOperationFactory();
}
