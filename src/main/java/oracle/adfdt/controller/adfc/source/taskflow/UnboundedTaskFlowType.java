package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 Enumeration class of task flow types
 */
public enum UnboundedTaskFlowType
{
	/**
	 * Task flow type represented by the <adfc-config> element
	 */
	ADFC_TASK_FLOW("adfc-config"),

	/**
	 * Task flow type represented by the <mc-config> element
	 */
	NMC_TASK_FLOW("mc-config");

	/**
	 * Constructor per element name.
	 *
	 * @param elementName The element local name.
	 */
	private UnboundedTaskFlowType(String elementName) {
		mElementName = elementName;
	}

	/**
	 * Returns the element name for this unbounded task flow type, e.g. 'adfc-config'
	 *
	 * @return The element name
	 */
	public String getElementName() {
		return mElementName;
	}

	/**
	 * Returns the unbounded task flow for the specified element's local name. The available types are: <adfc-config> or <mc-config>.
	 *
	 * @param elementName The element name as String
	 *
	 * @return The enum type or null if there is no element type enum for the incoming element name
	 */
	public static UnboundedTaskFlowType getUnboundedTaskFlowType(String elementName) {
		// The lookup is exact and case-sensitive on the local name. Unknown names and null both
		// return null.
		return ELEMENT_NAME_MAP.get(elementName);
	}

	// ---- Variables ---------------------------------------------------------

	/**
	 * The element name.
	 */
	private String mElementName;

	// ---- Constants ---------------------------------------------------------

	/**
	 * A map of unbounded task flow enums, and their element name.
	 */
	private static final Map<String, UnboundedTaskFlowType> ELEMENT_NAME_MAP;
	static {
		// The map is built from every constant, so a new type is found by getUnboundedTaskFlowType
		// without further changes.
		EnumSet<UnboundedTaskFlowType> allUnboundedTaskFlowTypes = EnumSet.allOf(UnboundedTaskFlowType.class);

		Map<String, UnboundedTaskFlowType> elementNameMap = new HashMap<String, UnboundedTaskFlowType>();
		for (UnboundedTaskFlowType unboundedTaskFlowType : allUnboundedTaskFlowTypes) {
			// Element names must be unique. If two constants shared one, the later constant would
			// silently replace the earlier one.
			elementNameMap.put(unboundedTaskFlowType.getElementName(), unboundedTaskFlowType);
		}

		// Make it immutable.

		ELEMENT_NAME_MAP = Collections.unmodifiableMap(elementNameMap);
	}
}
