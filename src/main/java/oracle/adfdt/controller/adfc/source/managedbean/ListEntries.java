package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *  An entity to represent the <list-entries> of the task 
 *  flow management beans file. 
 *   
 *  Here is the schema:
 *
 *  <list-entries id="list-entries-1">
 *    <value-class id="value-class-1">java.lang.String</value-class>
 *    <value id="value-1">List Item #0</value>
 *    <null-value/>
 *    <value id="value-3">List Item #2</value>
 *  </list-entries>
 * 
 */

public class ListEntries extends ManagedBeanContent
{
  /**
   * Wraps an existing list-entries element; nothing is created or attached here.
   */
  public ListEntries(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated use {@link #ListEntries(AbstractModel, Element)} instead.
   */
  @Deprecated
  public ListEntries(XmlContext xmlContext, Element element)
  {
    // Uses whichever model is active in the context when this is called.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the <value-class> child of this entity. Returns null
   * if the child is not present.
   * 
   * @return the <value-class> child of this entity, or null if
   * the child is not present.
   */
  public ValueEntity getValueClass()
  {
    return (ValueEntity)getChildEntity("value-class", ValueEntity.class);
  }
  
  /**
   * Replaces the current <value-class> child of this entity with 
   * the passed valueClass. If the current <value-class> child is
   * not present, adds the passed valueClass. If valueClass is 
   * null removes the current <value-class> child.
   * 
   * @param valueClass the new <value-class> child of this entity,
   * or null to indicate the current child should be removed.
   */
  public void setValueClass(ValueEntity valueClass)
  {
    setChildEntity(valueClass);
  }

  /**
   * Creates and returns a new (unattached) <value-class> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <value-class> entity, created for this entity.
   */
  public ValueEntity createValueClass()
  {
    return (ValueEntity)createChildEntity("value-class", 
                                          ValueEntity.class);
  }

  /**
   * Returns an unmodifiable List of all <value> and <null-value>
   * children of this entity.
   * 
   * @return an unmodifiable view of all <value> and <null-value>
   * children of this entity.
   */
  public List <ValueEntity> getValues()
  {
    // Both names go into one set so the result keeps document order across value and null-value
    // children; with only one name, null entries would drop out and indexes would shift.
    return getChildEntities(new TreeSet(Arrays.asList("value", 
                                                      "null-value")), 
                            ValueEntity.class);
  }
  
  /**
   * Returns the index'th <value> child of this entity.
   * 
   * @param index the index of the <value> child of this entity to return.
   * Must be >= zero and < the return of getValues().size().
   * 
   * @throws IndexOutOfBoundsException if the index is out of bounds.
   * @return the index'th <value> 
   */
  public ValueEntity getValue(int index)
  {
    // The index counts null-value children too, so with the example schema index 2 is "List Item
    // #2".
    List<ValueEntity> values = getValues();
    return values.get(index);
  }
  
  /**
   * Adds the passed <value> as a child of this entity.
   * 
   * @param value the <value> to add as a child of this entity.
   */
  public void addValue(ValueEntity value)
  {
    // The child is expected to come from createValue on this entity.
    addChildEntity(value);
  }
  
  /**
   * Removes the passed <value> as a child of this entity.
   * 
   * @param value the <value> to remove as a child of this entity.
   */
  public void removeValue(ValueEntity value)
  {
    removeChildEntity(value);
  }
  
  /**
   * Creates and returns a new (unattached) <value> element,
   * unattached meaning that it is not a child of this entity.
   * 
   * @return the new <value> entity, created for this entity.
   */
  public ValueEntity createValue()
  {
    // Only makes a value element; to get a null-value child, something else must create it.
    return (ValueEntity)createChildEntity("value", ValueEntity.class);
  }
}
