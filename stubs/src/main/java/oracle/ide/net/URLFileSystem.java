// Stands in for the host IDE's URL file system: real file operations on file: URLs, reading on
// jar: URLs.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Works on local files for file: URLs; jar: URLs can only be checked for existence or directory
 * status and read, and openInputStream falls back to the URL's own connection for other protocols.
 * Otherwise, non-file URLs give null, false or an IOException here, unlike the IDE's class, which
 * hands each protocol to a helper registered for it.
 */
public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** The local file of a file: URL, or null. */
  public static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }

  public static boolean exists(URL url)
  {
    File file = toFile(url);
    if (file != null)
    {
      return file.exists();
    }
    if (JarUtil.isJarURL(url))
    {
      File jar = toFile(JarUtil.getArchiveURL(url));
      if (jar == null || !jar.isFile())
      {
        return false;
      }
      String entry = JarUtil.getJarEntry(url);
      if (entry.isEmpty())
      {
        return true;
      }
      try (JarFile jarFile = new JarFile(jar))
      {
        return jarFile.getEntry(entry) != null || jarFile.getEntry(entry + "/") != null;
      }
      catch (IOException e)
      {
        return false;
      }
    }
    return false;
  }

  public static boolean isDirectory(URL url)
  {
    File file = toFile(url);
    if (file != null)
    {
      return file.isDirectory();
    }
    return JarUtil.isJarURL(url) && url.toString().endsWith("/") && exists(url);
  }

  public static boolean canWrite(URL url)
  {
    File file = toFile(url);
    if (file == null)
    {
      return false;
    }
    return file.exists() ? file.canWrite() : true;
  }

  public static boolean isReadOnly(URL url)
  {
    return !canWrite(url);
  }

  public static InputStream openInputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file != null)
    {
      return Files.newInputStream(file.toPath());
    }
    URLConnection connection = url.openConnection();
    if (connection instanceof JarURLConnection)
    {
      connection.setUseCaches(false);
    }
    return connection.getInputStream();
  }

  public static OutputStream openOutputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null)
    {
      throw new IOException("Cannot write to " + url);
    }
    if (file.getParentFile() != null)
    {
      file.getParentFile().mkdirs();
    }
    return Files.newOutputStream(file.toPath());
  }

  /** The last path segment, e.g. "adfc-config.xml". */
  public static String getFileName(URL url)
  {
    String path = path(url);
    while (path.endsWith("/") && path.length() > 1)
    {
      path = path.substring(0, path.length() - 1);
    }
    return decode(path.substring(path.lastIndexOf('/') + 1));
  }

  /** The file name without its suffix, e.g. "adfc-config". */
  public static String getName(URL url)
  {
    String fileName = getFileName(url);
    int dot = fileName.lastIndexOf('.');
    return dot > 0 ? fileName.substring(0, dot) : fileName;
  }

  /** The suffix with its dot, e.g. ".xml", or null. */
  public static String getSuffix(URL url)
  {
    String fileName = getFileName(url);
    int dot = fileName.lastIndexOf('.');
    return dot >= 0 ? fileName.substring(dot) : null;
  }

  public static URL convertSuffix(URL url, String oldSuffix, String newSuffix)
  {
    String spec = url.toString();
    if (oldSuffix != null && spec.endsWith(oldSuffix))
    {
      spec = spec.substring(0, spec.length() - oldSuffix.length());
    }
    return URLFactory.newURL(spec + (newSuffix == null ? "" : newSuffix));
  }

  public static String getPath(URL url)
  {
    return decode(url.getPath());
  }

  public static String getPlatformPathName(URL url)
  {
    File file = toFile(url);
    return file != null ? file.getPath() : url.toString();
  }

  /** The directory holding the URL's file, as a directory URL. */
  public static URL getParent(URL url)
  {
    if (url == null)
    {
      return null;
    }
    String spec = stripSlash(url.toString());
    int slash = spec.lastIndexOf('/');
    return slash < 0 ? null : URLFactory.newURL(spec.substring(0, slash + 1));
  }

  /** Removes relativePath from the end of url, e.g. the jar root from a jar entry URL. */
  public static URL getBaseParent(URL url, String relativePath)
  {
    String spec = url.toString();
    String relative = relativePath.startsWith("/") ? relativePath.substring(1) : relativePath;
    if (!spec.endsWith(relative))
    {
      return null;
    }
    return URLFactory.newURL(spec.substring(0, spec.length() - relative.length()));
  }

  public static boolean equals(URL a, URL b)
  {
    if (a == null || b == null)
    {
      return a == b;
    }
    return stripSlash(normalized(a)).equals(stripSlash(normalized(b)));
  }

  /** True if url is base itself or lies inside the directory base. */
  public static boolean isBaseURLFor(URL base, URL url)
  {
    if (base == null || url == null)
    {
      return false;
    }
    String baseSpec = stripSlash(normalized(base));
    String spec = normalized(url);
    return stripSlash(spec).equals(baseSpec) || spec.startsWith(baseSpec + "/");
  }

  /** url's path relative to the directory base ("../" where needed), or null across roots. */
  public static String toRelativeSpec(URL url, URL base)
  {
    return toRelativeSpec(url, base, false);
  }

  /** As above; with mustBeDescendent, null unless url lies under base. */
  public static String toRelativeSpec(URL url, URL base, boolean mustBeDescendent)
  {
    if (url == null || base == null)
    {
      return null;
    }
    String spec = normalized(url);
    String baseDir = stripSlash(normalized(base)) + "/";
    if (spec.startsWith(baseDir))
    {
      return spec.substring(baseDir.length());
    }
    if (mustBeDescendent || !url.getProtocol().equals(base.getProtocol()))
    {
      return null;
    }
    String[] from = baseDir.split("/", -1);
    String[] to = spec.split("/", -1);
    int common = 0;
    while (common < from.length - 1 && common < to.length - 1 && from[common].equals(to[common]))
    {
      common++;
    }
    if (common < 2)
    {
      return null;
    }
    StringBuilder relative = new StringBuilder();
    for (int i = common; i < from.length - 1; i++)
    {
      relative.append("../");
    }
    for (int i = common; i < to.length; i++)
    {
      relative.append(to[i]);
      if (i < to.length - 1)
      {
        relative.append('/');
      }
    }
    return relative.toString();
  }

  public static URL[] list(URL directory)
  {
    return list(directory, null);
  }

  public static URL[] list(URL directory, URLFilenameFilter filter)
  {
    List<URL> urls = new ArrayList<>();
    File dir = toFile(directory);
    String[] names = dir == null ? null : dir.list();
    if (names != null)
    {
      Arrays.sort(names);
      for (String name : names)
      {
        if (filter == null || filter.accept(directory, name))
        {
          File child = new File(dir, name);
          urls.add(child.isDirectory() ? URLFactory.newDirURL(child.getPath())
                                       : URLFactory.newFileURL(child));
        }
      }
    }
    return urls.toArray(new URL[0]);
  }

  public static boolean mkdirs(URL directory)
  {
    File dir = toFile(directory);
    return dir != null && (dir.isDirectory() || dir.mkdirs());
  }

  public static boolean delete(URL url)
  {
    try
    {
      deleteEx(url);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public static void deleteEx(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null || !file.exists())
    {
      throw new IOException("Cannot delete " + url);
    }
    if (file.isDirectory())
    {
      try (Stream<Path> walk = Files.walk(file.toPath()))
      {
        for (Path path : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator)
        {
          Files.delete(path);
        }
      }
    }
    else
    {
      Files.delete(file.toPath());
    }
  }

  public static boolean renameTo(URL from, URL to)
  {
    File source = toFile(from);
    File target = toFile(to);
    if (source == null || target == null || !source.exists())
    {
      return false;
    }
    try
    {
      if (target.getParentFile() != null)
      {
        target.getParentFile().mkdirs();
      }
      Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public static void copy(URL from, URL to) throws IOException
  {
    try (InputStream in = openInputStream(from); OutputStream out = openOutputStream(to))
    {
      in.transferTo(out);
    }
  }

  private static String path(URL url)
  {
    String spec = url.toString();
    int bang = spec.indexOf("!/");
    return bang >= 0 ? spec.substring(bang + 1) : url.getPath();
  }

  private static String normalized(URL url)
  {
    try
    {
      return URLFactory.normalize(url).toString();
    }
    catch (MalformedURLException e)
    {
      return url.toString();
    }
  }

  private static String stripSlash(String spec)
  {
    return spec.endsWith("/") ? spec.substring(0, spec.length() - 1) : spec;
  }

  private static String decode(String text)
  {
    try
    {
      return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
    }
    catch (Exception e)
    {
      return text;
    }
  }
}
