package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;

import org.w3c.dom.Element;

/**
 *  An entity to represent the <managed-bean> element of the task 
 *  flow management beans file. 
 *   
 *  Here is the schema:
 *
 *  <managed-bean id="managed-bean-1">
 *    <managed-bean-name id="managed-bean-name-1">objectDetail</managed-bean-name>
 *    <managed-bean-class id="managed-bean-class-1">DetailBean</managed-bean-class>
 *    <managed-bean-scope id="managed-bean-scope-1">view</managed-bean-scope>
 *    <managed-property id="managed-property-1">
 *      <property-name id="property-name-1">selectedMasterId</property-name>
 *      <property-class id="property-class-1">oracle.jbo.domain.Number</property-class>
 *      <value id="value-1">#{objectMaster.selectedId}</value>
 *    </managed-property>
 *    <managed-property id="managed-property-2">
 *      <property-name id="property-name-2">objectId</property-name>
 *      <property-class id="property-class-2">oracle.jbo.domain.Number</property-class>
 *      <null-value/>
 *    </managed-property>
 *    <managed-property id="managed-property-3">
 *      <property-name id="property-name-3">description</property-name>
 *      <property-class id="property-class-3">java.lang.String</property-class>
 *      <value id="value-2">description</value>
 *    </managed-property>
 *  </managed-bean>
 * 
 */
