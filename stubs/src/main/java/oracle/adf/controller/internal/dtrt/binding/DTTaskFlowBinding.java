// Stands in for the framework runtime's design-time task-flow binding (a taskFlow element of a page definition).
package oracle.adf.controller.internal.dtrt.binding;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * &lt;taskFlow xmlns="http://xmlns.oracle.com/adf/controller/binding" id=".." taskFlowId=".." parametersMap=".."&gt;
 * &lt;parameters&gt;&lt;parameter xmlns="http://xmlns.oracle.com/adfm/uimodel" id=".." value=".."/&gt;&lt;/parameters&gt;
 */
public class DTTaskFlowBinding extends ControlBinding
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/adf/controller/binding";

  public DTTaskFlowBinding(PageDefinition bindingContainer, Element element)
  {
    super(bindingContainer, element);
  }

  public String getTaskFlowId()
  {
    return attribute("taskFlowId");
  }

  public void setTaskFlowId(String taskFlowId)
  {
    setAttribute("taskFlowId", taskFlowId);
  }

  // Null when the id is missing or not a task-flow id (e.g. an EL expression).
  public TaskFlowId getTaskFlowIdAsObject()
  {
    String taskFlowId = getTaskFlowId();
    try
    {
      return taskFlowId == null ? null : new TaskFlowId(taskFlowId);
    }
    catch (ControllerException e)
    {
      return null;
    }
  }

  public String getParametersMap()
  {
    return attribute("parametersMap");
  }

  public void setParametersMap(String parametersMap)
  {
    setAttribute("parametersMap", parametersMap);
  }

  public List<CtrlParameter> getParameters()
  {
    List<CtrlParameter> parameters = new ArrayList<CtrlParameter>();
    for (Element parameter : parameterElements())
    {
      parameters.add(new CtrlParameter(parameter));
    }
    return parameters;
  }

  public CtrlParameter findParameter(String id)
  {
    Element parameter = findParameterElement(id);
    return parameter == null ? null : new CtrlParameter(parameter);
  }

  // Sets the value of the parameter with that id, adding the parameter when it is missing.
  public CtrlParameter addParameter(String id, String value)
  {
    Element parameter = findParameterElement(id);
    if (parameter == null)
    {
      Element parameters = parametersElement(true);
      parameter = parameters.getOwnerDocument().createElementNS(PageDefinition.NAMESPACE, "parameter");
      parameter.setAttribute("id", id);
      parameters.appendChild(parameter);
    }
    if (value == null)
    {
      parameter.removeAttribute("value");
    }
    else
    {
      parameter.setAttribute("value", value);
    }
    changed();
    return new CtrlParameter(parameter);
  }

  public void removeParameter(String id)
  {
    Element parameter = findParameterElement(id);
    if (parameter != null)
    {
      parameter.getParentNode().removeChild(parameter);
      changed();
    }
  }

  public void clearParameters()
  {
    for (Element parameter : parameterElements())
    {
      parameter.getParentNode().removeChild(parameter);
    }
    changed();
  }

  private Element findParameterElement(String id)
  {
    for (Element parameter : parameterElements())
    {
      if (parameter.getAttribute("id").equals(id))
      {
        return parameter;
      }
    }
    return null;
  }

  private List<Element> parameterElements()
  {
    List<Element> parameters = new ArrayList<Element>();
    Element container = parametersElement(false);
    for (Node child = container == null ? null : container.getFirstChild(); child != null;
         child = child.getNextSibling())
    {
      if (child instanceof Element && "parameter".equals(child.getLocalName()))
      {
        parameters.add((Element)child);
      }
    }
    return parameters;
  }

  private Element parametersElement(boolean create)
  {
    Element element = getElement();
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && "parameters".equals(child.getLocalName()))
      {
        return (Element)child;
      }
    }
    if (!create)
    {
      return null;
    }
    Element parameters = element.getOwnerDocument().createElementNS(NAMESPACE, "parameters");
    element.appendChild(parameters);
    return parameters;
  }

  private String attribute(String name)
  {
    return getElement().hasAttribute(name) ? getElement().getAttribute(name) : null;
  }

  private void setAttribute(String name, String value)
  {
    if (value == null || value.length() == 0)
    {
      getElement().removeAttribute(name);
    }
    else
    {
      getElement().setAttribute(name, value);
    }
    changed();
  }
}
