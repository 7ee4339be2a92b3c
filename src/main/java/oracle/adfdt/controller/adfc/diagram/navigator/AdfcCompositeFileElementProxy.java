/*
 * Tells the IDE which files make up a task flow composite: the task flow source file and, once it
 * exists on disk, its derived diagram file.
 */
package oracle.adfdt.controller.adfc.diagram.navigator;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.composite.AbstractCompositeFileElementProxy;
import oracle.ide.composite.CompositeFileElementProxy;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;

public class AdfcCompositeFileElementProxy
  extends AbstractCompositeFileElementProxy
  implements CompositeFileElementProxy
{
  public AdfcCompositeFileElementProxy()
  {
    super(null);
  }

  public Class getCompositeElementClass()
  {
    return AdfcConfigNode.class;
  }

  public URL[] getCompositeFileURLs(Element compositeElement)
  {
    // An element that is not a task flow config node yields an empty array, not null.
    List<URL> elements = new LinkedList<URL>();

    // Verify correct type
    if (compositeElement instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfigNode = (AdfcConfigNode)compositeElement;

      // Add primary source file URL
      URL primaryURL = adfcConfigNode.getURL();
      elements.add(primaryURL);

      // Add the associated diagram file URL
      Context ideContext = Context.newIdeContext(adfcConfigNode);
      // The diagram URL is derived from a context holding the source node and is listed only if
      // that file exists, so a diagram that has never been saved is not part of the composite.
      URL diagramURL = AdfcDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);
      if (URLFileSystem.exists(diagramURL))
      {
        elements.add(diagramURL);
      }
    }

    URL[] urlArray = new URL[elements.size()];
    elements.toArray(urlArray);

    return urlArray;
  }

}