public class ManagedBean
  extends BoundedTaskFlowContent
  implements IDesignTimeEntityContainer
{
  /**
   * The delegate shares this bean's element, so display-name and description edits change the same
   * XML.
   */
  public ManagedBean(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
    mDesignTimeEntityDelegate = new DesignTimeEntityContainer(xmlModel, element);
  }


  /**
   * @deprecated use {@link #ManagedBean(AbstractModel, Element)} instead.
   */
  @Deprecated
  public ManagedBean(XmlContext xmlContext, Element element)
  {
    // Uses the context's active model when this is called.
    this(xmlContext.getActiveAbstractModel(), element);
  }


  /**
   * Returns the <managed-bean-name> of the <managed-bean> element.
   * Returns null if the child is not present.
   * 
   * @return the <managed-bean-name> child of this entity, or null if
   * the child is not present.
   */
  public ManagedBeanName getName()
  {
    return (ManagedBeanName)getChildEntity("managed-bean-name", 
                                           ManagedBeanName.class);
  }
  
  /**
   * Replaces the current <managed-bean-name> child of this entity with 
   * the passed name. If the current <managed-bean-name> child is
   * not present, adds the passed name. If name is 
   * null removes the current <managed-bean-name> child.
   * 
   * @param name the new <managed-bean-name> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setName(ManagedBeanName name)
  {
    setChildEntity(name);
  }

  /**
   * Creates and returns a new (unattached) <managed-bean-name> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <managed-bean-name> entity, created for this entity.
   */
  public ManagedBeanName createName()
  {
    return (ManagedBeanName)createChildEntity("managed-bean-name", 
                                              ManagedBeanName.class);
  }

  /**
   * Returns the <managed-bean-class> of the <managed-bean> element.
   * Returns null if the child is not present.
   * 
   * @return the <managed-bean-class> child of this entity, or null if
   * the child is not present.
   */
  public ValueEntity getManagedBeanClass()
  {
    return (ValueEntity)getChildEntity("managed-bean-class", 
                                       ValueEntity.class);
  }
  
  /**
   * Replaces the current <managed-bean-class> child of this entity with 
   * the passed managedBeanClass. If the current <managed-bean-class> child is
   * not present, adds the passed managedBeanClass. If managedBeanClass is 
   * null removes the current <managed-bean-class> child.
   * 
   * @param managedBeanClass the new <managed-bean-class> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setManagedBeanClass(ValueEntity managedBeanClass)
  {
    setChildEntity(managedBeanClass);
  }

  /**
   * Creates and returns a new (unattached) <managed-bean-class> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <managed-bean-class> entity, created for this entity.
   */
  public ValueEntity createManagedBeanClass()
  {
    return (ValueEntity)createChildEntity("managed-bean-class", 
                                          ValueEntity.class);
  }

  /**
   * Returns the <managed-bean-scope> of the <managed-bean> element.
   * Returns null if the child is not present.
   * 
   * @return the <managed-bean-scope> child of this entity, or null if
   * the child is not present.
   */
  public ManagedBeanScope getManagedBeanScope()
  {
    return (ManagedBeanScope)getChildEntity("managed-bean-scope", 
                                            ManagedBeanScope.class);
  }
  
  /**
   * Replaces the current <managed-bean-scope> child of this entity with 
   * the passed managedBeanScope. If the current <managed-bean-scope> child is
   * not present, adds the passed managedBeanScope. If managedBeanScope is 
   * null removes the current <managed-bean-scope> child.
   * 
   * @param managedBeanScope the new <managed-bean-scope> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setManagedBeanScope(ManagedBeanScope managedBeanScope)
  {
    setChildEntity(managedBeanScope);
  }

  /**
   * Creates and returns a new (unattached) <managed-bean-scope> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <managed-bean-scope> entity, created for this entity.
   */
  public ManagedBeanScope createManagedBeanScope()
  {
    return (ManagedBeanScope)createChildEntity("managed-bean-scope", 
                                               ManagedBeanScope.class);
  }

  /**
   * Returns an unmodifiable List of all <managed-property> children of 
   * this entity.
   * 
   * @return an unmodifiable view of all <managed-property> children of 
   * this entity.
   */
  public List<ManagedProperty> getManagedProperties()
  {
    return getChildEntities("managed-property", ManagedProperty.class);
  }
  
  /**
   * Returns the managedProperty with the passed name, or null if 
   * there is none with that name.
   * 
   * @param managedPropertyName the name of the managedProperty to 
   * fetch.
   * 
   * @return the managed-property with the passed name, or null.
   */
  public ManagedProperty getManagedProperty(String managedPropertyName)
  {
    // Gives the first match in document order if several properties have the same name.
    List<ManagedProperty> managedProperties = getManagedProperties();
    for (ManagedProperty managedProperty : managedProperties)
    {
      ManagedPropertyName managedPropertyNameAsEntity =
        managedProperty.getName();
      // Properties with no name element are skipped; a null argument matches nothing unless
      // getValue returns null, which would throw here.
      if (managedPropertyNameAsEntity != null &&
          managedPropertyNameAsEntity.getValue().equals(managedPropertyName))
      {
        return managedProperty;
      }
    }
    return null;
  }
  
  /**
   * Adds the passed <managed-property> as a child of this entity.
   * 
   * @param managedProperty the <managed-property> to add as a child of 
   * this entity.
   */
  public void addManagedProperty(ManagedProperty managedProperty)
  {
    addChildEntity(managedProperty);
  }
  
  /**
   * Removes the passed <managed-property> as a child of this entity.
   * 
   * @param managedProperty the <managed-property> to remove as a child 
   * of this entity.
   */
  public void removeManagedProperty(ManagedProperty managedProperty)
  {
    removeChildEntity(managedProperty);
  }
  
  /**
   * Creates and returns a new (unattached) <managed-property> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <managed-property> entity, created for this entity.
   */
  public ManagedProperty createManagedProperty()
  {
    return (ManagedProperty)createChildEntity("managed-property", 
                                              ManagedProperty.class);
  }

  /** 
   * Generates a unique managed property name for a new
   * managed property of this managed bean.
   * For example, "managedProperty1" might be generated. The
   * method tests for uniqueness.
   * 
   * @return a unique managed property name.
   */
  public String generateUniqueManagedPropertyName()
  {
    // Counting starts at 1, so a bean with no properties gets "managedProperty1".
    String uniqueName = null;
    List<ManagedProperty> managedProperties = getManagedProperties();
    int i = 0;
    boolean unique;
    do
    {
      // Each pass tries the next number; with managedProperty1 and managedProperty2 taken, the
      // third pass gives managedProperty3.
      i++;
      uniqueName = FastMessageFormat.formatMessage
        (DEFAULT_MANAGED_PROPERTY_NAME_PATTERN, Integer.toString(i));
      unique = true;
      
      // The list is read once before the loop, since nothing is added while searching.
      for (ManagedProperty managedProperty : managedProperties)
      {
        ManagedPropertyName managedPropertyName = 
          managedProperty.getName();
        // Comparing as uniqueName.equals(...) keeps a null name value from throwing.
        if (managedPropertyName != null &&
            uniqueName.equals(managedPropertyName.getValue()))
        {
          unique = false;
        }
      }
    } while (!unique);
    // The name is not reserved; calling this twice before adding a property gives the same name.
    return uniqueName;
  }

  /**
   * Returns the <map-entries> of the <managed-bean> element.
   * Returns null if the child is not present.
   * 
   * @return the <map-entries> child of this entity, or null if
   * the child is not present.
   */
  public MapEntries getMapEntries()
  {
    return (MapEntries)getChildEntity("map-entries", 
                                      MapEntries.class);
  }
  
  /**
   * Replaces the current <map-entries> child of this entity with 
   * the passed name. If the current <map-entries> child is
   * not present, adds the passed name. If name is 
   * null removes the current <map-entries> child.
   * 
   * @param name the new <map-entries> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setMapEntries(MapEntries name)
  {
    setChildEntity(name);
  }

  /**
   * Creates and returns a new (unattached) <map-entries> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <map-entries> entity, created for this entity.
   */
  public MapEntries createMapEntries()
  {
    return (MapEntries)createChildEntity("map-entries", 
                                         MapEntries.class);
  }

  /**
   * Returns the <list-entries> of the <managed-bean> element.
   * Returns null if the child is not present.
   * 
   * @return the <list-entries> child of this entity, or null if
   * the child is not present.
   */
  public ListEntries getListEntries()
  {
    return (ListEntries)getChildEntity("list-entries", 
                                       ListEntries.class);
  }
  
  /**
   * Replaces the current <list-entries> child of this entity with 
   * the passed name. If the current <list-entries> child is
   * not present, adds the passed name. If name is 
   * null removes the current <list-entries> child.
   * 
   * @param name the new <list-entries> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setListEntries(ListEntries name)
  {
    setChildEntity(name);
  }

  /**
   * Creates and returns a new (unattached) <list-entries> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <list-entries> entity, created for this entity.
   */
  public ListEntries createListEntries()
  {
    return (ListEntries)createChildEntity("list-entries", 
                                          ListEntries.class);
  }

  /**
   * Returns the <display-name> child of this entity. Returns null
   * if the child is not present. 
   * 
   * If the contents of the <display-name> is just a simple string, 
   * and not an EL expression, then the formatted string can be 
   * obtained by calling getDisplayNameAsLiteral().
   * 
   * @see #getDisplayNameAsLiteral
   * @return the <display-name> child of this entity, or null if
   * the child is not present.
   */
  public ValueEntity getDisplayName()
  {
    return mDesignTimeEntityDelegate.getDisplayName();
  }
    
  /**
   * Returns the text content of <display-name> child of this entity, 
   * assuming that it is not an EL expression. Returns null if the 
   * contents <display-name> is an EL expression, and it is then 
   * valid to call getDisplayName().
   *
   * @see #getDisplayName
   * @return the text content of the <display-name> child of this entity, 
   * or null if it is an EL expressions.
   */
  public String getDisplayNameAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
  }

  /**
   * Replaces the current <display-name> child of this entity with 
   * the passed displayName. If the current <display-name> child is
   * not present, adds the passed displayName. If displayName is 
   * null removes the current <display-name> child.
   * 
   * @param displayName the new <display-name> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setDisplayName(ValueEntity displayName)
  {
    mDesignTimeEntityDelegate.setDisplayName(displayName);
  }

  /**
   * Creates and returns a new (unattached) <display-name> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <display-name> entity.
   */
  public ValueEntity createDisplayName()
  {
    return mDesignTimeEntityDelegate.createDisplayName();
  }


  /**
   * Returns the <description> child of this entity. Returns null
   * if the child is not present. 
   * 
   * If the contents of the <description> is just a simple string, 
   * and not an EL expression, then the formatted string can be 
   * obtained by calling getDescriptionAsLiteral().
   * 
   * @see #getDescriptionAsLiteral
   * @return the <description> child of this entity, or null if
   * the child is not present.
   */
  public ValueEntity getDescription()
  {
    return mDesignTimeEntityDelegate.getDescription();
  }
    
  /**
   * Returns the text content of <description> child of this entity, 
   * assuming that it is not an EL expression. Returns null if the 
   * contents <description> is an EL expression, and it is then 
   * valid to call getDescription().
   *
   * @see #getDescription
   * @return the text content of the <description> child of this entity, 
   * or null if it is an EL expressions.
   */
  public String getDescriptionAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }

  /**
   * Replaces the current <description> child of this entity with 
   * the passed description. If the current <description> child is
   * not present, adds the passed description. If description is 
   * null removes the current <description> child.
   * 
   * @param description the new <description> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setDescription(ValueEntity description)
  {
    mDesignTimeEntityDelegate.setDescription(description);
  }

  /**
   * Creates and returns a new (unattached) <description> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <description> entity.
   */
  public ValueEntity createDescription()
  {
    return mDesignTimeEntityDelegate.createDescription();
  }


  /**
   * Gets a formatted name for this managed bean at design time,
   * computed by the design time delegate from the value of the
   * <managed-bean-name> child.
   * 
   * @return formatted name.
   */
  public String getFormattedName()
  {
    // A missing name element leaves the value null, and the delegate decides how to format that.
    String nameValue = null;
    ManagedBeanName managedBeanName = getName();
    if (managedBeanName != null)
    {
      nameValue = managedBeanName.getValue();
    }
    return mDesignTimeEntityDelegate.getFormattedName(nameValue);
  }

  /**
   * Gets a formatted description for this managed bean at design time,
   * computed by the design time delegate with the value of the
   * <managed-bean-name> child.
   * 
   * @return formatted description.
   */
  public String getFormattedDescription()
  {
    // Built from the bean name just as getFormattedName is, not from the description element.
    String nameValue = null;
    ManagedBeanName managedBeanName = getName();
    if (managedBeanName != null)
    {
      nameValue = managedBeanName.getValue();
    }
    return mDesignTimeEntityDelegate.getFormattedDescription(nameValue);
  }


  /**
   * Returns the extra info stored under the passed key.
   */
  public String getExtraInfo(String kind)
  {
    return XmlUtils.getExtraInfo(getXmlModel(), getElement(), kind);
  }

  /**
   * Stores the passed value as extra info under the passed key.
   */
  public void setExtraInfo(String kind, String value)
  {
    XmlUtils.setExtraInfo(getXmlModel(), getElement(), kind, value);
  }

  /**
   * Removes the extra info stored under the passed key.
   */
  public void removeExtraInfo(String kind)
  {
    XmlUtils.removeExtraInfo(getXmlModel(), getElement(), kind);
  }

  private DesignTimeEntityContainer mDesignTimeEntityDelegate;
  
  /**
   * The default managed property name pattern. 
   * "managedProperty{0}" for example.
   */
  private static final String DEFAULT_MANAGED_PROPERTY_NAME_PATTERN = 
    "managedProperty{0}";
}
