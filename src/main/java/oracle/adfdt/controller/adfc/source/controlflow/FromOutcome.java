/*
 * Wraps a from-outcome element, reading and writing its text through XmlUtils against the model.
 * isAdfFacesDialog tests that text for the "dialog:" prefix.
 */
package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class FromOutcome extends ControlFlowCaseContent
{
  // Deprecated in favor of FromOutcome(AbstractModel, Element)
  @Deprecated
  public FromOutcome(final XmlContext xmlContext, final Element element)
  {
    // The older constructor takes the context's active model and hands it to the main constructor.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public FromOutcome(final AbstractModel xmlModel, final Element element)
  {
    super(xmlModel, element);
  }

  public String getValue()
  {
    return XmlUtils.getText(getXmlModel(), getElement());
  }

  public void setValue(final String value)
  {
    XmlUtils.setText(getXmlModel(), getElement(), value);
  }
  
  public boolean isAdfFacesDialog()
  {    
    String value = getValue();
    
    // The prefix test is case-sensitive: "dialog:edit" gives true, "Dialog:edit" gives false.
    return value.startsWith(ADF_FACES_DIALOG_PREFIX) ;
  }

  private static final String ADF_FACES_DIALOG_PREFIX = "dialog:";

}
