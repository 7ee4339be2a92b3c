// Stands in for the host IDE's adapter that lets a transform work on an XML model.
package oracle.jdeveloper.audit.xml;

import oracle.bali.xml.model.XmlModel;

public class XmlTransformAdapter
{
  public XmlTransformContext createContext(XmlModel xmlModel)
  {
    return new XmlTransformContext(xmlModel);
  }
}
