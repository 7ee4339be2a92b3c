// Stands in for the diagram framework's D2X adapter base for the diagram as a whole, which is
// never added, removed or edited as an object.
package oracle.diagram.sdm.xmlef.adapter.d2x;

import ilog.views.sdm.IlvSDMModel;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;

public abstract class BaseOverallDiagramAdapter extends BaseNodeAdapter
{
  public void objectAdded(IlvSDMModel diagramModel, Object diagramObject,
                          CrossReference crossReference, XmlContext xmlContext,
                          AbstractModel xmlModel)
  {
  }

  public void objectRemoved(IlvSDMModel diagramModel, Object diagramObject,
                            CrossReference crossReference, XmlContext xmlContext,
                            AbstractModel xmlModel)
  {
  }

  public void propertyChanged(IlvSDMModel diagramModel, Object diagramObject, String propertyName,
                              Object oldValue, Object newValue, CrossReference crossReference,
                              XmlContext xmlContext, AbstractModel xmlModel)
  {
  }
}
