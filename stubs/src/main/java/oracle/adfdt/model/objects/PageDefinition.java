// Stands in for the data-binding design time's page definition over its XML file.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file: &lt;pageDefinition xmlns="http://xmlns.oracle.com/adfm/uimodel" id=".." package=".."&gt; with
 * &lt;parameters&gt; (&lt;parameter id=".." value=".."/&gt;), &lt;executables&gt; (iterators, task-flow bindings)
 * and &lt;bindings&gt; (control bindings), each entry identified by its id attribute.
 */
public class PageDefinition
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";

  public PageDefinition(Project project, XMLSourceNode node)
  {
    mProject = project;
    mNode = node;
  }

  public Project getProject()
  {
    return mProject;
  }

  public Object getNodeObjectAsObject()
  {
    return new NodeObject(mNode);
  }

  public Document getDocument()
  {
    return mNode.getXmlContext(mProject).getModel().getDocument();
  }

  public Element getElement()
  {
    return getDocument().getDocumentElement();
  }

  public String getId()
  {
    return getElement().getAttribute("id");
  }

  public void setId(String id)
  {
    getElement().setAttribute("id", id);
    Dom.touch(mNode);
  }

  public String getPackageName()
  {
    return getElement().getAttribute("package");
  }

  public void setPackageName(String packageName)
  {
    getElement().setAttribute("package", packageName);
    Dom.touch(mNode);
  }

  public String getFullName()
  {
    String packageName = getPackageName();
    return packageName.length() == 0 ? getId() : packageName + "." + getId();
  }

  public void setSkipValidation(boolean skipValidation)
  {
    getElement().setAttribute("skipValidation", String.valueOf(skipValidation));
    Dom.touch(mNode);
  }

  // Copies: callers may remove entries while iterating.
  public List getControlDefs()
  {
    List<ControlBinding> bindings = new ArrayList<ControlBinding>();
    for (Element element : Dom.children(section(BINDINGS, false)))
    {
      bindings.add(new ControlBinding(this, element));
    }
    return bindings;
  }

  public List getExecutables()
  {
    List<Executable> executables = new ArrayList<Executable>();
    for (Element element : Dom.children(section(EXECUTABLES, false)))
    {
      executables.add(ITERATOR.equals(Dom.localName(element)) ? new IteratorBinding(this, element)
                                                              : new Executable(this, element));
    }
    return executables;
  }

  public List getParameters()
  {
    List<Parameter> parameters = new ArrayList<Parameter>();
    for (Element element : Dom.children(section(PARAMETERS, false)))
    {
      parameters.add(new Parameter(element));
    }
    return parameters;
  }

  // A control binding, or an executable that a registered factory turns into a binding (a task-flow binding).
  public ControlBinding findControlBinding(String id)
  {
    Element element = Dom.findById(section(BINDINGS, false), "id", id);
    if (element != null)
    {
      return new ControlBinding(this, element);
    }
    element = Dom.findById(section(EXECUTABLES, false), "id", id);
    return element == null ? null : FactoryManager.getInstance().createObject(this, element);
  }

  public IteratorBinding findIteratorBinding(String id)
  {
    Element element = Dom.findById(section(EXECUTABLES, false), "id", id);
    return element == null ? null : new IteratorBinding(this, element);
  }

  public ControlBinding addControlBinding(ControlBinding binding)
  {
    section(BINDINGS, true).appendChild(binding.getElement());
    Dom.touch(mNode);
    return binding;
  }

  public IteratorBinding addIteratorBinding(String id, String dataControlName)
  {
    IteratorBinding iterator = findIteratorBinding(id);
    if (iterator == null)
    {
      Element element = getDocument().createElementNS(NAMESPACE, ITERATOR);
      element.setAttribute("id", id);
      if (dataControlName != null)
      {
        element.setAttribute("DataControl", dataControlName);
      }
      section(EXECUTABLES, true).appendChild(element);
      Dom.touch(mNode);
      iterator = new IteratorBinding(this, element);
    }
    return iterator;
  }

  public void removeControlBinding(ControlBinding binding, int mode, boolean removeUnused)
  {
    remove(binding.getElement());
  }

  public void removeExecutable(Executable executable)
  {
    remove(executable.getElement());
  }

  public void removeParameter(String id)
  {
    remove(Dom.findById(section(PARAMETERS, false), "id", id));
  }

  private void remove(Element element)
  {
    if (element != null)
    {
      Dom.remove(element);
      Dom.touch(mNode);
    }
  }

  // Marks the file dirty after an edit made through one of its binding objects.
  void touch()
  {
    Dom.touch(mNode);
  }

  private Element section(String name, boolean create)
  {
    return create ? Dom.ensureChild(getElement(), name) : Dom.child(getElement(), name);
  }

  private static final String PARAMETERS = "parameters";
  private static final String EXECUTABLES = "executables";
  private static final String BINDINGS = "bindings";
  private static final String ITERATOR = "iterator";

  private final Project mProject;
  private final XMLSourceNode mNode;
}
