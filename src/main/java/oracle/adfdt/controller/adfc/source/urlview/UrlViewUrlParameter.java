package oracle.adfdt.controller.adfc.source.urlview;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents a URL parameter within a URL view of an ADF Controller
 * configuration file.
 */
public class UrlViewUrlParameter extends UrlViewContent
                                 implements IDesignTimeEntityContainer
{
  /**
   * Creates an instance to represent a URL parameter within a URL view of an
   * ADF Controller configuration file.
   *
   * @param xmlModel   an AbstractModel object.
   * @param element   the underlying element within the DT model tree.
   */
  public UrlViewUrlParameter(
    AbstractModel xmlModel,
    Element       element)
  {
    super(xmlModel, element);

    // The delegate wraps the same element and model as this object, so display name and
    // description are read and written on this parameter's own element.
    mDesignTimeEntityDelegate =
      new DesignTimeEntityContainer(xmlModel, element);
  }

  /**
   * Creates an instance to represent a URL parameter within a URL view of an
   * ADF Controller configuration file.
   *
   * @param xmlContext   an XmlContext object.
   * @param element   the underlying element within the DT model tree.
   */
  @Deprecated
  public UrlViewUrlParameter(
    XmlContext xmlContext,
    Element    element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the name of the URL parameter.
   *
   * @return the name of the URL parameter as an UrlViewUrlParameterName object.
   */
  public UrlViewUrlParameterName getName()
  {
    // Returns the "name" child wrapped as UrlViewUrlParameterName; callers in this package test
    // the result for null before use.
    return (UrlViewUrlParameterName)
      getChildEntity("name",
                     UrlViewUrlParameterName.class);
  }

  /**
   * Sets the name of the URL parameter.
   *
   * @param   value   the name of the URL parameter as an
   *                  UrlViewUrlParameterName object.
   */
  public void setName(
    UrlViewUrlParameterName value)
  {
    // The child kind comes from the entity passed in, not from this method, so the same call
    // serves name, value and converter.
    setChildEntity(value);
  }

  /**
   * Creates a name for a URL parameter.
   *
   * @return an UrlViewUrlParameterName object.
   */
  public UrlViewUrlParameterName createName()
  {
    return (UrlViewUrlParameterName)
      createChildEntity("name",
                        UrlViewUrlParameterName.class);
  }

  /**
   * Returns the value of the URL parameter.
   *
   * @return the value of the URL parameter as an ValueEntity object.
   */
  public ValueEntity getValue()
  {
    // The value and converter children share the ValueEntity type and differ only by element name.
    return (ValueEntity)
      getChildEntity("value",
                     ValueEntity.class);
  }

  /**
   * Sets the value of the URL parameter.
   *
   * @param   value   the value of the URL parameter as an
   *                  ValueEntity object.
   */
  public void setValue(
    ValueEntity value)
  {
    setChildEntity(value);
  }

  /**
   * Creates a value for a URL parameter.
   *
   * @return an ValueEntity object.
   */
  public ValueEntity createValue()
  {
    // Builds the "value" child without attaching it; setValue attaches it.
    return (ValueEntity)
      createChildEntity("value",
                        ValueEntity.class);
  }

  /**
   * Returns the converter of the URL parameter.
   *
   * @return the converter of the URL parameter as an ValueEntity object.
   */
  public ValueEntity getConverter()
  {
    return (ValueEntity)
      getChildEntity("converter",
                     ValueEntity.class);
  }

  /**
   * Sets the converter of the URL parameter.
   *
   * @param   value   the converter of the URL parameter as an
   *                  ValueEntity object.
   */
  public void setConverter(
    ValueEntity value)
  {
    setChildEntity(value);
  }

  /**
   * Creates a converter for a URL parameter.
   *
   * @return an ValueEntity object.
   */
  public ValueEntity createConverter()
  {
    // Builds the "converter" child without attaching it; setConverter attaches it.
    return (ValueEntity)
      createChildEntity("converter",
                        ValueEntity.class);
  }

  /**
   * Returns the display name of this design time entity.
   *
   * @return the display name of this design time entity as a ValueEntity
   *         object.
   */
  public ValueEntity getDisplayName()
  {
    return mDesignTimeEntityDelegate.getDisplayName();
  }

  /**
   * Returns the literal display name of this design time entity.
   *
   * @return the literal display name of this design time entity.
   */
  public String getDisplayNameAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
  }

  /**
   * Sets the display name of the design time entity.
   *
   * @param   value   the display name of the design time entity as
   *                  a ValueEntity object.
   */
  public void setDisplayName(
    ValueEntity value)
  {
    mDesignTimeEntityDelegate.setDisplayName(value);
  }

  /**
   * Creates a display name for the design time entity.
   *
   * @return a ValueEntity object.
   */
  public ValueEntity createDisplayName()
  {
    return mDesignTimeEntityDelegate.createDisplayName();
  }

  /**
   * Returns the description of this design time entity.
   *
   * @return the description of this design time entity as a ValueEntity object.
   */
  public ValueEntity getDescription()
  {
    return mDesignTimeEntityDelegate.getDescription();
  }

  /**
   * Returns the literal description of this design time entity.
   *
   * @return the literal description of this design time entity.
   */
  public String getDescriptionAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }

  /**
   * Sets the description of the design time entity.
   *
   * @param   value   the description of the design time entity as a
   *                  ValueEntity object.
   */
  public void setDescription(
    ValueEntity value)
  {
    mDesignTimeEntityDelegate.setDescription(value);
  }

  /**
   * Creates a description for the design time entity.
   *
   * @return a ValueEntity object.
   */
  public ValueEntity createDescription()
  {
    return mDesignTimeEntityDelegate.createDescription();
  }

  /**
   * Returns the formatted name.
   *
   * @return the formatted name.
   */
  public String getFormattedName()
  {
    // Stays null when the parameter has no name child, and the delegate is then given null.
    String nameValue = null;

    UrlViewUrlParameterName name = getName();
    if (name != null)
    {
      nameValue = name.getValue();
    }

    // The parameter's own name text feeds the delegate's formatting of the display name.
    return mDesignTimeEntityDelegate.getFormattedName(nameValue);
  }

  /**
   * Returns the formatted description.
   *
   * @return the formatted description.
   */
  public String getFormattedDescription()
  {
    String nameValue = null;

    UrlViewUrlParameterName name = getName();
    if (name != null)
    {
      nameValue = name.getValue();
    }

    // Same name lookup as getFormattedName, with the name passed to the description formatting.
    return mDesignTimeEntityDelegate.getFormattedDescription(nameValue);
  }

  private DesignTimeEntityContainer mDesignTimeEntityDelegate;
}
