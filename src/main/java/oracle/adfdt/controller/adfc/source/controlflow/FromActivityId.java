package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.adfc.source.activity.Direction;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A <code>from-activity-id</code> element specifies the activity
 * from which navigation occurs for a control flow rule.
 * @see #getDirection
 */
public class FromActivityId extends XxxActivityId
{
	/**
	 * Constructor for the FromActivityId class.
	 * @param model
	 * the ADF Controller XML model that the
	 * from-activity-id element is associated with
	 * @param element
	 * the from-activity-id element
	 */
	public FromActivityId(AbstractModel model, Element element)
	{
		super(model, element);
	}

	/**
	 * Constructor for the FromActivityId class.
	 * @deprecated replaced by {@link #FromActivityId(AbstractModel, Element) FromActivityId}
	 */
	@Deprecated
	public FromActivityId(XmlContext xmlc, Element element)
	{
		this(xmlc.getActiveAbstractModel(), element);
	}

	@Override
	public Direction getDirection()
	{
		// This subclass always reports FROM, which marks its activity as the navigation source.
		return Direction.FROM;
	}
}
