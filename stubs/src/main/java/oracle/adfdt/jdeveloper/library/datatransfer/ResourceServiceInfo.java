// Stands in for the framework library's transfer info of a resource-service item.
package oracle.adfdt.jdeveloper.library.datatransfer;

import oracle.javatools.datatransfer.TransferDataInfo;

public abstract class ResourceServiceInfo extends TransferDataInfo
{
  public static final String MD_SERVICE_TYPE = "serviceType";

  public Object getMetadata(String key)
  {
    return null;
  }
}
