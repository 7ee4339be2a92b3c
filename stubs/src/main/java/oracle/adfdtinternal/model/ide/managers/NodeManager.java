// Stands in for the data-binding design time's node manager (binding files of a project).
package oracle.adfdtinternal.model.ide.managers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

public class NodeManager
{
  public static NodeManager getInstance()
  {
    return INSTANCE;
  }

  // The path from the project's HTML root (or else its source root), with a leading '/'.
  public String getRelativePath(Project project, URL url)
  {
    for (URL root : new URL[] { J2eeSettings.getInstance(project).getHtmlRootDirectory(), sourceRoot(project) })
    {
      String base = root == null ? null : dir(root).toString();
      if (base != null && url.toString().startsWith(base))
      {
        return "/" + url.toString().substring(base.length());
      }
    }
    return url.toString();
  }

  // The node of the page definition with that full name, or null when its file does not exist.
  public BindingContainerXmlNode findPageDefinitionNode(Project project, String fullName)
  {
    URL url = pageDefinitionUrl(project, fullName);
    return url == null || !exists(url) ? null : open(url);
  }

  public BindingContainerXmlNode findOrCreatePageDefinitionNode(Project project, String fullName)
  {
    URL url = pageDefinitionUrl(project, fullName);
    if (url == null)
    {
      return null;
    }
    if (!exists(url))
    {
      int dot = fullName.lastIndexOf('.');
      write(url, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<pageDefinition xmlns=\"" + PageDefinition.NAMESPACE +
                 "\" id=\"" + fullName.substring(dot + 1) + "\" package=\"" +
                 (dot < 0 ? "" : fullName.substring(0, dot)) + "\"/>\n");
    }
    return open(url);
  }

  static URL sourceRoot(Project project)
  {
    return dir(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry());
  }

  static URL dir(URL url)
  {
    try
    {
      return url == null || url.toString().endsWith("/") ? url : new URL(url.toString() + "/");
    }
    catch (MalformedURLException e)
    {
      return url;
    }
  }

  static boolean exists(URL url)
  {
    Path path = path(url);
    return path != null && Files.exists(path);
  }

  static Path path(URL url)
  {
    try
    {
      return "file".equals(url.getProtocol()) ? Paths.get(url.toURI()) : null;
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  // Creates a new binding file with that content (file: URLs only).
  static void write(URL url, String content)
  {
    Path path = path(url);
    try
    {
      Files.createDirectories(path.getParent());
      Files.write(path, content.getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException | RuntimeException e)
    {
      throw new IllegalStateException("Cannot create " + url, e);
    }
  }

  private static URL pageDefinitionUrl(Project project, String fullName)
  {
    URL root = sourceRoot(project);
    try
    {
      return root == null || fullName == null ? null : new URL(root, fullName.replace('.', '/') + ".xml");
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  private static BindingContainerXmlNode open(URL url)
  {
    return (BindingContainerXmlNode)NodeFactory.findOrCreateOrFail(BindingContainerXmlNode.class, url);
  }

  private static final NodeManager INSTANCE = new NodeManager();
}
