/*
 * Converts a task flow's parsed managed-bean model into LightweightManagedBean snapshots made only
 * of strings and lightweight holders. createLightweightManagedBean reads the owning document's URL
 * from the task flow's XML context. It then delegates to private helpers for properties, display
 * names, descriptions and list and map entries, each reading a ValueEntity's string value. Missing
 * value entities become empty strings, missing display names and descriptions stay null, and
 * missing list or map entries become empty holders with null class names.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Node;

public final class LightweightManagedBeanUtils {
  /**
   * Static helpers only; never instantiated.
   */
  private LightweightManagedBeanUtils() {
  }
  
  public static LightweightManagedBean createLightweightManagedBean(TaskFlow taskFlow,
                                                                    ManagedBean managedBean) {
    JDevXmlContext xmlContext = taskFlow.getXmlContext();
    Node ideDocument = xmlContext.getIdeDocument();
    URL owningUrl = ideDocument.getURL();
    
    ManagedBeanName managedBeanName = managedBean.getName();
    // Absent name, class or scope elements become empty strings, which keeps
    // LightweightManagedBean.equals from meeting null fields.
    String managedBeanNameAsString = managedBeanName != null? managedBeanName.getValue() : EMPTY_STRING;
    
    ValueEntity managedBeanClass = managedBean.getManagedBeanClass();
    String managedBeanClassAsString = managedBeanClass != null? managedBeanClass.getValue() : EMPTY_STRING;
    
    ValueEntity managedBeanScope = managedBean.getManagedBeanScope();
    String managedBeanScopeAsString = managedBeanScope != null? managedBeanScope.getValue() : EMPTY_STRING;
    
    LightweightDisplayName displayName = createLightweightDisplayName(managedBean.getDisplayName());
    LightweightDescription description = createLightweightDescription(managedBean.getDescription());
    
    List<ManagedProperty> managedProperties = managedBean.getManagedProperties();
    // Properties whose name element is missing or has an empty value are dropped: for names "a",
    // "" and none, only "a" is kept.
    List<LightweightManagedProperty> lightweightManagedProperties = new ArrayList<LightweightManagedProperty>(managedProperties.size());
    for (ManagedProperty managedProperty : managedProperties) {
      ManagedPropertyName managedPropertyName = managedProperty.getName();
      if (managedPropertyName != null) {
        String managedPropertyNameAsString = managedPropertyName.getValue();
        if (managedPropertyNameAsString.length() > 0) {
          // Each kept property is converted with the same null-to-empty rules as the bean itself.
          LightweightManagedProperty lightweightManagedProperty = createLightweightManagedProperty(managedProperty);
          lightweightManagedProperties.add(lightweightManagedProperty);
        }
      }
    }
    
    LightweightListEntries listEntries = createLightweightListEntries(managedBean.getListEntries());
    LightweightMapEntries mapEntries = createLightweightMapEntries(managedBean.getMapEntries());
    
    return new LightweightManagedBean(owningUrl,
                                      managedBeanNameAsString,
                                      managedBeanClassAsString,
                                      managedBeanScopeAsString,
                                      displayName,
                                      description,
                                      lightweightManagedProperties,
                                      listEntries,
                                      mapEntries);
  }

  /**
   * Builds one property snapshot; name, class and value become empty strings when absent, and
   * nested display name, description, list and map entries go through the shared helpers.
   */
  private static LightweightManagedProperty createLightweightManagedProperty(ManagedProperty managedProperty) {
    ManagedPropertyName propertyName = managedProperty.getName();
    String propertyNameAsString = propertyName != null? propertyName.getValue() : EMPTY_STRING;
    
    ValueEntity propertyClass = managedProperty.getPropertyClass();
    String propertyClassAsString = propertyClass != null? propertyClass.getValue() : EMPTY_STRING;

    ValueEntity value = managedProperty.getValue();
    String valueAsString = value != null? value.getValue() : EMPTY_STRING;
    
    LightweightDisplayName displayName = createLightweightDisplayName(managedProperty.getDisplayName());
    LightweightDescription description = createLightweightDescription(managedProperty.getDescription());
    LightweightListEntries listEntries = createLightweightListEntries(managedProperty.getListEntries());
    LightweightMapEntries mapEntries = createLightweightMapEntries(managedProperty.getMapEntries());
    
    return new LightweightManagedProperty(propertyNameAsString,
                                          propertyClassAsString,
                                          valueAsString,
                                          displayName,
                                          description,
                                          listEntries,
                                          mapEntries);
  }
  
  /**
   * Returns null, not an empty description, when the element is absent, so callers of
   * getDescription can receive null.
   */
  private static LightweightDescription createLightweightDescription(ValueEntity description) {
    if (description == null) {
      return null;
    }
    return new LightweightDescription(description.getValue());
  }
  
  private static LightweightDisplayName createLightweightDisplayName(ValueEntity displayName) {
    if (displayName == null) {
      return null;
    }
    return new LightweightDisplayName(displayName.getValue());
  }


  /**
   * A missing list gives a null value class and an empty immutable list, whereas a present list
   * without a value-class element gives an empty string; each value is copied as its string, in
   * order, and values are not null-checked.
   */
  private static LightweightListEntries createLightweightListEntries(ListEntries listEntries) {
    if (listEntries == null) {
      return new LightweightListEntries(null, Collections.<String>emptyList());
    }
    
    ValueEntity valueClass = listEntries.getValueClass();
    String valueClassAsString = (valueClass != null) ? valueClass.getValue() : EMPTY_STRING;
    
    List<ValueEntity> values = listEntries.getValues();
    List<String> contents = new ArrayList<String>(values.size());
    for (ValueEntity value : values) {
      contents.add(value.getValue());
    }
    
    return new LightweightListEntries(valueClassAsString, contents);
  }
  
  /**
   * Same pattern as list entries: a missing map yields null key and value classes with an empty
   * immutable list, while absent class elements inside a present map yield empty strings.
   */
  private static LightweightMapEntries createLightweightMapEntries(MapEntries mapEntries) {
    if (mapEntries == null) {
      return new LightweightMapEntries(null, null, Collections.<LightweightMapEntry>emptyList());
    }
    
    ValueEntity keyClass = mapEntries.getKeyClass();
    String keyClassAsString = (keyClass != null) ? keyClass.getValue() : EMPTY_STRING;

    ValueEntity valueClass = mapEntries.getValueClass();
    String valueClassAsString = (valueClass != null) ? valueClass.getValue() : EMPTY_STRING;

    List<MapEntry> mapEntrys = mapEntries.getMapEntrys();
    List<LightweightMapEntry> contents = new ArrayList<LightweightMapEntry>(mapEntrys.size());
    // Entries keep their source order; each key and value is converted by
    // createLightweightMapEntry.
    for (MapEntry mapEntry : mapEntrys) {
      LightweightMapEntry lightweightMapEntry = createLightweightMapEntry(mapEntry);
      contents.add(lightweightMapEntry);
    }
    
    return new LightweightMapEntries(keyClassAsString, valueClassAsString, contents);
  }

  /**
   * An absent key or value element becomes an empty string, so a missing element never yields null
   * here.
   */
  private static LightweightMapEntry createLightweightMapEntry(MapEntry mapEntry) {
    ValueEntity key = mapEntry.getKey();
    String keyAsString = (key != null) ? key.getValue() : EMPTY_STRING;

    ValueEntity value = mapEntry.getValue();
    String valueAsString = (value != null) ? value.getValue() : EMPTY_STRING;

    return new LightweightMapEntry(keyAsString, valueAsString);
  }
  
  /**
   * Substituted for every absent ValueEntity except display names and descriptions.
   */
  private static final String EMPTY_STRING = "";
}
