/*
 * Wraps the name element of a task flow call's input parameter; beyond ParameterName it adds only
 * a constructor that takes an XmlContext.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Model support for a task flow call's "input-parameter/name" element.
 * <p>
 */
public class InputParameterName extends ParameterName
{
  public InputParameterName(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * Delegates with the context's active model; the validator callback in this package builds names
   * this way.
   */
  @Deprecated
  public InputParameterName(XmlContext ctx, Element element)
  {
    this(ctx.getActiveAbstractModel(), element);
  }
}
