/*
 * Checks that each commit or rollback element sits in a bounded task flow whose transaction type
 * permits ending a transaction. validateElement wraps the element and passes it to
 * validatePresence, which the commit/rollback property form component also calls directly.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Transaction;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * Validates <commit> and <rollback> elements.
 */
public class EndTransactionValidatorCallback extends BaseValidatorCallback
{

  protected void validateElement(Element element) throws ValidationException
  {
    EndTransaction endTransaction = new EndTransaction(getXmlContext(), element);
    
    validatePresence(endTransaction);
  }

  /**
   * Static and package-visible so that the property form component can apply the same rule without
   * a callback instance.
   */
  static void validatePresence(EndTransaction endTransaction)
      throws ValidationException
  {
    // commit and rollback are only allowed if the containing task flow
    // requires or starts a transaction
    BoundedTaskFlow ownerTaskFlow = endTransaction.getContainingBoundedTaskFlow();
    // An element that is not inside any bounded task flow passes without checks.
    if (ownerTaskFlow != null)
    {
      // The flag starts false, so a missing transaction element is an error, and so is a missing
      // transaction type. Any type other than the two accepted tag names is also an error; for
      // example, requires-existing-transaction fails here.
      boolean commitOrRollbackIsAllowed = false;

      Transaction transaction = ownerTaskFlow.getTransaction();
      if (transaction != null)
      {
        SimpleEntity transactionType = transaction.getTransactionType();
        if (transactionType != null)
        {
          String transactionTypeAsString = 
            transactionType.getElement().getTagName();
          if ("requires-transaction".equals(transactionTypeAsString) ||
              "new-transaction".equals(transactionTypeAsString))
          {
            commitOrRollbackIsAllowed = true;
          }
        }
      }

      if (!commitOrRollbackIsAllowed)
      {
        throw new ValidationException(ValidationExceptionTypes.ERROR,
                                      AdfcSourceArb.getString(188),
                                      endTransaction.getElement());
      }
    }
  }

}
