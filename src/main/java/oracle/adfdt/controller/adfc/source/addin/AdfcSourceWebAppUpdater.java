package oracle.adfdt.controller.adfc.source.addin;

import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.adfdt.view.rich.binding.util.ADFDatabindingUtils;

/**
 * Enables jar resource support for a project when task flow resources are
 * added or modified.
 */
class AdfcSourceWebAppUpdater
  implements ResourceChangeListener
{
  private AdfcSourceWebAppUpdater()
  {
  }

  /**
   * Obtains the singleton instance which is used to respond to task flow
   * resource changes.
   * 
   * @return the singleton instance
   */
  static AdfcSourceWebAppUpdater getInstance()
  {
    return INSTANCE;
  }

  public void resourcesChanged(
    ResourceChangeEvent event)
  {
    // Deleted resources are ignored; only added or modified task flows turn on jar resource
    // support.
    if ((event.getResourceType().equals("ADF_TaskFlow")) &&
        (event.isTypeAdded() || event.isTypeModified()))
    {
      // Runs on every qualifying event, so enableJarResourceSupport is called repeatedly for the
      // same project.
      ADFDatabindingUtils.enableJarResourceSupport(event.getProject());
    }
  }

  /** the singleton instance of this type */
  private static final AdfcSourceWebAppUpdater INSTANCE =
    new AdfcSourceWebAppUpdater();
}
