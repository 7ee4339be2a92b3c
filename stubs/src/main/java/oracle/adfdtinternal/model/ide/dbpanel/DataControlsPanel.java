// Stands in for the data-binding design time's Data Controls panel: the nodes of its tree, read from the
// project's DataControls.dcx at its source root.
package oracle.adfdtinternal.model.ide.dbpanel;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The file: &lt;dataControls&gt; with &lt;dataControl id=".." beanClass=".."&gt; (a bean data control over a
 * class of the project), holding its &lt;method name=".."&gt;s (with &lt;parameter name=".." type=".."/&gt;s)
 * and &lt;collection name=".."&gt;s with their built-in &lt;operation name=".."/&gt;s, numbered in order.
 */
public final class DataControlsPanel
{
  private DataControlsPanel()
  {
  }

  /**
   * The node at the path: a method's (OperationDefinitionNode) as "data control.method", a
   * collection's built-in operation's (ActionNode) as "data control.collection.operation".
   */
  public static Object findNode(Project project, String path) throws Exception
  {
    URL file = URLFactory.newURL(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry(),
                                 "DataControls.dcx");
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    for (Element dataControl : children(factory.newDocumentBuilder().parse(file.toString()).getDocumentElement(), "dataControl"))
    {
      DataControl control = new DataControl(dataControl.getAttribute("id"));
      for (Element method : children(dataControl, "method"))
      {
        if (path.equals(control.getName() + "." + method.getAttribute("name")))
        {
          Map<String, String> parameters = new LinkedHashMap<String, String>();
          for (Element parameter : children(method, "parameter"))
          {
            parameters.put(parameter.getAttribute("name"), parameter.getAttribute("type"));
          }
          // A method has no operation id.
          return new OperationDefinitionNode(control, new Definition(method.getAttribute("name"), -1, parameters, null));
        }
      }
      for (Element collection : children(dataControl, "collection"))
      {
        List<Element> operations = children(collection, "operation");
        for (int i = 0; i < operations.size(); i++)
        {
          String name = operations.get(i).getAttribute("name");
          if (path.equals(control.getName() + "." + collection.getAttribute("name") + "." + name))
          {
            return new ActionNode(control, new Definition(name, i, new LinkedHashMap<String, String>(),
                                                          collection.getAttribute("name")));
          }
        }
      }
    }
    throw new IllegalArgumentException("no data control item " + path + " in " + file);
  }

  private static List<Element> children(Element parent, String localName)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && localName.equals(child.getLocalName()))
      {
        children.add((Element)child);
      }
    }
    return children;
  }

  /** A method's or built-in operation's definition: its parameters (name to type), and an operation's collection. */
  public static final class Definition implements OperationDefinition
  {
    Definition(String name, int operationId, Map<String, String> parameters, String collection)
    {
      mName = name;
      mOperationId = operationId;
      mParameters = parameters;
      mCollection = collection;
    }

    public String getName()
    {
      return mName;
    }

    public int getOperationId()
    {
      return mOperationId;
    }

    public Map<String, String> getParameters()
    {
      return mParameters;
    }

    public String getCollection()
    {
      return mCollection;
    }

    private final String mName;
    private final int mOperationId;
    private final Map<String, String> mParameters;
    private final String mCollection;
  }
}
