package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * represents the managed-property element in a faces configuration file.
 */
public class ManagedProperty extends BoundedTaskFlowContent implements IDesignTimeEntityContainer {

   /** The design-time entity delegate. */
   private DesignTimeEntityContainer mDesignTimeEntityDelegate;
   
   /**
    * Constructor.
    * 
    * @param xmlModel The xml model the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to. 
    */
   public ManagedProperty(AbstractModel xmlModel, 
                          Element      element) {
      super(xmlModel, element);
      // The delegate holds the same model and element and handles the display-name and description
      // members below.
      mDesignTimeEntityDelegate = 
         new DesignTimeEntityContainer(xmlModel, element);
   }

   /**
    * Constructor.
    * 
    * @param xmlContext The xml context the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to.
    */
   @Deprecated
   public ManagedProperty(XmlContext xmlContext, 
                          Element    element) { 
      // The model is taken from the context once, at construction.
      this(xmlContext.getActiveAbstractModel(), 
           element);
   }
   
   /**
    * Gets the name entity.
    * @return the name entity.
    */
   public ManagedPropertyName getName() {
      // Returns null when there is no property-name child.
      return 
         (ManagedPropertyName) 
            getChildEntity ("property-name", 
                            ManagedPropertyName.class);
   }
   
   /**
    * Sets the name entity.
    * @param name the new name entity.
    */
   public void setName(ManagedPropertyName name){
      // This setter, like those below, stores an entity made by the matching create method.
      setChildEntity(name);
   }
   
   /**
    * Creates a name entity.
    * @return a name entity.
    */
   public ManagedPropertyName createName(){
      return 
         (ManagedPropertyName) 
            createChildEntity("property-name", 
                              ManagedPropertyName.class);
   }
   
   /**
    * Gets the class entity.
    * @return the class entity.
    */
   public ValueEntity getPropertyClass() {
      // Returns null when there is no property-class child.
      return 
         (ValueEntity) 
            getChildEntity("property-class", 
                           ValueEntity.class);
   }
   
   /**
    * Sets the class entity.
    * @param propertyClass the new class entity.
    */
   public void setPropertyClass(ValueEntity propertyClass){
      setChildEntity(propertyClass);
   }
   
   /** 
    * Creates a class entity.
    * @return a class entity.
    */
   public ValueEntity createPropertyClass() {
      return 
         (ValueEntity) 
            createChildEntity ("property-class", 
                               ValueEntity.class);
   }
   
   /**
    * Gets the value entity.
    * @return the value entity.
    */
   public ValueEntity getValue() {
      // This is the value child element, not a text value; it is null when the element is absent.
      return 
         (ValueEntity) 
            getChildEntity("value", 
                           ValueEntity.class);
   }
   
   /**
    * Sets the value entity.
    * @param value the new value entity.
    */
   public void setValue(ValueEntity value){
      setChildEntity(value);
   }
   
   /**
    * Creates a value entity.
    * @return a value entity.
    */
   public ValueEntity createValue() {
      return 
         (ValueEntity) 
            createChildEntity("value", 
                              ValueEntity.class);
   }
   
   /**
    * Gets the map entries
    * @return the map entries entity.
    */
   public MapEntries getMapEntries() {
      // Returns null when there is no map-entries child.
      return (MapEntries) getChildEntity ("map-entries", 
                                          MapEntries.class);
   }
   
   /**
    * Sets the map entries entity.
    * @param name the map entries entity.
    */
   public void setMapEntries(MapEntries name){
      setChildEntity(name);
   }
   
   /**
    * Creates the map entries entity.
    * @return the map entries entity.
    */
   public MapEntries createMapEntries(){
      return (MapEntries) createChildEntity("map-entries", 
                                            MapEntries.class);
   }
   
   /**
    * Gets the list entries
    * @return the list entries entity.
    */
   public ListEntries getListEntries() {
      // Returns null when there is no list-entries child.
      return (ListEntries) getChildEntity ("list-entries", 
                                           ListEntries.class);
   }
   
   /**
    * Sets the list entries entity.
    * @param name the list entries entity.
    */
   public void setListEntries(ListEntries name){
      setChildEntity(name);
   }
   
   /**
    * Creates the list entries entity.
    * @return the list entries entity.
    */
   public ListEntries createListEntries(){
      return (ListEntries) createChildEntity("list-entries", 
                                             ListEntries.class);
   }
   
