// Stands in for the host IDE's EL databinding handler interface.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface ELSupportingDatabindingHandler
{
  boolean supportDynamicEL(XmlContext xmlContext, XmlKey xmlKey, Node node);

  boolean supportDeferredEL(XmlContext xmlContext, XmlKey xmlKey, Node node);

  boolean isEditingBodyOfExpression(XmlContext xmlContext, XmlKey xmlKey, Node node);
}
