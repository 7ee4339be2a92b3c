// Stands in for the host IDE's URL factory for file: and jar: URLs.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /** A URL from a spec that is either a URL ("file:/..", "jar:file:/..!/..") or a file path. */
  public static URL newURL(String spec)
  {
    if (spec == null)
    {
      return null;
    }
    try
    {
      return spec.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") ? normalize(new URL(spec)) : newFileURL(spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /** Appends the relative spec to the base, taken as a directory ("/WEB-INF/x" is appended too). */
  public static URL newURL(URL base, String relativeSpec)
  {
    if (base == null)
    {
      return newURL(relativeSpec);
    }
    if (relativeSpec == null)
    {
      return base;
    }
    if (relativeSpec.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*"))
    {
      return newURL(relativeSpec);
    }
    String spec = relativeSpec.replace('\\', '/');
    while (spec.startsWith("/"))
    {
      spec = spec.substring(1);
    }
    return newURL(dirSpec(base) + spec);
  }

  public static URL newDirURL(String path)
  {
    URL url = newURL(path);
    return url == null ? null : newURL(dirSpec(url));
  }

  public static URL newDirURL(URL base, String relativeSpec)
  {
    URL url = newURL(base, relativeSpec);
    return url == null ? null : newURL(dirSpec(url));
  }

  public static URL newFileURL(String path)
  {
    return newFileURL(new File(path));
  }

  public static URL newFileURL(File file)
  {
    try
    {
      return normalize(file.getAbsoluteFile().toURI().toURL());
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  static String dirSpec(URL url)
  {
    String spec = url.toString();
    return spec.endsWith("/") ? spec : spec + "/";
  }

  /** Writes file:///x as file:/x and removes "." and ".." segments (also inside jar: URLs). */
  static URL normalize(URL url) throws MalformedURLException
  {
    String spec = url.toString();
    if (spec.startsWith("file:///") || spec.startsWith("jar:file:///"))
    {
      spec = spec.replaceFirst("file:///", "file:/");
      url = new URL(spec);
    }
    if (!spec.contains("/.") || !spec.startsWith("file:") && !spec.startsWith("jar:"))
    {
      return url;
    }
    int bang = spec.indexOf("!/");
    String head = bang < 0 ? spec : spec.substring(0, bang);
    String tail = bang < 0 ? null : spec.substring(bang + 1);
    try
    {
      if (head.startsWith("file:"))
      {
        head = new URI(head).normalize().toString();
      }
      if (tail != null)
      {
        tail = new URI("file:" + tail).normalize().getRawPath();
      }
    }
    catch (URISyntaxException e)
    {
      return url;
    }
    return new URL(tail == null ? head : head + "!" + tail);
  }
}
