/*
 * Wraps a restore-save-point element as bounded task flow content. The deprecated constructor
 * takes the active model from the XML context and forwards to the model-based constructor.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Provides access to a <restore-save-point> node.
 */
public class RestoreSavePoint extends BoundedTaskFlowContent
{

  public RestoreSavePoint(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated see RestoreSavePoint(AbstractModel, Element)
   */
  @Deprecated
  public RestoreSavePoint(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

}
