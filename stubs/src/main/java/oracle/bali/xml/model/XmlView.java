// Stands in for the host IDE's XML view: a model over the same DOM as its source model.
package oracle.bali.xml.model;

public class XmlView extends AbstractModel
{
  private XmlModel mBase;

  void attach(XmlModel base)
  {
    mBase = base;
    attach(base.getContext(), base.getDomModel());
  }

  @Override
  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return mBase.getXmlMetadataResolver();
  }

  public boolean requiresValidModel()
  {
    return true;
  }
}
