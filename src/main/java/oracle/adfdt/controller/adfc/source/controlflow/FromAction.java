package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents the <code>from-action</code> element of a
 * <code>control-flow-case</code>, which specifies the action
 * matched by the control flow case.
 */
public class FromAction extends ControlFlowCaseContent
{
	/**
	 * Constructor for the FromAction class.
	 * @param model
	 * the ADF Controller XML model that the from-action
	 * element is associated with
	 * @param element
	 * the from-action element
	 */
	public FromAction(AbstractModel model, Element element)
	{
		super(model, element);
	}

	/**
	 * Constructor for the FromAction class.
	 * @deprecated replaced by {@link #FromAction(AbstractModel, Element) FromAction}
	 */
	@Deprecated
	public FromAction(XmlContext xmlc, Element element)
	{
		this(xmlc.getActiveAbstractModel(), element);
	}

	/**
	 * Gets the FromAction string value.
	 * @return The FromAction string value. 
	 */
	public String getValue()
	{
		// The value is the element's text content, read through the XML model so that pending
		// edits are seen.
		return XmlUtils.getText(getXmlModel(), getElement());
	}

	/**
	 * Sets the FromAction string value.
	 * @param value The FromAction string value.
	 */
	public void setValue(String value)
	{
		// Text is written through the model so the change takes part in the model's edit handling.
		XmlUtils.setText(getXmlModel(), getElement(), value);
	}
}
