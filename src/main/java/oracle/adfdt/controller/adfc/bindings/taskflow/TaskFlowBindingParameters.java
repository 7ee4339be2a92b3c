package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * <p>
 * Contains the parameter name and value pairs of a taskflow binding.
 * </p>
 */
public class TaskFlowBindingParameters extends ModelEntity
{  
  public TaskFlowBindingParameters(AbstractModel model, Element element)
  {
    super(model, element);
  }
 
  /**
   * @deprecated Use #TaskFlowBindingParameters(AbstractModel, Element) instead.
   */
  @Deprecated 
  public TaskFlowBindingParameters(XmlContext context, Element element)
  {
    this(context.getActiveAbstractModel(), element);
  }
     
  /**
   * Returns the list of parameters.
   */
  public List<TaskFlowBindingParameter> getParameters()
  {
    // Only child elements named "parameter" are returned, in document order.
    return getChildEntities("parameter", TaskFlowBindingParameter.class);
  }
    
  /**
   * Returns the parameter of the specified name
   */
  public TaskFlowBindingParameter getParameter(
    String parameterName)
  {
    List<TaskFlowBindingParameter> parameters = getParameters();
    for (TaskFlowBindingParameter parameter : parameters)
    {
      String currentName = parameter.getName();
      // Calls equals on the stored name, so a parameter with no name throws here; a null argument
      // matches nothing.
      if (currentName.equals(parameterName))
      {
        return parameter;
      }
    }
    
    // Null when no parameter has the name, and also when the list is empty.
    return null;
  }

  /**
   * Adds a parameter.
   */
  public void addParameter(TaskFlowBindingParameter parameter)
  {
    addChildEntity(parameter);
  }

  /**
   * Removes a parameter.
   */
  public void removeParameter(TaskFlowBindingParameter parameter)
  {
    removeChildEntity(parameter);
  }

  /**
   * Creates a parameter.
   */
  public TaskFlowBindingParameter createParameter()
  {
    // The new parameter is created in the uimodel namespace but is not attached; call addParameter
    // to put it in the document.
    return createChildEntity("parameter",
                             TaskFlowBindingParameter.class,
                             "http://xmlns.oracle.com/adfm/uimodel");
  }
}
