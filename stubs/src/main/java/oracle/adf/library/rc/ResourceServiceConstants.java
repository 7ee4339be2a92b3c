// Stands in for the framework library's resource-service constants.
package oracle.adf.library.rc;

import java.awt.datatransfer.DataFlavor;

public class ResourceServiceConstants
{
  public static final DataFlavor RESOURCE_SERVICE_FLAVOR =
    new DataFlavor(Object.class, "Resource Service");
}
