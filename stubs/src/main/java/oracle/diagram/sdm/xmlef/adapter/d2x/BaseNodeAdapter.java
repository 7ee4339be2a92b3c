// Stands in for the diagram framework's D2X adapter base for nodes, which have no link ends.
package oracle.diagram.sdm.xmlef.adapter.d2x;

import ilog.views.sdm.IlvSDMModel;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;

public abstract class BaseNodeAdapter implements D2XAdapter
{
  public void linkSourceChanged(IlvSDMModel diagramModel, Object diagramObject,
                                CrossReference crossReference, XmlContext xmlContext,
                                AbstractModel xmlModel)
  {
  }

  public void linkDestinationChanged(IlvSDMModel diagramModel, Object diagramObject,
                                     CrossReference crossReference, XmlContext xmlContext,
                                     AbstractModel xmlModel)
  {
  }
}
