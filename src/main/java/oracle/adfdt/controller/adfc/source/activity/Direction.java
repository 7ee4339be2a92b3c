package oracle.adfdt.controller.adfc.source.activity;

/**
 * This enum encapsulates the various directions of transition elements.
 */
public enum Direction {
    /**
     * Each name is the XML element that carries that direction; toString returns it, so it is used
     * as the serialized form.
     */
    TO("to-activity-id"), 
    FROM("from-activity-id"),
    DEFAULT("default-activity"),
    EXCEPTION_HANDLER("exception-handler");
    
    /**
     * The elementName associated with this Direction.  This is a string
     * representation of the Direction.
     */
    private String mElementName;
    
    /**
     * Constructs a new Direction.
     * @param elementName The elementName associated with this Direction.
     */
    Direction(String elementName) {
        this.mElementName = elementName;
    }
    
    /**
     * @return A string representation of this Direction.
     */
    @Override
    public String toString() {
        return mElementName;
    }
    
    /**
     * Resolves a Direction from an elementName.  If a Direction matches the
     * inputted elementName, then the found Direction is returned.
     * 
     * @param elementName The name of the element to inspect.
     * @return A Direction that matches the inputted elementName, or null if none does.
     */
    public static Direction resolveDirection(String elementName) {
        // Linear scan over four constants; a null elementName never matches and returns null.
        for (Direction direction : values()) {
            if (direction.mElementName.equals(elementName)) {
            	return direction;
            }
        }
        // Null signals that the element is not a direction element.
        return null;
    }
}
