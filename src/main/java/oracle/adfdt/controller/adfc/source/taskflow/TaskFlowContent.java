/*
 * Wraps a DOM element that belongs to a task flow as a model entity, and resolves the task flow
 * and id containing it through the containing document.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Model entity for content belonging to a task flow.
 */
public class TaskFlowContent extends ModelEntity
{
  private static final String EMPTY_STRING = "";

  public TaskFlowContent(AbstractModel xmlModel, Element e)
  {
    super(xmlModel, e);
  }

  /**
   * @deprecated Use {@link #TaskFlowContent(AbstractModel, Element)}
   */
  @Deprecated
  public TaskFlowContent(XmlContext xmlContext, Element e)
  {
    this(xmlContext.getActiveAbstractModel(), e);
  }

  public TaskFlow getContainingTaskFlow()
  {
    Document document = getContainingDocument();
    // The document's unbounded task flow is returned here, whatever element this entity wraps.
    return document.getUnboundedTaskFlow();
  }
  
  public String getContainingTaskFlowId()
  {
    TaskFlow taskFlow = getContainingTaskFlow();
    if (taskFlow != null)
    {
      return taskFlow.getId();
    }
    else
    {
      // A missing task flow yields an empty id rather than null.
      return EMPTY_STRING;
    }  
  }
}
