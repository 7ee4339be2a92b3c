package oracle.adfdt.controller.common.diagram.model;

/**
 * Collection of static utility methods for diagram nodes and links.
 */
public final class DiagramUtils
{
  private DiagramUtils()
  {
  }

  /**
   * Returns a new array holding the base property names followed by the additional ones, so a
   * subclass lists its own properties after the inherited ones.
   */
  public static String[] concatenatePropertyNames(String[] basePropertyNames,
                                                  String[] additionalPropertyNames)
  {
    // E.g. {x, y} and {name} give {x, y, name}; either array may be empty, but a null one throws
    // NullPointerException.
    String[] propertyNames =
      new String[basePropertyNames.length + additionalPropertyNames.length];
    System.arraycopy(basePropertyNames, 0, propertyNames, 0, basePropertyNames.length);
    System.arraycopy(additionalPropertyNames, 0, propertyNames, basePropertyNames.length,
                     additionalPropertyNames.length);
    return propertyNames;
  }
}
