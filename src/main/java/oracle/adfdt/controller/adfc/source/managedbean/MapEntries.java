package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * represents the map-entries element in an faces configuration file.
 */
public class MapEntries extends ManagedBeanContent {

   /**
    * Constructor.
    * 
    * @param xmlModel The xml model the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to. 
    */
   public MapEntries(AbstractModel xmlModel, 
                         Element      element) {
      // Instances wrap a map-entries element.
      super(xmlModel, element);
   }

   /**
    * Constructor.
    * 
    * @param xmlContext The xml context the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to.
    */
   @Deprecated
   public MapEntries(XmlContext xmlContext, 
                         Element    element) { 
      this(xmlContext.getActiveAbstractModel(), 
           element);
   }

   /**
    * Gets the key class entity.
    * @return the key class entity.
    */
   public ValueEntity getKeyClass() {
      return 
         (ValueEntity) 
            getChildEntity("key-class", 
                           ValueEntity.class);
   }
   
   /**
    * Sets the key class entity.
    * @param keyClass the new key class entity.
    */
   public void setKeyClass(ValueEntity keyClass){
      setChildEntity(keyClass);
   }
   
   /**
    * Creates a key class entity.
    * @return a key class entity.
    */
   public ValueEntity createKeyClass() {
      return 
         (ValueEntity) 
            createChildEntity("key-class", 
                              ValueEntity.class);
   }
   
   /**
    * Gets the value class entity.
    * @return the value class entity.
    */
   public ValueEntity getValueClass() {
      return 
         (ValueEntity) 
            getChildEntity("value-class", 
                           ValueEntity.class);
   }
   
   /**
    * Sets the value class entity.
    * @param valueClass the new value class entity.
    */
   public void setValueClass(ValueEntity valueClass){
      setChildEntity(valueClass);
   }
   
   /**
    * Creates a value class entity.
    * @return a value class entity.
    */
   public ValueEntity createValueClass() {
      return 
         (ValueEntity) 
            createChildEntity("value-class", 
                              ValueEntity.class);
   }

   /**
    * Gets the map entries.
    * @return the map entries.
    */
   public List<MapEntry> getMapEntrys() {
      // Entries are returned in document order, and the unchecked cast relies on getChildEntities
      // producing MapEntry instances.
      return 
         (List<MapEntry>) 
            getChildEntities ("map-entry", 
                              MapEntry.class);
   }
   
   /**
    * Gets the map entry with the specified key.
    * 
    * @param key the key of the map entry to retrieve.
    * @return the map entry with the specified key or null if there is no such entry.
    */
   public MapEntry getMapEntry(String key) {
      // The first entry whose key matches is returned, so duplicate keys after it are never found.
      List<MapEntry> list = getMapEntrys();
      for (MapEntry mapEntry : list) {
         ValueEntity keyAsEntity = mapEntry.getKey();
         // Entries with no key child are skipped.
         if (keyAsEntity != null) {
            // A key child whose getValue() returns null throws here, and a null key argument
            // matches nothing.
            if (keyAsEntity.getValue().equals(key)) {
               return mapEntry;
            }
         }
      }
      
      return null;
   }
   
   /**
    * Appends a new map entry.
    * @param mapEntry the map entry to append.
    */
   public void addMapEntry(MapEntry mapEntry){
      // The entry is appended after the existing map-entry children.
      addChildEntity(mapEntry);
   }
   
   /**
    * Removes the specified map entry.
    * @param mapEntry the map entry to remove.
    */
   public void removeMapEntry(MapEntry mapEntry) {
      removeChildEntity(mapEntry);
   }
   
   /**
    * Creates a map entry.
    * @return a map entry.
    */
   public MapEntry createMapEntry(){
      return 
         (MapEntry) 
            createChildEntity ("map-entry", 
                               MapEntry.class);
   }
}
