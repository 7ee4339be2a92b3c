package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * A class that is used to validate the "permission" based element. Any
 * element validated by this callback is reported as invalid.
 */
@SuppressWarnings("serial")
public class PermissionValidatorCallback extends
  BaseValidatorCallback
{
  /**
   * {@inheritDoc}
   */
  protected void validateElement(Element element) throws ValidationException 
  {
    //always throw an exception
    throw new ValidationException(ValidationExceptionTypes.WARNING,
      AdfcSourceArb.getString(200), element);
  }
}
