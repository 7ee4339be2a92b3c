package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * A class that is used to validate that an element is not used in a
 * bounded task flow whose transaction element has a new-transaction child.
 */
@SuppressWarnings("serial")
public class NoSavePointValidatorCallback extends
  BaseValidatorCallback
{
  /**
   * {@inheritDoc}
   */
  protected void validateElement(Element element) throws ValidationException 
  {
    // Fails validation when the enclosing bounded task flow's transaction has a new-transaction
    // child; the element is accepted when it has no bounded task flow, no transaction, or no such
    // child.
    BoundedTaskFlowContent boundedTaskFlowContent =
      new BoundedTaskFlowContent(getXmlContext(), element);
    BoundedTaskFlow boundedTaskFlow = 
      boundedTaskFlowContent.getContainingBoundedTaskFlow();
    if (boundedTaskFlow != null)
    {
      Transaction transaction = boundedTaskFlow.getTransaction();
      if (transaction != null)
      {
        SimpleEntity newTransaction = transaction.getNewTransaction();
        if (newTransaction != null)
        {
          throw new ValidationException(ValidationExceptionTypes.ERROR,
            AdfcSourceArb.getString(196), element);
        }
      }
    }
  }
}
