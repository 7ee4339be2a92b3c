// Stands in for the faces design time's page utilities.
package oracle.adfdt.view.rich;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Set;

import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;

public class ADFFacesDTUtils
{
  // A page fragment is a .jsff file.
  public static boolean isFragment(URL url)
  {
    return url != null && url.getPath().endsWith(".jsff");
  }

  // The node of an existing file; null when there is none.
  public static Node reallyFindNode(URL url)
  {
    if (url == null || !URLFileSystem.exists(url))
    {
      return null;
    }
    try
    {
      return NodeFactory.findOrCreate(url);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public static Set<String> getOutcomesForPage(XmlContext pageContext)
  {
    return Collections.emptySet();
  }

  // Writes the fragment's content as a page at the new URL; the fragment is removed unless copying.
  public static void refactorToPage(Context context, FragmentSourceNode fragmentNode, URL pageUrl, boolean copy)
  {
    move(fragmentNode, pageUrl, copy);
  }

  // Writes the page's content as a fragment at the new URL; the page is removed unless copying.
  public static void refactorToFragment(Context context, JspSourceNode pageNode, URL fragmentUrl, boolean copy)
  {
    move(pageNode, fragmentUrl, copy);
  }

  public static void addADFFragmentSupport(Project project)
  {
  }

  public static void runADFFacesConfiguration(ConfigurationContext configurationContext)
  {
  }

  private static void move(Node node, URL url, boolean copy)
  {
    if (node == null || url == null)
    {
      return;
    }
    try
    {
      URLFileSystem.copy(node.getURL(), url);
      if (!copy)
      {
        URLFileSystem.delete(node.getURL());
      }
    }
    catch (IOException e)
    {
      // The page stays where it was.
    }
  }
}
