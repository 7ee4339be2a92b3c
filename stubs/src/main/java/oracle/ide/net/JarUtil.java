// Stands in for the host IDE's jar URL helpers.
package oracle.ide.net;

import java.net.URL;

public final class JarUtil
{
  private JarUtil()
  {
  }

  public static boolean isJarURL(URL url)
  {
    return url != null && "jar".equals(url.getProtocol());
  }

  /** The jar file's URL in a jar: URL, e.g. file:/lib/a.jar for jar:file:/lib/a.jar!/x.xml. */
  static URL getArchiveURL(URL url)
  {
    if (!isJarURL(url))
    {
      return null;
    }
    String spec = url.toString();
    int bang = spec.indexOf("!/");
    return URLFactory.newURL(spec.substring("jar:".length(), bang < 0 ? spec.length() : bang));
  }

  /** The entry path inside the jar, without a leading slash, e.g. x.xml. */
  public static String getJarEntry(URL url)
  {
    if (!isJarURL(url))
    {
      return null;
    }
    String spec = url.toString();
    int bang = spec.indexOf("!/");
    return bang < 0 ? "" : spec.substring(bang + 2);
  }
}
