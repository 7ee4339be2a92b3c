// Stands in for the framework's jar utilities.
package oracle.adf.share.common.util;

import java.net.URL;

public class ADFJarUtil
{
  public static boolean isJarProtocol(URL url)
  {
    return url != null && "jar".equals(url.getProtocol());
  }
}
