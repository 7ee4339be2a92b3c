// Stands in for the host IDE's attribute setter.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public interface AttributeSetter
{
  boolean setAttribute(XmlContext context, XmlKey key, Attr attribute, Node namespaceAwareNode, Object value);
}
