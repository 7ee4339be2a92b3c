package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *  Superclass for classes that represent managed bean content elements.
 *   
 */

public class ManagedBeanContent extends BoundedTaskFlowContent
{
  public ManagedBeanContent(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated use {@link #ManagedBeanContent(AbstractModel, Element)} instead.
   */
  @Deprecated
  public ManagedBeanContent(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Gets the containing managed bean element. Returns null if there 
   * is no containing managed bean entity.
   * 
   * @return the managed-bean element containing this entity,
   * or null if the concept doesn't exist.
   */
  public ManagedBean getContainingManagedBean()
  {
    // Looks for the nearest managed-bean ancestor; null when this content is outside one.
    ManagedBean managedBean = (ManagedBean)
      getContainingEntity("managed-bean", ManagedBean.class);
    if (managedBean != null)
    {
      return managedBean;
    }
    // Repeats the same lookup, so this also gives null when the first lookup did.
    return 
      (ManagedBean)getContainingEntity("managed-bean", 
                                       ManagedBean.class);
  }
}
