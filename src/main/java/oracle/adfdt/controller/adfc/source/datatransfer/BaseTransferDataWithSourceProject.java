package oracle.adfdt.controller.adfc.source.datatransfer;

import oracle.ide.model.Project;

/**
 * Base class for transfer data carrying the source project info, which is used to
 * validate that the source project matches the target project.
 */
public class BaseTransferDataWithSourceProject
{
  /**
   * Source project used to transfer
   */
  private Project mSourceProject;

  /**
   * Initializes BaseTransferDataWithSourceProject object.
   * @param sourceProject Source project associated with the transfer data.
   */
  public BaseTransferDataWithSourceProject(Project sourceProject)
  {
    // May be null; validateSourceProject accepts that only when the caller allows it.
    mSourceProject = sourceProject;
  }

  /**
   * Gets the source project associated with the transfer data.
   * @return the source project, possibly <code>null</code>
   */
  public Project getSourceProject()
  {
    return mSourceProject;
  }
}
