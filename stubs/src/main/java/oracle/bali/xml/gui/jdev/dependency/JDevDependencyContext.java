// Stands in for the host IDE's dependency context of an IDE context: usages are searched in the
// XML files under the project's web and Java source roots.
package oracle.bali.xml.gui.jdev.dependency;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Stream;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.ide.Context;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

public class JDevDependencyContext extends DependencyContext
{
  private final Context mContext;

  public JDevDependencyContext(Context context)
  {
    mContext = context;
  }

  @Override
  protected Collection<XmlContext> getSearchContexts(XmlContext declaring)
  {
    Collection<XmlContext> contexts = new LinkedHashSet<>();
    contexts.add(declaring);
    contexts.addAll(contextsOf(mContext == null ? null : mContext.getProject()));
    return contexts;
  }

  /** The XML contexts of the XML source files under the project's web and Java source roots. */
  static List<XmlContext> contextsOf(Project project)
  {
    List<XmlContext> contexts = new ArrayList<>();
    if (project == null)
      return contexts;
    for (String key : new String[] { J2eeSettings.WEB_CONTENT_SET_KEY, PathsConfiguration.JAVA_CONTENT_SET_KEY })
    {
      for (URL root : ContentSet.getInstance(project, key).getAllRootDirs().getEntries())
      {
        Path dir;
        try
        {
          dir = Paths.get(root.toURI());
        }
        catch (Exception e)
        {
          continue;
        }
        if (!Files.isDirectory(dir))
          continue;
        try (Stream<Path> files = Files.walk(dir))
        {
          for (Path file : (Iterable<Path>)files.filter(f -> f.toString().endsWith(".xml"))::iterator)
          {
            Node node = NodeFactory.findOrCreate(file.toUri().toURL());
            if (node instanceof XMLSourceNode)
              contexts.add(((XMLSourceNode)node).getXmlContext(project));
          }
        }
        catch (IOException | ReflectiveOperationException e)
        {
          // An unreadable folder or file is skipped.
        }
      }
    }
    return contexts;
  }
}
