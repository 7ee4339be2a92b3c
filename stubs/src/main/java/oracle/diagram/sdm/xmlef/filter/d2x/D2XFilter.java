// Stands in for the diagram framework's filter of diagram objects and properties passed to XML.
package oracle.diagram.sdm.xmlef.filter.d2x;

public interface D2XFilter
{
  boolean accept(Object diagramObject);

  boolean accept(Object diagramObject, String propertyName);
}