   /**
    * Returns the value entity that contains an instance of a definition that describes this entity in a more human 
    * readable name that can be used at design time.   This may return null if the entity does not have the display
    * name set on it.
    * 
    * @return the entity that contains an instance of a definition that describes this entity in a more human 
    * readable name that can be used at design time.
    */
   @Override
   public ValueEntity getDisplayName() {
      // The display name is null when it is not set.
      return mDesignTimeEntityDelegate.getDisplayName();
   }

   /**
    * Returns the text portion of the value entity that contains an instance of a definition that describes this 
    * entity in a more human readable name that can be used at design time.   This may return null if the entity does 
    * not have the display name set on it.
    * 
    * @return the text portion of the value entity that contains an instance of a definition that describes this 
    * entity in a more human readable name that can be used at design time.
    */
   @Override
   public String getDisplayNameAsLiteral() {
      // The literal is null when no display name is set.
      return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
   }

   /**
    * Sets the entity that contains an instance of a definition that describes this entity in a more human 
    * readable name that can be used at design time.
    * 
    * @param displayName the entity that contains an instance of a definition that describes this entity in a more
    * human readable name that can be used at design time.
    */
   @Override
   public void setDisplayName(ValueEntity displayName) {
      mDesignTimeEntityDelegate.setDisplayName(displayName);
   }

   /**
    * Creates the value entity that contains an instance of the definition that describes this entity in a more human 
    * readable form that can be used at design time.
    * 
    * @return the value entity that contains an instance of the definition that describes this entity in a more 
    * human readable form that can be used at design time.
    */
   @Override
   public ValueEntity createDisplayName() {
      return mDesignTimeEntityDelegate.createDisplayName();
   }

   /**
    * Returns the value entity that contains an instance of a definition that explains this entity in a more human 
    * readable form that can be used at design time.
    * 
    * @return the value entity that contains an instance of a definition that explains this entity in a more human 
    * readable form that can be used at design time.
    */
   @Override
   public ValueEntity getDescription() {
      // The description is null when it is not set.
      return mDesignTimeEntityDelegate.getDescription();
   }

   /**
    * Returns the text portion of the value entity that contains an instance of a definition that describes this 
    * entity in more detail that can be used at design time.  This may return null if the entity does not have the 
    * description set on it. 
    *    
    * @return the text portion of the value entity that contains an instance of a definition that describes this 
    * entity in more detail that can be used at design time. 
    */
   @Override
   public String getDescriptionAsLiteral() {
      // The literal is null when no description is set.
      return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
   }

   /**
    * Sets the entity that contains an instance of a definition that describes this entity in more detail that can 
    * be used at design time.
    * 
    * @param description the entity that contains an instance of a definition that describes this entity in more  
    * detail that can be used at design time.
    */
   @Override
   public void setDescription(ValueEntity description) {
      mDesignTimeEntityDelegate.setDescription(description);
   }

   /**
    * Creates the value entity that contains an instance of the definition that describes this entity in more detail 
    * that can be used at design time.
    * 
    * @return the value entity that contains an instance of the definition that describes this entity in more detail 
    * that can be used at design time.
    */
   @Override
   public ValueEntity createDescription() {
      return mDesignTimeEntityDelegate.createDescription();
   }
   
   /**
    * If the the display name tag is not set on this entity, then this method will return a string that provides one 
    * as the default name and formats it appropriately for use at design time.  Otherwise, it will return the designer
    * name as it was found in the xml file.
    * 
    * @return a string that provides one as the default name and formats it appropriately for use at design time.  
    * Otherwise, it will return the designer name as it was found in the xml file. 
    */
   public String getFormattedName() {
      // Stays null when there is no property-name child; the delegate receives the null.
      String propertyNameValue = null;
      
      ManagedPropertyName name = getName();
      if(name != null) {
         propertyNameValue = name.getValue();
      }
      
      return mDesignTimeEntityDelegate.getFormattedName(propertyNameValue);
   }
   
   /**
    * Passes the property name to the delegate to build the description, with null when the name is
    * absent.
    */
   public String getFormattedDescription() {
     // Stays null when there is no property-name child, as in getFormattedName.
     String propertyNameValue = null;
     
     ManagedPropertyName name = getName();
     if(name != null) {
        propertyNameValue = name.getValue();
     }
     
     return mDesignTimeEntityDelegate.getFormattedDescription(propertyNameValue);
   }
}
