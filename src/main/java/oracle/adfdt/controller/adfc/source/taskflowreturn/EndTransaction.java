package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Provides access to a task flow return outcome's <commit> or <rollback>
 * child node.
 */
public class EndTransaction extends BoundedTaskFlowContent
{
 
  public EndTransaction(AbstractModel model, Element element)
  {
    // Wraps a commit or rollback element; both tags share this one class, so the tag name tells
    // them apart.
    super(model, element);
  }

  /**
   * @deprecated see EndTransaction(AbstractModel, Element)
   */
  @Deprecated
  public EndTransaction(XmlContext xmlContext, Element element)
  {
    // Binds to whichever model is active on the context at construction time.
    this(xmlContext.getActiveAbstractModel(), element);
  }

}
