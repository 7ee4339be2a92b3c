package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A bookmark URL parameter with "name", "value" and "converter" children; display-name and
 * description are handled by a DesignTimeEntityContainer over the same element.
 */
public class BookmarkUrlParameter extends ViewContent implements IDesignTimeEntityContainer
{

  /**
   * Creates a new BookmarkUrlParameter instance backed by the given DOM Element.
   */
  public BookmarkUrlParameter(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
    // The delegate wraps the same model and element as this entity, so both read and write one DOM
    // node.
    mDesignTimeEntityDelegate = new DesignTimeEntityContainer(xmlModel, element);
  }

  /**
   * @deprecated pass required infrastructure classes rather than XmlContext
   */
  @Deprecated
  public BookmarkUrlParameter(XmlContext xmlContext, Element element)
  {
    // Takes the context's active model at construction time, the same as the primary constructor
    // would receive.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public BookmarkUrlParameterName getName()
  {
    return (BookmarkUrlParameterName)getChildEntity("name", BookmarkUrlParameterName.class);
  }

  public void setName(BookmarkUrlParameterName name)
  {
    setChildEntity(name);
  }

  public BookmarkUrlParameterName createName()
  {
    // Returns a detached child; the caller must pass it to setName for it to appear in the
    // document.
    return (BookmarkUrlParameterName)createChildEntity("name", BookmarkUrlParameterName.class);
  }

  public ValueEntity getValue()
  {
    return (ValueEntity)getChildEntity("value", ValueEntity.class);
  }

  public void setValue(ValueEntity value)
  {
    setChildEntity(value);
  }

  public ValueEntity createValue()
  {
    return (ValueEntity)createChildEntity("value", ValueEntity.class);
  }

  public ValueEntity getConverter()
  {
    return (ValueEntity)getChildEntity("converter", ValueEntity.class);
  }

  public void setConverter(ValueEntity converter)
  {
    setChildEntity(converter);
  }

  public ValueEntity createConverter()
  {
    return (ValueEntity)createChildEntity("converter", ValueEntity.class);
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
   * @return the formatted name, based on the literal value of the "name" child
   */
  public String getFormattedName()
  {
    // A missing "name" child leaves nameValue null, and the delegate formats with null rather than
    // this method failing.
    String nameValue = null;
    BookmarkUrlParameterName name = getName();

    if (name != null)
    {
      nameValue = name.getValue();
    }

    return mDesignTimeEntityDelegate.getFormattedName(nameValue);
  }

  /**
   * @return the formatted description
   */
  public String getFormattedDescription()
  {
    // Formats the description from the name child's literal text, not from the description
    // element; null when no name exists.
    String nameValue = null;
    BookmarkUrlParameterName name = getName();

    if (name != null)
    {
      nameValue = name.getValue();
    }

    return mDesignTimeEntityDelegate.getFormattedDescription(nameValue);
  }

  private DesignTimeEntityContainer mDesignTimeEntityDelegate;
}
