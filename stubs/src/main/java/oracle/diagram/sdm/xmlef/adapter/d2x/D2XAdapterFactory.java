// Stands in for the diagram framework's source of D2X adapters; a null object means the diagram.
package oracle.diagram.sdm.xmlef.adapter.d2x;

public interface D2XAdapterFactory
{
  D2XAdapter resolveAdapter(Object diagramObject);
}
