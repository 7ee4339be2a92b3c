package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * This is a utility class for producing a list of {@code AdfcConfigNode}s that are the ADFc bootstrap 
 * nodes.
 * 
 */
public final class AdfcBootstrapNodeUtils
{
  /**
   * This is a pure static methods utility class.
   */
  private AdfcBootstrapNodeUtils()
  {
  }

  /**
   * Produces a list of {@code AdfcConfigNode}s that are the ADFc bootstrap nodes.
   * 
   * @param project
   *          The {@code Project} in which to find the bootstrap nodes.
   * @return A list of {@code AdfcConfigNode}s that are the ADFc bootstrap nodes.
   * @throws NullPointerException
   *           If {@code project} is {@code null}.
   */
  public static List<AdfcConfigNode> getBootstrapNodes(Project project)
  {
    // Goes through the per-project cache, so the first call for a project may run the full
    // bootstrap computation.
    List<URL> bootstrapSourceFiles = AdfcBootstrapSourceFileUtils.getBootstrapSourceFiles(project);
    // Sized to the URL count, but may end up shorter because URLs that do not resolve to an
    // AdfcConfigNode are skipped.
    List<AdfcConfigNode> bootstrapNodes = new ArrayList<AdfcConfigNode>(bootstrapSourceFiles.size());
    for (URL bootstrapSourceFile : bootstrapSourceFiles)
    {
      try
      {
        // findOrCreate may return an existing node of another type for the URL; the instanceof
        // check filters those out.
        Node bootstrapNode = NodeFactory.findOrCreate(AdfcConfigNode.class, bootstrapSourceFile);
        if (bootstrapNode instanceof AdfcConfigNode)
        {
          bootstrapNodes.add((AdfcConfigNode)bootstrapNode);
        }
      }
      catch (IllegalAccessException e)
      {
        // Nothin' to see here.
        ;
      }
      catch (InstantiationException e)
      {
        // Nothin' to see here.
        ;
      }
    }

    return bootstrapNodes;
  }

  /**
   * Determines if the specified node is the ADFc bootstrap node.
   * 
   * @param project
   *          The {@code Project} in which the decision is made.
   * @param adfcConfigNode
   *          The {@code AdfcConfigNode} for which to make the decision.
   * @return {@code true} if the specified node is the ADFc bootstrap node; otherwise returns
   *         {@code false}.
   * @throws NullPointerException
   *           If {@code project} or {@code adfcConfigNode} is {@code null}.
   */
  public static boolean isBootstrapNode(Project project, AdfcConfigNode adfcConfigNode)
  {
    // Compared by the node's URL, so a node is a bootstrap node exactly when its URL is in the
    // cached bootstrap list.
    return AdfcBootstrapSourceFileUtils.isBootstrapSourceFile(project, adfcConfigNode.getURL());
  }
}
