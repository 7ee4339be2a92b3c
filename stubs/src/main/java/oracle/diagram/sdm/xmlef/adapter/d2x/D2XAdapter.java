// Stands in for the diagram framework's diagram-to-XML adapter of one kind of diagram object.
package oracle.diagram.sdm.xmlef.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;

import org.w3c.dom.Element;

public interface D2XAdapter
{
  void objectAdded(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference,
                   XmlContext xmlContext, AbstractModel xmlModel);

  void objectRemoved(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference,
                     XmlContext xmlContext, AbstractModel xmlModel);

  void propertyChanged(IlvSDMModel diagramModel, Object diagramObject, String propertyName,
                       Object oldValue, Object newValue, CrossReference crossReference,
                       XmlContext xmlContext, AbstractModel xmlModel);

  void linkSourceChanged(IlvSDMModel diagramModel, Object diagramObject,
                         CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel);

  void linkDestinationChanged(IlvSDMModel diagramModel, Object diagramObject,
                              CrossReference crossReference, XmlContext xmlContext,
                              AbstractModel xmlModel);

  void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject, boolean selected,
                        CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel);

  void cursorLocationChanged(IlvSDMEngine diagramEngine, Object diagramObject,
                             CrossReference crossReference, XmlContext xmlContext,
                             AbstractModel xmlModel);

  Element getSourceElement(Object diagramObject, CrossReference crossReference,
                           XmlContext xmlContext, AbstractModel xmlModel);
}
