// Stands in for the host IDE's reference factory: the references in a node's value.
package oracle.bali.xml.model.dependency;

import java.util.Collection;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class ReferenceFactory
{
  public abstract Collection<Reference> getReferences(XmlContext context, Node node, String value);
}
