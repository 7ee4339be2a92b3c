package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents content nested within an ADF ControlFlowCase
 */
public class ControlFlowCaseContent extends ControlFlowRuleContent
{
	/**
	 * Constructor for the ControlFlowCaseContent class.
	 * @param model
	 * the ADF Controller XML model that the 
	 * control flow case content element is associated with
	 * @param element
	 * the control flow case content element
	 */
	public ControlFlowCaseContent(AbstractModel model, Element element)
	{
		super(model, element);
	}

	/**
	 * Constructor for the ControlFlowCaseContent class.
	 * @deprecated replaced by {@link #ControlFlowCaseContent(AbstractModel, Element) ControlFlowCaseContent}
	 */
	@Deprecated
	public ControlFlowCaseContent(XmlContext xmlc, Element element)
	{
		this(xmlc.getActiveAbstractModel(), element);
	}

	/**
	 * Returns the containing ControlFlowCase object for this
	 * ControlFlowCaseContent.
	 * @return The containing ControlFlowCase object for this
	 * ControlFlowCaseContent. Returns <code>null</code> if the
	 * containing ControlFlowCase object does not exist.
	 */
	public ControlFlowCase getContainingControlFlowCase()
	{
		// This returns the nearest enclosing control-flow-case element, or null when the content
		// is not nested in one.
		return (ControlFlowCase)getContainingEntity(CONTROL_FLOW_CASE, ControlFlowCase.class);
	}

	/** The name of the <code>control-flow-case</code> element. */
	private static final String CONTROL_FLOW_CASE = "control-flow-case";
}
