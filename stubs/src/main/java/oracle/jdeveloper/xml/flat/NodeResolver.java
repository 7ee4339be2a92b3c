// Stands in for the host IDE's resolver of the node an XML control edits.
package oracle.jdeveloper.xml.flat;

import org.w3c.dom.Node;

public interface NodeResolver
{
  Node resolveNode();
}
