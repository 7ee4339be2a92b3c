package oracle.adfdt.controller.adfc.source.datatransfer;

import java.io.IOException;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.datatransfer.operation.AbstractNodeTargetingOperation;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Base class for data transfer operations who needs to check the source project.
 */
abstract class BaseSourceProjectValidatingOperation extends AbstractNodeTargetingOperation
{
  /**
   * Helper method which validates the specified transfer data is from the correct source
   * project, which is the current project.
   * @param xmlModel XmlModel under which transfer data is dropped.
   * @param transferDataInfo Specified source data
   * @param fetchMode Mode used to fetch the transfer data
   * @param allowNullSourceProject Set to true if the source project can be <code>null</code>.
   * @return True if and only if the source project is OK
   */
  protected boolean validateSourceProject(AbstractModel xmlModel,
                                          TransferDataInfo transferDataInfo,
                                          FetchMode fetchMode,
                                          boolean allowNullSourceProject)
  {
    BaseTransferDataWithSourceProject transferData = null;
    try
    {
      transferData =
      (BaseTransferDataWithSourceProject)transferDataInfo.getData(fetchMode, false);
    }
    catch (IOException e)
    {
      // Data that cannot be read is rejected rather than accepted.
      return false;
    }
    // Data not yet available is accepted
    if (transferData == null)
      return true;
    // Getting past the null check means the data is not null, so the overload below can read its
    // source project.
    return validateSourceProject(xmlModel, transferData, allowNullSourceProject);
  }

  /**
   * Helper method which validates the specified transfer data is from the correct source
   * project, which is the current project.
   */
  protected boolean validateSourceProject(AbstractModel xmlModel,
                                          BaseTransferDataWithSourceProject transferData,
                                          boolean allowNullSourceProject)
  {
    // Compare the source project that is part of 'transferData', with the target
    // project that will be calculated from the 'xmlModel' parameter passed in.
    Project sourceProject = transferData.getSourceProject();

    // A missing source project is accepted when the caller allows it
    if (allowNullSourceProject && sourceProject == null)
    {
      return true;
    }

    JDevXmlContext xmlContext = (JDevXmlContext)xmlModel.getContext();
    Project targetProject = xmlContext.getProject();
    // Identity comparison: the data is accepted only when it comes from the very Project instance
    // the target model belongs to, and a null source fails unless allowed above.
    return sourceProject == targetProject;
  }
}
