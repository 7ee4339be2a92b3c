/*
 * Wraps a privilege-map element, the child that Permission creates and lists. The getters and
 * setters read and write the operation and privilege attributes through XmlUtils, against the
 * model from getXmlModel() and the wrapped element.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A class that represents the "privilege-map" element for a task flow.
 */
@SuppressWarnings("serial")
public class PrivilegeMap extends BoundedTaskFlowContent
{
  public PrivilegeMap(final AbstractModel model, final Element element)
  {
    super(model,element);
  }
    
  /**
   * Resolves the model from the context's active abstract model once, at construction, and then
   * delegates to the model-based constructor.
   */
  @Deprecated
  public PrivilegeMap(final XmlContext context,
    final Element element)
  {
    this(context.getActiveAbstractModel(),element);
  }

  public String getOperation()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "operation");
  }

  public void setOperation(String operation)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "operation", operation);
  }
  
  public String getPrivilege()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "privilege");
  }

  public void setPrivilege(String privilege)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "privilege", privilege);
  }
}
