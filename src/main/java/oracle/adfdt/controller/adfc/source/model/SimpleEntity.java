package oracle.adfdt.controller.adfc.source.model;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This a general DOM element-based entity that extends {@link ModelEntity}.
 * It defines no new public API and lets clients hold on to a DOM element
 * without having to declare the object as a ModelEntity.
 */
public class SimpleEntity extends ModelEntity
{
  /**
   * Adds no behaviour to ModelEntity; it exists so callers can hold a plain element wrapper.
   */
  public SimpleEntity(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }
  
  /**
   * @deprecated Use {@link #SimpleEntity(AbstractModel, Element)}.
   */
  @Deprecated
  public SimpleEntity(XmlContext xmlContext, Element element)
  {
    // Uses the context's active abstract model, so the entity is bound to whichever model is
    // active at construction time.
    this(xmlContext.getActiveAbstractModel(), element);
  }
}
