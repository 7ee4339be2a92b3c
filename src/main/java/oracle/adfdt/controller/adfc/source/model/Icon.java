/*
 * Wraps an icon element and reads, creates, sets or removes its small-icon and large-icon children
 * as ValueEntity objects. Every one of these calls goes through the ModelEntity child helpers.
 */
package oracle.adfdt.controller.adfc.source.model;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class Icon
  extends ModelEntity
{
  public Icon(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  @Deprecated
  public Icon(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns null when no small-icon child exists.
   */
  public ValueEntity getSmallIcon()
  {
    return (ValueEntity)getChildEntity("small-icon",
                                       ValueEntity.class);
  }

  /**
   * Passes only the child's element and names no tag, so which icon slot it fills depends on the
   * element that was passed.
   */
  public void setSmallIcon(ValueEntity smallIcon)
  {
    setChildEntity(smallIcon);
  }

  /**
   * Creates a detached small-icon element in the controller namespace; the result must be passed
   * to setSmallIcon to place it in the document.
   */
  public ValueEntity createSmallIcon()
  {
    return (ValueEntity)createChildEntity("small-icon",
                                          ValueEntity.class);
  }

  public void removeSmallIcon(ValueEntity smallIcon)
  {
    removeChildEntity(smallIcon);
  }

  public ValueEntity getLargeIcon()
  {
    return (ValueEntity)getChildEntity("large-icon",
                                       ValueEntity.class);
  }

  public void setLargeIcon(ValueEntity largeIcon)
  {
    setChildEntity(largeIcon);
  }

  /**
   * Like createSmallIcon, the new element is not attached until it is passed to setLargeIcon.
   */
  public ValueEntity createLargeIcon()
  {
    return (ValueEntity)createChildEntity("large-icon",
                                          ValueEntity.class);
  }

  public void removeLargeIcon(ValueEntity largeIcon)
  {
    removeChildEntity(largeIcon);
  }
}
