package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * An element that is content of a <code>task-flow-call</code> element, as opposed 
 * to the element itself.
 */
public class TaskFlowCallContent extends ActivityContent
{
  /**
   * The element must sit inside a task-flow-call for the containing lookups below to return
   * anything.
   */
  public TaskFlowCallContent(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }
  
  /**
   * @deprecated Use the primary constructor.
   */
  @Deprecated
  public TaskFlowCallContent(XmlContext xmlContext, Element element)
  {
    // Delegates using the context's active abstract model.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the containing <code>Activity</code> for this element.
   * 
   * @return the containing <code>Activity</code> or null
   */
  @Override
  public Activity getContainingActivity()
  {
    // The containing activity is always the enclosing task-flow-call, so this returns null when
    // there is none.
    return getContainingTaskFlowCall();
  }

  /**
   * Returns the containing <code>TaskFlowCall</code> for this element.
   * 
   * @return the containing <code>TaskFlowCall</code> or null
   */
  public TaskFlowCall getContainingTaskFlowCall()
  {
    // Looks up the nearest enclosing task-flow-call element and wraps it as a TaskFlowCall.
    return (TaskFlowCall)getContainingEntity("task-flow-call", TaskFlowCall.class);
  }
  
  /**
   * Finds the taskflow definition that this TaskFlowCall references, returns null if not found.
   * @return TaskFlow definition that this TaskFlowCall references (may be null)
   */
  public BoundedTaskFlow findTaskFlowDefinition()
  {
    TaskFlowCall taskFlowCall = getContainingTaskFlowCall();
    if (taskFlowCall != null)
    {
      // Delegates so every content element resolves the definition the same way as its call.
      return taskFlowCall.findTaskFlowDefinition();
    }
    return null;
  }
}
