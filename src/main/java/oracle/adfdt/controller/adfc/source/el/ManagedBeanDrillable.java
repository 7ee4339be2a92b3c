/*
 * Represents one managed bean as a drill-down node whose children are the superclass's nodes, its
 * declared managed properties, its map entries and its list entries. Name and class come from the
 * lightweight bean, and empty strings leave the token or class unset and pick the typeless label.
 * drillDown(Map) builds every child at once. drillDown(String) resolves one token by trying the
 * superclass, then property names, then map keys, then a list index, and returns the first match.
 * Every instance shares one reference factory that makes a ManagedBeanReference over the EL range.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.managedbean.LightweightManagedBean;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.jdeveloper.faces.model.managedBean.ListEntries;
import oracle.jdeveloper.faces.model.managedBean.ManagedProperty;
import oracle.jdeveloper.faces.model.managedBean.MapEntries;
import oracle.jdeveloper.faces.model.managedBean.MapEntry;
import oracle.jdevimpl.webapp.faces.el.ManagedBeanReference;

import org.w3c.dom.Node;

class ManagedBeanDrillable extends JavaObjectDrillable {

  ManagedBeanDrillable(Context context, LightweightManagedBean managedBean) {

    super(context);

    mManagedBean = managedBean;

    setIconKey("ejbEntity.png");

    // getManagedBeanClass and getManagedBeanName must not return null, since length() is called on
    // them directly.
    final String className = managedBean.getManagedBeanClass();

    if (className.length() > 0)
      setClassName(className);

    final String managedBeanName = managedBean.getManagedBeanName();

    if (managedBeanName.length() > 0)
      setToken(managedBeanName);

    if (className.length() > 0)
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL,
                                                   managedBeanName,
                                                   className));
    else
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   managedBeanName));

    setReferenceFactory(REFERENCE_FACTORY);
  }
  
  /**
   * A map value class takes precedence over a list value class; if neither is set, the result is
   * null.
   */
  @Override
  public String getComponentType() {
    
    // Just assume that the map's values are all the same type,
    // and the list's values are all the same type.
    
    MapEntries mapEntries = mManagedBean.getMapEntries();
    
    if (mapEntries != null) {
      
      String mapEntriesValueClass = mapEntries.getValueClass();
      
      if (mapEntriesValueClass != null)
        return mapEntriesValueClass;
    }
    
    ListEntries listEntries = mManagedBean.getListEntries();
    
    if (listEntries != null) {
      
      String listEntriesValueClass = listEntries.getValueClass();
      
      if (listEntriesValueClass != null)
        return listEntriesValueClass;
    }
    
    return null;
  }

  @Override
  Set<Drillable> drillDown(Map cache) {

    // Children are collected in a HashSet, so no order is kept and entries that Drillable treats
    // as equal collapse into one.
    final Set<Drillable> results = new HashSet<Drillable>();

    results.addAll(super.drillDown(cache));

    final Context context = getContext();

    final List<ManagedProperty> managedProperties =
      mManagedBean.getManagedProperties();

    for (ManagedProperty managedProperty : managedProperties)
      results.add(new ManagedPropertyDrillable(context, managedProperty));

    final MapEntries mapEntries = mManagedBean.getMapEntries();

    if (mapEntries != null) {

      final String mapEntriesValueClass = mapEntries.getValueClass();

      for (Object mapEntryAsObject : mapEntries.getMapEntries()) {

        final MapEntry mapEntry = (MapEntry) mapEntryAsObject;

        results.add(new MapEntryDrillable(context, mapEntry, mapEntriesValueClass));
      }
    }

    final ListEntries listEntries = mManagedBean.getListEntries();

    if (listEntries != null) {

      final String listEntriesValueClass = listEntries.getValueClass();

      // Only the number of list values matters; for example, three values give children with
      // indexes 0, 1 and 2, all carrying the same value class.
      final int listEntriesCount = listEntries.getValues().size();

      for (int i = 0; i < listEntriesCount; i++)
        results.add(new ListEntryDrillable(context, i, listEntriesValueClass));
    }

    return results;
  }

  @Override
  Drillable drillDown(String token, Map cache) {

    // Superclass matches win, so a managed property whose name the superclass also resolves is
    // reached through the superclass's node.
    final Drillable drillable = super.drillDown(token, cache);

    if (drillable != null)
      return drillable;

    final Context context = getContext();

    List managedProperties = mManagedBean.getManagedProperties();

    for (Object managedPropertyAsObject : managedProperties) {

      final ManagedProperty managedProperty = (ManagedProperty) managedPropertyAsObject;

      // The first property with a matching name is returned, and any later duplicates are never
      // reached by this lookup.
      if (token.equals(managedProperty.getPropertyName())) {

        return new ManagedPropertyDrillable(context, managedProperty);
      }
    }

    final MapEntries mapEntries = mManagedBean.getMapEntries();

    if (mapEntries != null) {

      for (Object mapEntryAsObject : mapEntries.getMapEntries()) {

        final MapEntry mapEntry = (MapEntry) mapEntryAsObject;

        if (token.equals(mapEntry.getKey())) {

          final String mapEntriesValueClass = mapEntries.getValueClass();

          return new MapEntryDrillable(context, mapEntry, mapEntriesValueClass);
        }
      }
    }

    // The leading-digit test rejects tokens such as "foo", "+1" or "-1" without parsing. Parse
    // failures such as "99999999999", which overflows int, leave index at -1, so the token matches
    // nothing.
    int index = -1;

    if (token.length() > 0 && Character.isDigit(token.charAt(0))) {

      try {
        index = Integer.parseInt(token);
      }
      catch (NumberFormatException exception) {
      }
    }

    if (index >= 0) {

      final ListEntries listEntries = mManagedBean.getListEntries();

      if (listEntries != null) {

        final List<String> listEntryValues = listEntries.getValues();

        // Out-of-range indexes fall through to null; for example, token "3" with three values
        // fails because the valid indexes are 0 to 2.
        if (index < listEntryValues.size()) {

          final String listEntriesValueClass = listEntries.getValueClass();

          return new ListEntryDrillable(context, index, listEntriesValueClass);
        }
      }
    }

    return null;
  }

  /**
   * Stateless and shared by all instances: each reference is built only from the XML context, the
   * node and the range.
   */
  private static final ReferenceFactory REFERENCE_FACTORY =
    new ELReferenceFactory() {
      @Override
      public Collection<Reference> getReferences(XmlContext xmlContext, Node node, int start, int end) {
        return Collections.singleton((Reference) new ManagedBeanReference(xmlContext, node, start,
                                                                          end));
      }
    };

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(71);
  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(72);

  private LightweightManagedBean mManagedBean;
}
