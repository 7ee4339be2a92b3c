package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents content nested within an ADF ControlFlowRule
 */
public class ControlFlowRuleContent extends BoundedTaskFlowContent
{
	/**
	 * Constructor for the ControlFlowRuleContent class.
	 * @param model
	 * the ADF Controller XML model that the control
	 * flow rule content element is associated with
	 * @param element
	 * the control flow rule content element
	 */
	public ControlFlowRuleContent(AbstractModel model, Element element)
	{
		super(model, element);
	}

	/**
	 * Constructor for the ControlFlowRuleContent class.
	 * @deprecated replaced by {@link #ControlFlowRuleContent(AbstractModel, Element) ControlFlowRuleContent}
	 */
	@Deprecated
	public ControlFlowRuleContent(XmlContext xmlc, Element element)
	{
		this(xmlc.getActiveAbstractModel(), element);
	}

	/**
	 * Returns the containing ControlFlowRule object for this
	 * ControlFlowRuleContent.
	 * @return The containing ControlFlowRule object for this
	 * ControlFlowRuleContent. Returns <code>null</code> if the
	 * containing ControlFlowRule object does not exist.
	 */
	public ControlFlowRule getContainingControlFlowRule()
	{
		// This returns the nearest enclosing control-flow-rule element, or null when there is
		// none.
		return (ControlFlowRule)getContainingEntity(CONTROL_FLOW_RULE, ControlFlowRule.class);
	}

	/** The name of the <code>control-flow-rule</code> element. */
	private static final String CONTROL_FLOW_RULE = "control-flow-rule";
}
