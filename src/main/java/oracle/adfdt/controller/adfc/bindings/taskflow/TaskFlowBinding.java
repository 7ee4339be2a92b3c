package oracle.adfdt.controller.adfc.bindings.taskflow;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Model entity for a task flow binding element in XML.
 */
public class TaskFlowBinding extends ModelEntity
{
  /**
   * The constructor.
   * Create a new TaskFlowBinding model element
   * @param xmlModel to work with
   * @param element associated with this model
   */
  public TaskFlowBinding(AbstractModel xmlModel,
                         Element       element)
  {
    super(xmlModel, element);
  }
  
  /**
   * The constructor.
   * Create a new TaskFlowBinding model element
   * @param xmlContext to work with
   * @param element associated with this model
   */
  @Deprecated
  public TaskFlowBinding(XmlContext xmlContext,
                         Element    element)
  {
    // The element is bound to the context's active model, not one picked by the caller; the other
    // constructor takes the model directly.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Get the value of the "taskFlowId" attribute
   * @return the task flow id
   */
  public String getTaskFlowId()
  {
    return getAttributeValue("taskFlowId");
  }

  /**
   * Set the value of the "taskFlowId" attribute
   * @param taskFlowId the task flow id
   */
  public void setTaskFlowId(String taskFlowId)
  {
    setAttributeValue("taskFlowId", taskFlowId);
  }


  public TaskFlowBindingParameters getParameters()
  {
    // Returns the existing parameters child, typed as TaskFlowBindingParameters.
    return (TaskFlowBindingParameters)getChildEntity("parameters", TaskFlowBindingParameters.class);
  }

  public void setParameters(TaskFlowBindingParameters parameters)
  {
    setChildEntity(parameters);
  }

  public TaskFlowBindingParameters createParameters()
  {
    // The new child is created in the controller binding namespace so it matches what
    // getParameters looks up.
    return (TaskFlowBindingParameters)createChildEntity("parameters", 
                                                        TaskFlowBindingParameters.class, 
                                                        "http://xmlns.oracle.com/adf/controller/binding");
  }

  /**
   * Returns null when the id is absent, names a dynamic region, cannot be parsed, or when the
   * resolver returns null.
   */
  public BoundedTaskFlow findTaskFlowDefinition()
  {
    String taskFlowIdExpression = getTaskFlowId();
    if (taskFlowIdExpression != null)
    {
      // The id may be an EL expression; it is scrubbed first so the dynamic check and parsing both
      // see the same cleaned text.
      taskFlowIdExpression = TaskFlowBindingUtils.scrubTaskFlowIdAsElExpression(taskFlowIdExpression);

      // Dynamic region task flow ids are not resolved to a definition
      if (TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(taskFlowIdExpression))
      {
        return null;
      }
      else
      {
        try
        {
          // The parse throws ControllerException on a malformed id; it yields the document name
          // and local id used to look up the definition.
          TaskFlowId taskFlowId = new TaskFlowId(taskFlowIdExpression);
          String taskFlowDocumentName = taskFlowId.getDocumentName();
          String taskFlowIdValue = taskFlowId.getLocalTaskFlowId();
          JDevXmlContext xmlContext = getXmlContext();
          Context context = xmlContext.createContext();
          BoundedTaskFlow taskFlowDefinition = 
            BoundedTaskFlowUtils.resolveBoundedTaskFlow(context, taskFlowDocumentName, taskFlowIdValue);
          return taskFlowDefinition;
        }
        catch (ControllerException ce)
        {
          // A badly formatted task flow id has no definition to resolve
          return null;
        }
      }
    }
    return null;
  }
}
