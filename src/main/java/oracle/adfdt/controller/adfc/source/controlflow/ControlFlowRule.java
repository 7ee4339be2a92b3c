package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/** 
 * Represents an ADF ControlFlowRule
 */
public class ControlFlowRule extends BoundedTaskFlowContent
{
	/**
	 * Constructor for the ControlFlowRule class.
	 * @param model
	 * the ADF Controller XML model that the control-flow-rule
	 * element is associated with
	 * @param element
	 * the control-flow-rule element
	 */
	public ControlFlowRule(AbstractModel model, Element element)
	{
		super(model, element);
	}

	/**
	 * Constructor for the ControlFlowRule class.
	 * @deprecated replaced by {@link #ControlFlowRule(AbstractModel, Element) ControlFlowRule}
	 */
	@Deprecated
	public ControlFlowRule(XmlContext xmlc, Element element)
	{
		this(xmlc.getActiveAbstractModel(), element);
	}

    /**
     * Returns the XxxActivityId object for the
     * <code>from-activity-id</code> subelement of the ControlFlowRule
     * object.
     * @return The XxxActivityId object for the
     * <code>from-activity-id</code> subelement of the ControlFlowRule
     * object. Returns <code>null</code> if this child entity does not
     * exist.
     */
    public XxxActivityId getFromActivityId()
    {
        // This returns null when the rule has no from-activity-id element.
        return (XxxActivityId)getChildEntity(FROM_ACTIVITY_ID, XxxActivityId.class);
    }

    /**
     * Sets the <code>from-activity-id</code> subelement of the
     * ControlFlowRule object.
     * @param fromActivityId The XxxActivityId object for the
     * <code>from-activity-id</code> subelement.
     */
    public void setFromActivityId(XxxActivityId fromActivityId)
    {
        setChildEntity(fromActivityId);
    }

    /**
     * Creates a <code>from-activity-id</code> subelement for the
     * ControlFlowRule object and returns the corresponding
     * XxxActivityId object.
     * @return The XxxActivityId object for the
     * <code>from-activity-id</code> subelement of the ControlFlowRule
     * object.
     */
    public XxxActivityId createFromActivityId()
    {
        return (XxxActivityId)createChildEntity(FROM_ACTIVITY_ID, XxxActivityId.class);
    }

	/**
	 * Returns a list of ControlFlowCase objects for the
	 * <code>control-flow-case</code> subelements of the ControlFlowRule
	 * object.
	 * @return A list of ControlFlowCase objects for the
	 * <code>control-flow-case</code> subelements of the ControlFlowRule
	 * object. The size of the list is determined by how many
	 * <code>control-flow-case</code> subelements exist.
	 */
	public List<ControlFlowCase> getControlFlowCases()
	{
		// This returns one entry per control-flow-case child, in document order, and an empty list
		// when there are none.
		return (List<ControlFlowCase>)getChildEntities("control-flow-case", ControlFlowCase.class);
	}

	/**
	 * Creates a <code>control-flow-case</code> subelement for
	 * the ControlFlowRule object and returns the corresponding
	 * ControlFlowCase object.
	 * @return The ControlFlowCase object for the
	 * <code>control-flow-case</code> subelement of
	 * the ControlFlowRule object.
	 */
	public ControlFlowCase createControlFlowCase()
	{
		return (ControlFlowCase)createChildEntity("control-flow-case", ControlFlowCase.class);
	}

	/**
	 * Adds the ControlFlowCase object as a <code>control-flow-case</code>
	 * subelement of the ControlFlowRule object.
	 * @param controlFlowCase The ControlFlowCase object for the
	 * <code>control-flow-case</code> subelement.
	 */
	public void addControlFlowCase(ControlFlowCase controlFlowCase)
	{
		addChildEntity(controlFlowCase);
	}

	/**
	 * Removes a <code>control-flow-case</code> subelement from the
	 * ControlFlowRule object.
	 * @param controlFlowCase The ControlFlowCase object for the
	 * <code>control-flow-case</code> subelement.
	 */
	public void removeControlFlowCase(ControlFlowCase controlFlowCase)
	{
		removeChildEntity(controlFlowCase);
	}

	/**
	 * Returns a duplicate ControlFlowRule object.
	 * @param deep If <code>true</code>, children are duplicated,
	 * otherwise children are not copied.
	 * @return A duplicate ControlFlowRule object.
	 */
	public ControlFlowRule createClone(boolean deep)
	{
		return (ControlFlowRule)createClone(ControlFlowRule.class, deep);
	}

    /**
     * Returns a List of all of the ControlFlowCase objects that match
     * the supplied action, outcome and activity.
     * @param action The action string.
     * @param outcome The outcome string.
     * @param activity The activity ID string.
     * @return A List of all of the matching ControlFlowCase objects.
     */
	public List<ControlFlowCase> getControlFlowCases(String action, String outcome, String activity)
	{
        // Every case is tested, so more than one match can be returned. The result is an empty
        // list, never null, when nothing matches.
        List<ControlFlowCase> matches = new LinkedList<ControlFlowCase>();
        List<ControlFlowCase> controlFlowCases = getControlFlowCases();
        Iterator<ControlFlowCase> i = controlFlowCases.iterator();
        while (i.hasNext())
        {
            ControlFlowCase controlFlowCase = i.next();
            if (controlFlowCase.matches(action, outcome, activity))
            {
                matches.add(controlFlowCase);
            }
        }
		return matches;
	}

	/**
	 * Returns the Activity object corresponding to the <code>from-activity-id</code> subelement
	 * of this <code>control-flow-rule</code> element. 
	 * @return the activity referenced by the <code>from-activity-id</code> subelement, or null if no
	 * such element exists or if the specified activity cannot be found
	 */
	public Activity findFromActivity()
	{
		Activity result = null;
		XxxActivityId fromActivityId = getFromActivityId();
		if (fromActivityId != null)
		{
            // The result stays null when the referenced activity cannot be resolved.
            result = fromActivityId.findActivity();
		}
		return result;
	}

	/** The name of the <code>from-activity-id</code> subelement. */
	private static final String FROM_ACTIVITY_ID = "from-activity-id";
}
