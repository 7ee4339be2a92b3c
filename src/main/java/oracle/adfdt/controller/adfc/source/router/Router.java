package oracle.adfdt.controller.adfc.source.router;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Wrapper for the &lt;router&gt; ADF source construct. The methods in
 * this class provide access to the underlying XML for the &lt;router&gt; construct.
 */
public class Router
    extends Activity
{
    // Constructs an entity wrapper for the specified root model.

    public Router(AbstractModel xmlModel,
        Element el)
    {
        super(xmlModel, el);
    }

    /**
     * @deprecated Use {@link #Router(AbstractModel, Element)}
     */
    @Deprecated
    public Router(XmlContext xmlContext,
        Element el)
    {
        this(xmlContext.getActiveAbstractModel(), el);
    }

    // Returns all of the cases expressions specified on this construct.

    public List<Case> getCases()
    {
        // Cases come back in document order; table rows rely on this order.
        return (List<Case>) getChildEntities("case", Case.class);
    }

    // Adds the specified case expression to this construct. This can be called with an unattached,
    // non-empty case entity wrapper to add the corresponding &lt;case&gt; construct to the
    // document, thereby associating the case expression with this router.

    public void addCase(Case caze)
    {
        addChildEntity(caze);
    }

    // Removes the specified case expression from this construct.

    public void removeCase(Case caze)
    {
        removeChildEntity(caze);
    }

    // Creates and returns a new, unattached case entity wrapper for this construct. The entity
    // wrapper must explicitly be added to this construct before it takes effect.

    public Case createCase()
    {
        return (Case) createChildEntity("case", Case.class);
    }

    // Returns the default-outcome expression specified on this construct, or null if not specified.

    public ValueEntity getDefaultOutcome()
    {
        return (ValueEntity) getChildEntity("default-outcome", ValueEntity.class);
    }

    // Sets the default-outcome expression on this construct. This can be called with an unattached,
    // non-empty case entity to add the corresponding &lt;default-outcome&gt; construct to the
    // document.

    public void setDefaultOutcome(ValueEntity defaultOutcome)
    {
        setChildEntity(defaultOutcome);
    }

    // Creates and returns a new, unattached default-outcome entity wrapper for this construct. The
    // entity wrapper must explicitly be set on this construct before it takes effect.

    public ValueEntity createDefaultOutcome()
    {
        return (ValueEntity) createChildEntity("default-outcome", ValueEntity.class);
    }

    /**
     * @see Case
     * @see Activity#areOutcomeChoicesRestricted()
     */
    @Override
    public boolean areOutcomeChoicesRestricted()
    {
        // Router outcomes are limited to the values returned by getOutcomeChoices.
        return true;
    }
  
    /**
     * @return This method returns a new {@link List} each time it is called.
     */
    @Override
    public List<String> getOutcomeChoices()
    {
        // Use a tree set so that the outcome choices are sorted alphabetically
        Set<String> outcomeChoices = new TreeSet<String>();
        outcomeChoices.addAll(super.getOutcomeChoices());

        // Router outcome choices are the outcomes specified on cases and the default outcome.
        List<Case> cases = getCases();
        // Only cases with an outcome element add a choice.
        for (Case caze: cases)
        {
            ValueEntity outcome = caze.getOutcome();
            if (outcome != null)
            {
                // The value is added without a null check, so an outcome element with no value
                // would make the TreeSet throw.
                outcomeChoices.add(outcome.getValue());
            }
        }

        ValueEntity defaultOutcome = getDefaultOutcome();
        if (defaultOutcome != null)
        {
            // The default outcome's value is added the same way as case outcomes, with no null
            // check.
            outcomeChoices.add(defaultOutcome.getValue());
        }

        // A new sorted list is returned on each call.
        return new ArrayList<String>(outcomeChoices);
    }

    /**
     * @see #getOutcomeChoices()
     */
    @Override
    public String getDefaultOutcomeValue()
    {
        ValueEntity defaultOutcome = getDefaultOutcome();
        if (defaultOutcome != null)
        {
            String defaultOutcomeValue = defaultOutcome.getValue();
            // An empty default outcome counts as unset and returns null; a null value would throw
            // here.
            if (defaultOutcomeValue.length() > 0)
            {
              return defaultOutcomeValue;
            }
        }
        return null;
    }

    private static final String DEFAULT_OUTCOME_VALUE = AdfcSourceArb.getString(
      171);
}
