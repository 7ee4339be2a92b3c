package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validator callback that validates a from-outcome element.  It enforces the 
 * constraint that from-outcome cannot contain a wildcard value.
 */
public class FromOutcomeValidatorCallback
  extends BaseValidatorCallback
{
  /** Constructor. */
  public FromOutcomeValidatorCallback()
  {
    super();
  }
   
  // BaseValidatorCallback
  @Override
  protected void validateElement(
    Element fromOutcomeElement)
    throws ValidationException
  {  
    FromOutcome fromOutcome = new FromOutcome(getXmlContext(), fromOutcomeElement);
    String fromOutcomeValue = fromOutcome.getValue();

    // Rejects wildcard outcomes with the type ERROR, naming the element "from-outcome" in the
    // message.
    if (StringUtils.representsWildcard(fromOutcomeValue))
    {
      throw new ValidationException(
                  ValidationExceptionTypes.ERROR,
                  AdfcSourceArb.format(
                    212,
                    "from-outcome"),
                  fromOutcomeElement);       
    }
  }
}
