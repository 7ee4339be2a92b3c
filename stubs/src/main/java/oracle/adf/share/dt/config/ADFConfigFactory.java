// Stands in for the framework's lookup of a workspace's adf-config.xml (.adf/META-INF/adf-config.xml).
package oracle.adf.share.dt.config;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;

public class ADFConfigFactory
{
  // Null when the workspace has no adf-config.xml.
  public static ADFConfigNode findADFConfigXml(Workspace workspace)
  {
    URL url = configUrl(workspace);
    Path path = path(url);
    return path == null || !Files.exists(path) ? null : open(url);
  }

  public static ADFConfigNode createADFConfigXml(Workspace workspace) throws IOException
  {
    URL url = configUrl(workspace);
    Path path = path(url);
    if (path == null)
    {
      throw new IOException("No folder for the workspace " + workspace);
    }
    if (!Files.exists(path))
    {
      Files.createDirectories(path.getParent());
      Files.write(path, ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
                         "<adf-config/>\n").getBytes(StandardCharsets.UTF_8));
    }
    return open(url);
  }

  // The workspace folder is its URL when that ends in '/', else the folder of its file.
  private static URL configUrl(Workspace workspace)
  {
    URL url = workspace == null ? null : workspace.getURL();
    try
    {
      return url == null ? null : new URL(new URL(url, "."), ".adf/META-INF/adf-config.xml");
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  private static Path path(URL url)
  {
    try
    {
      return url == null || !"file".equals(url.getProtocol()) ? null : Paths.get(url.toURI());
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  private static ADFConfigNode open(URL url)
  {
    return (ADFConfigNode)NodeFactory.findOrCreateOrFail(ADFConfigNode.class, url);
  }
}
