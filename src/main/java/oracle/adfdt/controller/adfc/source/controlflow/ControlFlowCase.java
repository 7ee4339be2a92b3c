package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * <p>The <code>control-flow-case</code>
 * element defines a single control flow case within a control flow
 * rule.
 * <p>A missing <code>from-action</code>, <code>from-outcome</code> or
 * <code>to-activity-id</code> element matches a <code>null</code> or
 * empty string (<code>""</code>) value, see
 * {@link #matches matches}.
 */
public class ControlFlowCase extends ControlFlowRuleContent
{
	/**
	 * Constructor for the ControlFlowCase class.
	 * @param model
	 * the ADF Controller XML model that the control-flow-case
	 * element is associated with
	 * @param element
	 * the control-flow-case element
	 */
	public ControlFlowCase(AbstractModel model, Element element)
	{
		// The model and element are passed straight to the rule-content base class, which gives
		// access to the containing control flow rule.
		super(model, element);
	}

	/**
	 * Constructor for the ControlFlowCase class.
	 * @param xmlc The ADF Controller XmlContext object associated with
	 * the ControlFlowCase object.
	 * @param element The Element object for the ControlFlowCase object.
	 * @deprecated replaced by {@link #ControlFlowCase(AbstractModel, Element) ControlFlowCase}
	 */
	@Deprecated
	public ControlFlowCase(XmlContext xmlc, Element element)
	{
		// The XmlContext is reduced to its active abstract model, so this constructor behaves
		// exactly like the model-based one.
		this(xmlc.getActiveAbstractModel(), element);
	}

	/**
	 * Returns the FromAction object for the
	 * <code>from-action</code> subelement of the ControlFlowCase
	 * object.
	 * @return The FromAction object for the
	 * <code>from-action</code> subelement of the ControlFlowCase
	 * object. Returns <code>null</code> if this child entity does not
	 * exist.
	 */
	public FromAction getFromAction()
	{
		return (FromAction)getChildEntity(FROM_ACTION, FromAction.class);
	}

	/**
	 * Sets the <code>from-action</code> subelement of the
	 * ControlFlowCase object.
	 * @param fromAction The FromAction object for the
	 * <code>from-action</code> subelement.
	 */
	public void setFromAction(FromAction fromAction)
	{
		setChildEntity(fromAction);
	}

	/**
	 * Creates a <code>from-action</code> subelement for the
	 * ControlFlowCase object and returns the corresponding
	 * FromAction object.
	 * @return The FromAction object for the
	 * <code>from-action</code> subelement of the ControlFlowCase
	 * object.
	 */
	public FromAction createFromAction()
	{
		return (FromAction)createChildEntity(FROM_ACTION, FromAction.class);
	}

	/**
	 * Removes a <code>from-action</code> subelement from the
	 * ControlFlowCase object.
	 * @param fromAction The FromAction object for the
	 * <code>from-action</code> subelement.
	 */
	public void removeFromAction(FromAction fromAction)
	{
		removeChildEntity(fromAction);
	}

	/**
	 * Returns the FromOutcome object for the
	 * <code>from-outcome</code> subelement of the ControlFlowCase
	 * object.
	 * @return The FromOutcome object for the
	 * <code>from-outcome</code> subelement of the ControlFlowCase
	 * object. Returns <code>null</code> if this child entity does not
	 * exist.
	 */
	public FromOutcome getFromOutcome()
	{
		return (FromOutcome)getChildEntity(FROM_OUTCOME, FromOutcome.class);
	}

	/**
	 * Sets the <code>from-outcome</code> subelement of the
	 * ControlFlowCase object.
	 * @param fromOutcome The FromOutcome object for the
	 * <code>from-outcome</code> subelement.
	 */
	public void setFromOutcome(FromOutcome fromOutcome)
	{
		setChildEntity(fromOutcome);
	}

	/**
	 * Creates a <code>from-outcome</code> subelement for the
	 * ControlFlowCase object and returns the corresponding
	 * FromOutcome object.
	 * @return The FromOutcome object for the
	 * <code>from-outcome</code> subelement of the ControlFlowCase
	 * object.
	 */
	public FromOutcome createFromOutcome()
	{
		return (FromOutcome)createChildEntity(FROM_OUTCOME, FromOutcome.class);
	}

	/**
	 * Removes a <code>from-outcome</code> subelement from the
	 * ControlFlowCase object.
	 * @param fromOutcome The FromOutcome object for the
	 * <code>from-outcome</code> subelement.
	 */
	public void removeFromOutcome(FromOutcome fromOutcome)
	{
		removeChildEntity(fromOutcome);
	}

    /**
     * Returns the XxxActivityId object for the
     * <code>to-activity-id</code> subelement of the ControlFlowCase
     * object.
     * @return The XxxActivityId object for the
     * <code>to-activity-id</code> subelement of the ControlFlowCase
     * object. Returns <code>null</code> if this child entity does not
     * exist.
     */
    public XxxActivityId getToActivityId()
    {
        return (XxxActivityId)getChildEntity(TO_ACTIVITY_ID, XxxActivityId.class);
    }

    /**
     * Sets the <code>to-activity-id</code> subelement of the
     * ControlFlowCase object.
     * @param toActivityId The XxxActivityId object for the
     * <code>to-activity-id</code> subelement.
     */
    public void setToActivityId(XxxActivityId toActivityId)
    {
        setChildEntity(toActivityId);
    }

    /**
     * Creates a <code>to-activity-id</code> subelement for the
     * ControlFlowCase object and returns the corresponding
     * XxxActivityId object.
     * @return The XxxActivityId object for the
     * <code>to-activity-id</code> subelement of the ControlFlowCase
     * object.
     */
    public XxxActivityId createToActivityId()
    {
        return (XxxActivityId)createChildEntity(TO_ACTIVITY_ID, XxxActivityId.class);
    }

	/**
	 * Returns a duplicate ControlFlowCase object.
	 * @param deep If <code>true</code>, children are duplicated,
	 * otherwise children are not copied.
	 * @return A duplicate ControlFlowCase object.
	 */
	public ControlFlowCase createClone(boolean deep)
	{
		// The cast holds because the clone is created as a ControlFlowCase.
		return (ControlFlowCase)createClone(ControlFlowCase.class, deep);
	}

	/**
	 * Determines whether this control flow case matches the condition
	 * represented by three arguments.
	 * @param action The action string.
	 * @param outcome The outcome string.
	 * @param activity The activity ID string.
	 * @return <code>true</code> if this control flow case matches the
	 * condition represented by three arguments, <code>false</code>
	 * otherwise.
	 */
    public boolean matches(String action, String outcome, String activity)
	{
		// Determine if action matches from-action ...
		boolean actionMatch = false;
		// If a from-action is present, a null action matches only an empty value, and a non-null
		// action must equal it exactly. If it is absent, a null or empty action matches. For
		// example, with no from-action, both null and "" match but "save" does not.
		FromAction fromAction = getFromAction();
		if (fromAction != null)
		{
			// A from-action that is present is assumed to give a non-null value; a null value here
			// would throw a NullPointerException.
			String from = fromAction.getValue();
			if (action == null)
			{
				actionMatch = (from.length() == 0);
			}
			else
			{
				actionMatch = (action.equals(from));
			}
		}
		else
		{
			if (action == null)
			{
				actionMatch = true;
			}
			else
			{
				actionMatch = (action.length() == 0);
			}
		}

		// Determine if outcome matches from-outcome ...
		boolean outcomeMatch = false;
		// Outcomes use the same rule as actions: null on either side counts as empty, and the
		// comparison is exact and case-sensitive.
		FromOutcome fromOutcome = getFromOutcome();
		if (fromOutcome != null)
		{
			String from = fromOutcome.getValue();
			if (outcome == null)
			{
				outcomeMatch = (from.length() == 0);
			}
			else
			{
				outcomeMatch = (outcome.equals(from));
			}
		}
		else
		{
			if (outcome == null)
			{
				outcomeMatch = true;
			}
			else
			{
				outcomeMatch = (outcome.length() == 0);
			}
		}

		// Determine if activity matches to-activity-id ...
		boolean activityMatch = false;
		// The target activity uses the same null-or-empty rule, so a case with no to-activity-id
		// matches only a null or empty activity.
		XxxActivityId toActivityId = getToActivityId();
		if (toActivityId != null)
		{
            String to = toActivityId.getValue();
			if (activity == null)
			{
				activityMatch = (to.length() == 0);
			}
			else
			{
				activityMatch = (activity.equals(to));
			}
		}
		else
		{
			if (activity == null)
			{
				activityMatch = true;
			}
			else
			{
				activityMatch = (activity.length() == 0);
			}
		}

		// Return the joined result of each matching operation ...
		return (actionMatch && outcomeMatch && activityMatch);
	}

	/** The name of the <code>from-action</code> subelement. */
	private static final String FROM_ACTION = "from-action";

	/** The name of the <code>from-outcome</code> subelement. */
	private static final String FROM_OUTCOME = "from-outcome";

	/** The name of the <code>to-activity-id</code> subelement. */
	private static final String TO_ACTIVITY_ID = "to-activity-id";
}
