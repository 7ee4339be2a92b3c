// Stands in for the framework's resource-service descriptor context of one library (jar or folder).
package oracle.adf.share.services;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public class DescriptorContext
{
  public DescriptorContext(URL library) throws MalformedURLException
  {
    String text = library.toString();
    if (text.startsWith("jar:"))
    {
      int bang = text.indexOf("!/");
      mJarUrl = new URL(bang < 0 ? text.substring(4) : text.substring(4, bang));
      mBaseUrl = new URL("jar:" + mJarUrl + "!/");
    }
    else if (text.endsWith("/"))
    {
      mJarUrl = library;
      mBaseUrl = library;
    }
    else
    {
      mJarUrl = library;
      mBaseUrl = new URL("jar:" + library + "!/");
    }
  }

  // The URL of the library's root, under which its resources are resolved.
  public URL getBaseUrl()
  {
    return mBaseUrl;
  }

  public URL getJarURL()
  {
    return mJarUrl;
  }

  public String getJarName() throws IOException
  {
    String path = mJarUrl.getPath();
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public boolean jarExists() throws IOException
  {
    try
    {
      return "file".equals(mJarUrl.getProtocol()) && new File(mJarUrl.toURI()).exists();
    }
    catch (URISyntaxException e)
    {
      throw new IOException(e);
    }
  }

  // No visibility restrictions are configured: every package and descriptor is visible.
  public boolean isPackageVisible(String packageName, boolean isDescriptorPackage)
  {
    return true;
  }

  public boolean isDescriptorVisible(String[] descriptorNames, boolean isPackageDescriptor)
  {
    return true;
  }

  public String getString(String[] descriptorNames, String key) throws IOException
  {
    return null;
  }

  private final URL mJarUrl;
  private final URL mBaseUrl;
}
