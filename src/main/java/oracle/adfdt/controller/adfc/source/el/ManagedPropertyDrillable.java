/*
 * Presents one managed property of a managed bean as an EL content-assist node. The constructor
 * takes the token, type and label from the property. drillDown adds one child per map entry and
 * one per list index on top of the Java members inherited from JavaObjectDrillable. The token
 * lookup tries inherited members first, then map keys, then a numeric list index. getComponentType
 * reports the map entries' value class in preference to the list entries' one.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.jdeveloper.faces.model.managedBean.ListEntries;
import oracle.jdeveloper.faces.model.managedBean.ManagedProperty;
import oracle.jdeveloper.faces.model.managedBean.MapEntries;
import oracle.jdeveloper.faces.model.managedBean.MapEntry;

class ManagedPropertyDrillable
  extends JavaObjectDrillable {
  /**
   * The property's class and name must be non-null because length is called on them. An empty
   * class leaves the class name unset and selects the unknown-type label. An empty name leaves the
   * token unset, yet the name is still formatted into the label.
   */
  ManagedPropertyDrillable(Context context,
                           ManagedProperty managedProperty) {
    super(context);
    mManagedProperty = managedProperty;

    setIconKey("attribute.png");

    String propertyClass = managedProperty.getPropertyClass();
    if (propertyClass.length() > 0) {
      setClassName(propertyClass);
    }
    String propertyName = managedProperty.getPropertyName();
    if (propertyName.length() > 0) {
      setToken(propertyName);
    }

    if (propertyClass.length() > 0) {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL, propertyName,
                                                   propertyClass));
    } else {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   propertyName));
    }
  }

  /**
   * The map value class wins when both kinds of entries declare one. The method returns null when
   * neither declares a value class, or when the property has no entries.
   */
  @Override
  public String getComponentType() {
    MapEntries mapEntries = mManagedProperty.getMapEntries();
    if (mapEntries != null) {
      String mapEntriesValueClass = mapEntries.getValueClass();
      if (mapEntriesValueClass != null) {
        return mapEntriesValueClass;
      }
    }
    ListEntries listEntries = mManagedProperty.getListEntries();
    if (listEntries != null) {
      String listEntriesValueClass = listEntries.getValueClass();
      if (listEntriesValueClass != null) {
        return listEntriesValueClass;
      }
    }
    return null;
  }

  /**
   * Returns the inherited children plus the map and list entries of this
   * managed property.
   */
  @Override
  Set<Drillable> drillDown(final Map cache) {
    // Every map entry shares the map's value class. List entries become index-only drillables, so
    // three values give children for indices 0, 1 and 2, and the values themselves are not passed
    // on.
    Set<Drillable> results = new HashSet();
    results.addAll(super.drillDown(cache));

    Context context = getContext();
    
    // Map entries of this managed property
    MapEntries mapEntries = mManagedProperty.getMapEntries();
    if (mapEntries != null) {
      String mapEntriesValueClass = mapEntries.getValueClass();
      for (Object mapEntryAsObject : mapEntries.getMapEntries()) {
        MapEntry mapEntry = (MapEntry)mapEntryAsObject;
        results.add(new MapEntryDrillable(context, mapEntry,
                                          mapEntriesValueClass));
      }
    }

    // List entries of this managed property
    ListEntries listEntries = mManagedProperty.getListEntries();
    if (listEntries != null) {
      String listEntriesValueClass = listEntries.getValueClass();
      int listEntriesCount = listEntries.getValues().size();
      for (int i = 0; i < listEntriesCount; ++i) {
        results.add(new ListEntryDrillable(context, i,
                                           listEntriesValueClass));
      }
    }
    return results;
  }

  /** Match with either a list entry or a map entry. */
  @Override
  Drillable drillDown(final String token, final Map cache) {
    // Inherited Java members take precedence, so a map key or index that shares a member's name is
    // never reached.
    Drillable drillable = super.drillDown(token, cache);
    if (drillable != null) {
      return drillable;
    }

    Context context = getContext();
    
    // Find the map entry that matches the token.
    MapEntries mapEntries = mManagedProperty.getMapEntries();
    if (mapEntries != null) {
      for (Object mapEntryAsObject : mapEntries.getMapEntries()) {
        MapEntry mapEntry = (MapEntry)mapEntryAsObject;
        // The first entry whose key equals the token wins. The value class is read only once a
        // match is found.
        if (token.equals(mapEntry.getKey())) {
          String mapEntriesValueClass = mapEntries.getValueClass();
          return new MapEntryDrillable(context, mapEntry,
                                       mapEntriesValueClass);
        }
      }
    }

    // First check to see if the token is an integer.
    int listEntryInt = -1;
    // The digit-first test keeps names from being parsed. "-1" and "+1" are skipped. "12abc", or a
    // number beyond int range, throws and leaves the value at -1. For three values, "2" returns
    // index 2 and "3" returns null.
    if (token.length() > 0 && Character.isDigit(token.charAt(0))) {
      try {
        listEntryInt = Integer.parseInt(token);
      } catch (NumberFormatException ex) {
        // Not an integer.  Not a problem.  Just ignore.
      }
    }
    if (listEntryInt >= 0) {
      ListEntries listEntries = mManagedProperty.getListEntries();
      if (listEntries != null) {
        List<String> listEntryValues = listEntries.getValues();
        if (listEntryInt < listEntryValues.size()) {
          String listEntriesValueClass = listEntries.getValueClass();
          return new ListEntryDrillable(context, listEntryInt,
                                        listEntriesValueClass);
        }
      }
    }
    return null;
  }

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(75);

  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(76);

  /**
   * Set once by the constructor and read by both drillDown overloads and getComponentType.
   */
  private ManagedProperty mManagedProperty;
}
