package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * An element that is content of a <code>task-flow-reference</code> element, 
 * as opposed to the element itself.
 */
public class TaskFlowReferenceContent extends TaskFlowCallContent
{
  /**
   * For elements under task-flow-reference, such as its id child.
   */
  public TaskFlowReferenceContent(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }
  
  /**
   * @deprecated Use the primary constructor.
   */
  @Deprecated
  public TaskFlowReferenceContent(XmlContext xmlContext, Element element)
  {
    // Delegates using the context's active abstract model.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the containing <code>TaskFlowReference</code> for this element.
   * 
   * @return the containing <code>TaskFlowReference</code> or null
   */
  public TaskFlowReference getContainingTaskFlowReference()
  {
    // Finds the nearest enclosing task-flow-reference, or null.
    return (TaskFlowReference)getContainingEntity("task-flow-reference", TaskFlowReference.class);
  }
}
