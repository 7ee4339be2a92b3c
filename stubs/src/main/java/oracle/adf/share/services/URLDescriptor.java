// Stands in for the framework's resource-service descriptor of a resource at a URL.
package oracle.adf.share.services;

import java.net.URL;

public class URLDescriptor
{
  public URLDescriptor(String name, URL url)
  {
    mName = name;
    mUrl = url;
  }

  public String getName()
  {
    return mName;
  }

  public URL getUrl()
  {
    return mUrl;
  }

  private final String mName;
  private final URL mUrl;
}
