package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A class that represents a parameter definition element for a task flow.
 */
@SuppressWarnings("serial")
public class ParameterDefinition extends BoundedTaskFlowContent 
 implements IDesignTimeEntityContainer
{ 
  /**
   * Display name and description are handled by a delegate built on the same model and element.
   */
  public ParameterDefinition(final AbstractModel model,
    final Element element)
  {
    super(model,element);
    mDesignTimeEntityDelegate =
      new DesignTimeEntityContainer(model,element);
  }
      
  /**
   * Kept for callers that hold only a context; it uses the context's active model.
   */
  @Deprecated
  public ParameterDefinition(final XmlContext context,
    final Element element)
  {
    this(context.getActiveAbstractModel(),element);
  }
  
  /**
   * Returns the child name entity, if any.
   * 
   * @return The child name entity.
   */
  public ParameterDefinitionName getName()
  {
    return (ParameterDefinitionName)
      getChildEntity("name",ParameterDefinitionName.class);
  }
  
  /**
   * Set a new child name entity.
   * 
   * @param name The new ParameterDefinitionName child.
   */
  public void setName(final ParameterDefinitionName name)
  {
    setChildEntity(name);
  }
  
  /**
   * Creates a new child name entity.
   * 
   * @return The new ParameterDefinitionName.
   */
  public ParameterDefinitionName createName()
  {
    return (ParameterDefinitionName)
      createChildEntity("name",ParameterDefinitionName.class);
  }
    
  /**
   * Returns the child class entity, if any.
   * 
   * @return The child class entity
   */
  public ValueEntity getClazz()
  {
    return (ValueEntity)
      getChildEntity("class",ValueEntity.class);
  }
  
  /**
   * Sets the child class entity.
   * 
   * @param name the new class name to set.
   */
  public void setClazz(final ValueEntity name)
  {
    setChildEntity(name);
  }
  
  /**
   * Creates the child class entity.
   * 
   * @return The new class name.
   */
  public ValueEntity createClazz()
  {
    return (ValueEntity)
      createChildEntity("class",ValueEntity.class);
  }
  
  /**
   * Returns the child value entity, if any.
   * 
   * @return The value of the child.
   */
  public ValueEntity getValue()
  {
    return (ValueEntity)getChildEntity("value",ValueEntity.class);
  }
  
  /**
   * Sets the child value entity.
   * 
   * @param name The new child value entity.
   */
  public void setValue(final ValueEntity name)
  {
    setChildEntity(name);
  }
  
  /**
   * Creates a new child value entity.
   * 
   * @return The new value entity.
   */
  public ValueEntity createValue()
  {
    return (ValueEntity)
      createChildEntity("value", ValueEntity.class);
  }
  
  /**
   * Returns the child required entity, if any.
   * 
   * @return The simple child entity.
   */
  public SimpleEntity getParameterRequired()
  {
    return (SimpleEntity)
      getChildEntity("required",SimpleEntity.class);
  }
  
  /**
   * Sets a new child required entity.
   * 
   * @param name The new child required entity.
   */
  public void setParameterRequired(final SimpleEntity name)
  {
    setChildEntity(name);
  }
  
  /**
   * Creates a new required entity.
   * 
   * @return The new required entity.
   */
  public SimpleEntity createParameterRequired()
  {
    return (SimpleEntity)
      createChildEntity("required",SimpleEntity.class);
  }
  
  /**
   * Removes the given required child from this parameter definition.
   */
  public void removeParameterRequired(final SimpleEntity name)
  {
    removeChildEntity(name);
  }
  
  /**
   * Gets the display name entity of a parameter.
   * 
   * @return The display name entity.
   */
  public ValueEntity getDisplayName()
  {
    return mDesignTimeEntityDelegate.getDisplayName();
  }
  
  /**
   * Returns the display name of a parameter as a literal.
   * 
   * @return The display name literal.
   */
  public String getDisplayNameAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
  }
  
  /**
   * Sets the display name of a parameter.
   *
   * @param displayName The display name to set.
   */
  public void setDisplayName(final ValueEntity displayName)
  {
    mDesignTimeEntityDelegate.setDisplayName(displayName);
  }
  
  /**
   * Creates a value entity for the display name.
   * 
   * @return The new value entity.
   */
  public ValueEntity createDisplayName()
  {
    return mDesignTimeEntityDelegate.createDisplayName();
  }
  
  /**
   * Returns a description entity, if any.
   * 
   * @return The description entity.
   */
  public ValueEntity getDescription()
  {
    return mDesignTimeEntityDelegate.getDescription();
  }
  
  /**
   * Returns the description as a literal.
   */
  public String getDescriptionAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }
  
  /**
   * Sets a new description entity.
   * 
   * @param description The description to set.
   */
  public void setDescription(final ValueEntity description)
  {
    mDesignTimeEntityDelegate.setDescription(description);
  }
  
  /**
   * Creates a new description entity.
   * 
   * @return The new description entity.
   */
  public ValueEntity createDescription()
  {
    return mDesignTimeEntityDelegate.createDescription();
  }
 
  /**
   * Returns a formatted name built from the name of this parameter.
   * 
   * @return The formatted name.
   */
  public String getFormattedName()
  {
    // A missing name element is passed on as null, and the delegate does the formatting.
    String nameValue = null;
    ParameterDefinitionName name = getName();
    if (name != null)
    {
      nameValue = name.getValue();
    }
    
    return mDesignTimeEntityDelegate.getFormattedName(nameValue);
  }
  
  /**
   * Returns a formatted description built from the name of this parameter.
   * 
   * @return The formatted description.
   */
  public String getFormattedDescription()
  {
    String nameValue = null;
    ParameterDefinitionName name = getName();
    if (name != null)
    {
      nameValue = name.getValue();
    }
    
    return mDesignTimeEntityDelegate.getFormattedDescription(nameValue);
  }
  
  private DesignTimeEntityContainer mDesignTimeEntityDelegate;
}
