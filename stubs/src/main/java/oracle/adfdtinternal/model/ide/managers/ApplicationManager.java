// Stands in for the data-binding design time's manager of a project's applications (.cpx files).
package oracle.adfdtinternal.model.ide.managers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * A project's applications are the .cpx files under its source root, in path order; the first is
 * its design-time application. A new one is DataBindings.cpx at the source root.
 */
public class ApplicationManager
{
  public static List<Application> findAllApplications(Project project)
  {
    List<Application> applications = new ArrayList<Application>();
    for (CpxNode node : findCpxNodes(project))
    {
      applications.add(new Application(project, node));
    }
    return applications;
  }

  public static Application findApplication(Project project)
  {
    CpxNode node = findCpxNode(project);
    return node == null ? null : new Application(project, node);
  }

  public static Application getDTApplication(Project project)
  {
    return findApplication(project);
  }

  public static Application findOrCreateApplication(Project project)
  {
    Application application = findApplication(project);
    URL root = NodeManager.sourceRoot(project);
    if (application == null && root != null)
    {
      try
      {
        URL url = new URL(root, "DataBindings.cpx");
        NodeManager.write(url, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<application xmlns=\"" +
                               Application.NAMESPACE + "\" id=\"DataBindings\" package=\"\"/>\n");
        application = new Application(project, open(url));
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }
    return application;
  }

  public static CpxNode findCpxNode(Project project)
  {
    List<CpxNode> nodes = findCpxNodes(project);
    return nodes.isEmpty() ? null : nodes.get(0);
  }

  private static List<CpxNode> findCpxNodes(Project project)
  {
    List<CpxNode> nodes = new ArrayList<CpxNode>();
    URL root = project == null ? null : NodeManager.sourceRoot(project);
    Path dir = root == null ? null : NodeManager.path(root);
    if (dir != null && Files.isDirectory(dir))
    {
      try (Stream<Path> files = Files.walk(dir))
      {
        for (Path file : files.filter(p -> p.toString().endsWith(".cpx")).sorted().collect(Collectors.toList()))
        {
          nodes.add(open(new URL(root, dir.relativize(file).toString().replace('\\', '/'))));
        }
      }
      catch (IOException e)
      {
        // An unreadable source tree has no applications.
      }
    }
    return nodes;
  }

  private static CpxNode open(URL url)
  {
    return (CpxNode)NodeFactory.findOrCreateOrFail(CpxNode.class, url);
  }
}
