package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * represents the map-entry element in an faces configuration file.
 */
public class MapEntry extends ManagedBeanContent {

   /**
    * Constructor.
    * 
    * @param xmlModel The xml model the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to. 
    */
   public MapEntry(AbstractModel xmlModel, 
                   Element      element) {
      // Instances wrap a map-entry element.
      super(xmlModel, element);
   }

   /**
    * Constructor.
    * 
    * @param xmlContext The xml context the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to.
    */
   @Deprecated
   public MapEntry(XmlContext xmlContext, 
                   Element    element) { 
      this(xmlContext.getActiveAbstractModel(), 
           element);
   }
  
   /**
    * Gets the key entity.
    * @return the key entity.
    */
   public ValueEntity getKey() {
      // Returns null when there is no key child; MapEntries.getMapEntry relies on this to skip
      // such entries.
      return 
         (ValueEntity) 
            getChildEntity("key", 
                           ValueEntity.class);
   }
   
   /**
    * Sets the key entity.
    * @param key the new key entity.
    */
   public void setKey(ValueEntity key){
      setChildEntity(key);
   }
   
   /**
    * Creates a key entity.
    * @return a key entity.
    */
   public ValueEntity createKey() {
      return 
         (ValueEntity) 
            createChildEntity("key", 
                              ValueEntity.class);
   }
   
   /**
    * Gets the value entity.
    * @return the value entity.
    */
   public ValueEntity getValue() {
      // Returns null when there is no value child.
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
}
