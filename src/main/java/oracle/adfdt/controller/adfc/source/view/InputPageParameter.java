package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * An input page parameter of a view activity, with its from-value and to-value.
 */
public class InputPageParameter extends ViewContent implements IDesignTimeEntityContainer
{
  /**
   * Creates a new InputPageParameter instance backed by the given DOM Element.
   */
  public InputPageParameter(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
    // Display-name and description calls are forwarded to this delegate over the same element.
    mDesignTimeEntityDelegate = new DesignTimeEntityContainer(xmlModel, element);
  }

  /**
   * @deprecated pass required infrastructure classes rather than XmlContext
   */
  @Deprecated
  public InputPageParameter(XmlContext xmlContext, Element element)
  {
    // Uses the context's active model at construction time.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * @return The from-value of the input page parameter.
   */

  public ValueEntity getFromValue()
  {
    // Returns null when there is no "from-value" child; callers check for it.
    return (ValueEntity)getChildEntity("from-value", ValueEntity.class);
  }

  /**
   * @param fromValue The from-value of the input page parameter.
   */
  public void setFromValue(ValueEntity fromValue)
  {
    setChildEntity(fromValue);
  }

  /**
   * The new child stays detached until setFromValue is called.
   */
  public ValueEntity createFromValue()
  {
    return (ValueEntity)createChildEntity("from-value", ValueEntity.class);
  }

  /**
   * @return The to-value of the input page parameter.
   */
  public ValueEntity getToValue()
  {
    return (ValueEntity)getChildEntity("to-value", ValueEntity.class);
  }

  /**
   * @param toValue The to-value of the input page parameter.
   */
  public void setToValue(ValueEntity toValue)
  {
    setChildEntity(toValue);
  }

  public ValueEntity createToValue()
  {
    return (ValueEntity)createChildEntity("to-value", ValueEntity.class);
  }

  // IDesignTimeEntityContainer implementation

  /**
   * 
   * @return the "display-name" <code>ValueEntity</code> that provides the display-name
   * of the entity
   */
  @Override
  public ValueEntity getDisplayName()
  {
    return mDesignTimeEntityDelegate.getDisplayName();
  }

  /**
   * 
   * @return the "display-name" as literal text that provides the display-name of the entity
   */
  @Override
  public String getDisplayNameAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
  }

  /**
   * 
   * @param displayName set the "display-name" <code>ValueEntity</code> that provides the display-name
   */
  @Override
  public void setDisplayName(ValueEntity displayName)
  {
    mDesignTimeEntityDelegate.setDisplayName(displayName);
  }

  /**
   * 
   * @return a newly created "display-name" <code>ValueEntity</code>
   */
  @Override
  public ValueEntity createDisplayName()
  {
    return mDesignTimeEntityDelegate.createDisplayName();
  }

  /**
   * 
   * @return the "description" <code>ValueEntity</code> that provides the description of the entity
   */
  @Override
  public ValueEntity getDescription()
  {
    return mDesignTimeEntityDelegate.getDescription();
  }

  /**
   * 
   * @return the "description" as literal text that provides the description of the entity
   */
  @Override
  public String getDescriptionAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }

  /**
   * 
   * @param description set the "description" <code>ValueEntity</code> that provides the description of the entity
   */
  @Override
  public void setDescription(ValueEntity description)
  {
    mDesignTimeEntityDelegate.setDescription(description);
  }

  /**
   * 
   * @return a newly created "description" <code>ValueEntity</code>
   */
  @Override
  public ValueEntity createDescription()
  {
    return mDesignTimeEntityDelegate.createDescription();
  }

  /**
   * Set once in the primary constructor, so every interface call reaches the same delegate.
   */
  private DesignTimeEntityContainer mDesignTimeEntityDelegate;

}
