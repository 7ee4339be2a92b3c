// Stands in for the host IDE's XML context of an IDE node: one per node, answering from the node
// and its project.
package oracle.bali.xml.gui.jdev;

import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class JDevXmlContext extends XmlContext
{
  private final XMLSourceNode mNode;
  private Project mProject;
  private final List<JDevXmlGuiFactory> mGuiFactories = new ArrayList<>();
  private final Map<XmlUsage, XmlGui> mGuis = new HashMap<>();

  public JDevXmlContext(XMLSourceNode node, Project project)
  {
    mNode = node;
    mProject = project;
  }

  /** The context of the context's node, if it is an XML source node. */
  public static JDevXmlContext getXmlContext(Context context)
  {
    Node node = context == null ? null : context.getNode();
    return node instanceof XMLSourceNode ? ((XMLSourceNode)node).getXmlContext(context.getProject()) : null;
  }

  public static JDevXmlContext getXmlContext(Node node, Project project)
  {
    return node instanceof XMLSourceNode ? ((XMLSourceNode)node).getXmlContext(project) : null;
  }

  /** Called once by the node: attaches its model over the document. */
  public void open(XmlModel model, DomModel domModel, GrammarProvider grammarProvider)
  {
    setGrammarProvider(grammarProvider);
    attachModel(model, domModel);
  }

  public Project getProject()
  {
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
  }

  public Node getNode()
  {
    return mNode;
  }

  public Node getIdeDocument()
  {
    return mNode;
  }

  public URL getURL()
  {
    return mNode.getURL();
  }

  /** A path with a leading slash resolves against the project's folder, else against the document. */
  public URL getURLForRelativePath(String path)
  {
    try
    {
      if (path.startsWith("/") && mProject != null && mProject.getURL() != null)
      {
        String base = mProject.getURL().toString();
        if (!base.endsWith("/"))
          base = base.substring(0, base.lastIndexOf('/') + 1);
        return new URL(new URL(base), path.substring(1));
      }
      return new URL(getURL(), path);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public Context createContext()
  {
    Context context = Context.newIdeContext(mNode);
    context.setProject(mProject);
    return context;
  }

  public void registerGuiFactory(JDevXmlGuiFactory factory)
  {
    mGuiFactories.add(factory);
  }

  /** The GUI of the usage, from the first registered factory that makes one (null if none does). */
  public synchronized XmlGui getGui(XmlUsage usage)
  {
    XmlGui gui = mGuis.get(usage);
    for (int i = 0; gui == null && i < mGuiFactories.size(); i++)
      gui = mGuiFactories.get(i).createGui(getView(usage), usage);
    if (gui != null)
      mGuis.put(usage, gui);
    return gui;
  }

  public static void showContextMenu(XmlGui gui, MouseEvent event)
  {
  }

  @Override
  protected void documentChanged()
  {
    mNode.markDirty(true);
  }
}
