// Stands in for the framework library's class loader over a class path.
package oracle.adfdtinternal.library.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LocatorUtils
{
  public static ClassLoader newJRLClassLoader(URL[] classPath, ClassLoader parent)
  {
    return new URLClassLoader(classPath == null ? new URL[0] : classPath, parent);
  }
}
