// Stands in for the host IDE's context of a transform applied to an XML model.
package oracle.jdeveloper.audit.xml;

import oracle.bali.xml.model.XmlModel;

public class XmlTransformContext
{
  public XmlTransformContext(XmlModel xmlModel)
  {
    mXmlModel = xmlModel;
  }

  public XmlModel getXmlModel()
  {
    return mXmlModel;
  }

  private final XmlModel mXmlModel;
}
