package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration of the different types of bounded task flows within an ADF
 * application; either a real task flow (task-flow-definition) or a task flow 
 * template (task-flow-template).
 * <p>
 */
public enum BoundedTaskFlowType
{
  /**
   * The bounded task flow definition type.
   */
  TASK_FLOW_DEFINITION("task-flow-definition"), // NOI18N
  /**
   * The task flow template type.
   */
  TASK_FLOW_TEMPLATE("task-flow-template"); // NOI18N

  /**
   * Constructs a new instance.
   * <p>
   * @param elementName The element name.
   */
  BoundedTaskFlowType(final String elementName)
  {
    mElementName = elementName;
  }

  /**
   * Returns the element name associated with this task flow type.
   * <p>
   * @return The element name associated with this task flow type.
   */
  public String getElementName()
  {
    return mElementName;
  }

  /**
   * Returns the task flow type associated with the given element name or
   * {@code null} if no such task flow type exists.
   * <p>
   * @param elementName The element name.
   * @return The task flow type associated with the given element name or
   * {@code null} if no such task flow type exists.
   */
  public static BoundedTaskFlowType getBoundedTaskFlowType(final String elementName)
  {
    // Returns null for unknown names, including null.
    return ELEMENT_NAME_MAP.get(elementName);
  }

  /**
   * The element name associated with this task flow type.
   */
  private String mElementName;

  /**
   * The {@code Map} used to lookup a task flow type by element name.
   */
  private static final Map<String,BoundedTaskFlowType> ELEMENT_NAME_MAP;
  static
  {
    final EnumSet<BoundedTaskFlowType> taskFlowTypes =
    EnumSet.allOf(BoundedTaskFlowType.class);
    final Map<String,BoundedTaskFlowType> elementNameMap =
    new HashMap<String,BoundedTaskFlowType>();
    // Every constant is mapped by its element name. Two constants sharing a name would leave only
    // the later one in the map.
    for (final Object o : taskFlowTypes)
    {
      final BoundedTaskFlowType taskFlowType = (BoundedTaskFlowType)o;
      elementNameMap.put(taskFlowType.getElementName(), taskFlowType);
    }
    // The map is wrapped as unmodifiable because it is shared by every caller through
    // getBoundedTaskFlowType.
    ELEMENT_NAME_MAP = Collections.unmodifiableMap(elementNameMap);
  }
}
