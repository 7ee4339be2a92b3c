package oracle.adfdt.controller.adfc.source.parentaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Wrapper for the &lt;parent-action&gt; ADF source construct. The methods
 * in this class provide access to the underlying XML for the &lt;parent-action&gt; construct.
 */
public class ParentAction
  extends Activity
{
  // Constructs an entity wrapper for the specified root model.

  public ParentAction(AbstractModel xmlModel,
    Element el)
  {
    super(xmlModel, el);
  }

  /**
   * @deprecated Use {@link #ParentAction(AbstractModel, Element)}
   */
  @Deprecated
  public ParentAction(XmlContext xmlContext,
    Element el)
  {
    this(xmlContext.getActiveAbstractModel(), el);
  }

  // Creates and returns a new, unattached parent-outcome entity wrapper for this construct. The
  // entity wrapper must explicitly be set on this construct before it takes effect.

  public ValueEntity createParentOutcome()
  {
    return (ValueEntity) createChildEntity("parent-outcome", ValueEntity.class);
  }

  /**
   * Replaces any existing parent-outcome child with the given wrapper; create it with
   * createParentOutcome so it carries the parent-outcome element name.
   */
  public void setParentOutcome(ValueEntity parentOutcome)
  {
    setChildEntity(parentOutcome);
  }

  // Returns the parent-outcome expression specified on this construct, or null if not specified.

  public ValueEntity getParentOutcome()
  {
    // Returns null when there is no parent-outcome child, so callers must check before reading its
    // value.
    return (ValueEntity) getChildEntity("parent-outcome", ValueEntity.class);
  }

  // Removes the specified parent-outcome expression from this construct.

  public void removeParentOutcome(ValueEntity parentOutcome)
  {
    removeChildEntity(parentOutcome);
  }

  // Creates and returns a new, unattached outcome entity wrapper for this construct. The entity
  // wrapper must explicitly be set on this construct before it takes effect.

  public ValueEntity createOutcome()
  {
    return (ValueEntity) createChildEntity("outcome", ValueEntity.class);
  }

  /**
   * Replaces any existing outcome child with the given wrapper; create it with createOutcome.
   */
  public void setOutcome(ValueEntity outcome)
  {
    setChildEntity(outcome);
  }

  // Returns the outcome expression specified on this construct, or null if not specified.

  public ValueEntity getOutcome()
  {
    return (ValueEntity) getChildEntity("outcome", ValueEntity.class);
  }

  // Removes the specified outcome expression from this construct.

  public void removeOutcome(ValueEntity outcome)
  {
    removeChildEntity(outcome);
  }

  /**
   * @return This method returns a new {@link List} each time it is called.
   */
  @Override
  public List<String> getOutcomeChoices()
  {
    // Use a tree set so that the outcome choices are sorted alphabetically
    Set<String> outcomeChoices = new TreeSet<String>();
    // Outcomes from the activity itself are merged first; the tree set drops duplicates, so an
    // outcome also listed here appears only once.
    outcomeChoices.addAll(super.getOutcomeChoices());

    ValueEntity outcome = getOutcome();
    // Either a missing outcome element or one with no value adds nothing, because a TreeSet with
    // natural ordering rejects null elements.
    if (outcome != null)
    {
      String outcomeValue = outcome.getValue();
      if (outcomeValue != null)
      {
        outcomeChoices.add(outcomeValue);
      }
    }

    // Copied into a fresh list so callers may change it without touching this activity's state.
    return new ArrayList<String>(outcomeChoices);
  }
}
