package oracle.adfdt.controller.adfc.source.router;

import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Wrapper for the &lt;case&gt; ADF source construct. 
 * The methods in this class provide access to the underlying XML for the 
 * &lt;case&gt; construct.
 */
public class Case
  extends ActivityContent
{
  // Constructs an entity wrapper for the specified root model.
  public Case(AbstractModel xmlModel, Element el)
  {
    super(xmlModel, el);
  }


  /**
   * @deprecated Use {@link #Case(AbstractModel, Element)}
   */
  @Deprecated
  public Case(XmlContext xmlContext, Element el)
  {
    this(xmlContext.getActiveAbstractModel(), el);
  }

  // Returns the expression specified on this construct, or null if not specified.
  public ValueEntity getExpression()
  {
    // The expression and outcome children are independent, so either may be null while the other
    // is set.
    return (ValueEntity) getChildEntity("expression", ValueEntity.class);
  }

  // Sets the specified expression on this construct. This can be called with an unattached,
  // non-empty value entity wrapper to add a &lt;expression&gt; construct to the document, thereby
  // associating the expression with the router case.

  public void setExpression(ValueEntity expression)
  {
    setChildEntity(expression);
  }
  /**
   * Creates and returns a new, unattached expression entity wrapper for this construct. 
   * The entity wrapper must explicitly be set on this construct before it takes effect.
   */
  public ValueEntity createExpression()
  {
    return (ValueEntity) createChildEntity("expression", ValueEntity.class);
  }


  /**
   * Returns the outcome specified on this construct, or null if not specified.
   */
  public ValueEntity getOutcome()
  {
    // Returns null when the case has no outcome child; callers such as the router's outcome
    // choices skip it in that case.
    return (ValueEntity) getChildEntity("outcome", ValueEntity.class);
  }


  // Sets the specified outcome on this construct. This can be called with an unattached, non-empty
  // outcome entity wrapper to add a &lt;outcome&gt; construct to the document, thereby associating
  // the outcome with this router case.

  public void setOutcome(ValueEntity outcome)
  {
    setChildEntity(outcome);
  }


  /**
   * Creates and returns a new, unattached outcome entity wrapper for this construct.
   * The entity wrapper must explicitly be set on this construct before it takes effect.
   */
  public ValueEntity createOutcome()
  {
    return (ValueEntity) createChildEntity("outcome", ValueEntity.class);
  }
}
