package oracle.adfdt.controller.adfc.source.model;

import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DesignTimeEntityContainer extends ModelEntity implements IDesignTimeEntityContainer {
  /**
   * An empty string.
   */
  private static final String EMPTY_STRING = "";
  
  /**
   * A string used to delimit the displayed element name from the identifier (if any) for objects returned by the
   * getFormattedName method of design time entity container classes.
   */
  private static final String ELEMENT_NAME_DELIMITER = " - ";

  /**
   * A string used to delimit the displayed identifier (if any) from the display name (if any) for objects returned by
   * the getFormattedDescription method of design time entity container classes.
   */
  private static final String LEFT_PAREN = " (";

  /**
   * A string used to delimit the displayed identifier (if any) from the display name (if any) for objects returned by
   * the getFormattedDescription method of design time entity container classes.
   */
  private static final String RIGHT_PAREN = ") ";

  /**
   * A string used to delimit the displayed display name (if any) from the description (if any) for objects returned by
   * the getFormattedDescription method of design time entity container classes.
   */
  private static final String NEW_LINE = "\n";

  /**
   * Creates a new design time entity container object on the specified XML model, and with the specified element.
   * 
   * @param xmlModel the XML model on which the design time entity container object is being created
   * @param element  the element with which the design time entity container object is being created
   */
  public DesignTimeEntityContainer(AbstractModel xmlModel, Element element) {
    super(xmlModel, element);
  }

  /**
   * Creates a new design time entity container object on the specified XML context, and with the specified element.
   * 
   * @param xmlContext the XML context on which the design time entity container object is being created
   * @param element    the element with which the design time entity container object is being created
   */
  @Deprecated
  public DesignTimeEntityContainer(XmlContext xmlContext, Element element) {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  @Override
  public ValueEntity getDisplayName() {
    return (ValueEntity)getChildEntity("display-name", ValueEntity.class);
  }

  @Override
  public String getDisplayNameAsLiteral() {
    ValueEntity displayName = getDisplayName();
    if (displayName != null) {
      String displayNameValue = displayName.getValue();
      // Empty values and EL expressions are treated as missing, so only literal text is returned;
      // a null value from getValue() would throw here.
      if ((displayNameValue.length() > 0) && !StringUtils.isELExpression(displayNameValue)) {
        return displayNameValue;
      }
    }
    return null;
  }

  @Override
  public void setDisplayName(ValueEntity displayName) {
    setChildEntity(displayName);
  }

  @Override
  public ValueEntity createDisplayName() {
    return (ValueEntity)createChildEntity("display-name", ValueEntity.class);
  }

  public void removeDisplayName(ValueEntity displayName) {
    removeChildEntity(displayName);
  }


  @Override
  public ValueEntity getDescription() {
    return (ValueEntity)getChildEntity("description", ValueEntity.class);
  }

  @Override
  public String getDescriptionAsLiteral() {
    ValueEntity description = getDescription();
    if (description != null) {
      String descriptionValue = description.getValue();
      // Same rule as for the display name: empty values and EL expressions produce null.
      if ((descriptionValue.length() > 0) && !StringUtils.isELExpression(descriptionValue)) {
        return descriptionValue;
      }
    }
    return null;
  }

  @Override
  public void setDescription(ValueEntity description) {
    setChildEntity(description);
  }

  @Override
  public ValueEntity createDescription() {
    return (ValueEntity)createChildEntity("description", ValueEntity.class);
  }

  public void removeDescription(ValueEntity description) {
    removeChildEntity(description);
  }


  public Icon getIcon() {
    return (Icon)getChildEntity("icon", Icon.class);
  }

  public void setIcon(Icon icon) {
    setChildEntity(icon);
  }

  public Icon createIcon() {
    return (Icon)createChildEntity("icon", Icon.class);
  }

  public void removeIcon(Icon icon) {
    removeChildEntity(icon);
  }


  /**
   * Includes the element's tag name, so the result looks like "task-flow - id1" (the tag name,
   * then " - ", then the id).
   */
  public String getFormattedName(String id) {
    return getFormattedName(true, id);
  }

  public String getFormattedName(boolean includeElementName, String id) {
    StringBuilder formattedName = new StringBuilder();
    if (includeElementName) {
      Element element = getElement();
      String elementName = element.getTagName();
      formattedName.append(elementName);
    }
    String normalizedId = normalizeId(id);
    // A null or empty id leaves out the delimiter, so the result is just the tag name, or "" when
    // the tag name is excluded as well.
    if (normalizedId.length() > 0) {
      formattedName.append(ELEMENT_NAME_DELIMITER).append(normalizedId);
    }
    return formattedName.toString();
  }

  public String getFormattedDescription(String id) {
    return getFormattedDescription(true, id);
  }

  /**
   * Layout is the tag name, then " - id", then " (display name) ", then a newline and the
   * description, each part added only when present. For example, the tag "view" with id "v1" and
   * display name "Home" gives "view - v1 (Home) ".
   */
  public String getFormattedDescription(boolean includeElementName, String id) {
    StringBuilder formattedDescription = new StringBuilder();
    if (includeElementName) {
      Element element = getElement();
      String elementName = element.getTagName();
      formattedDescription.append(elementName);
    }
    String normalizedId = normalizeId(id);
    if (normalizedId.length() > 0) {
      formattedDescription.append(ELEMENT_NAME_DELIMITER).append(normalizedId);
    }
    String displayNameAsLiteral = getDisplayNameAsLiteral();
    if (displayNameAsLiteral != null) {
      formattedDescription.append(LEFT_PAREN).append(displayNameAsLiteral).append(RIGHT_PAREN);
    }
    String descriptionAsLiteral = getDescriptionAsLiteral();
    if (descriptionAsLiteral != null) {
      formattedDescription.append(NEW_LINE).append(descriptionAsLiteral);
    }
    return formattedDescription.toString();
  }

  /**
   * Turns a null id into "" so the length checks above never meet a null.
   */
  private String normalizeId(String id) {
    if (id != null) {
      return id;
    } else {
      return EMPTY_STRING;
    }
  }
}
