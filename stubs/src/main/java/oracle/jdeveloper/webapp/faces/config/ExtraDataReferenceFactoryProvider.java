// Stands in for the host IDE's provider of reference factories for faces-config extra data.
package oracle.jdeveloper.webapp.faces.config;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

public interface ExtraDataReferenceFactoryProvider
{
  ReferenceFactory getReferenceFactory(Node node, XmlKey key, XmlContext context);
}
