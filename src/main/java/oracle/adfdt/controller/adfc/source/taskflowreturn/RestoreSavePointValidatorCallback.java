/*
 * Reports an error for a restore-save-point element whose containing bounded task flow does not
 * declare a transaction type of requires-existing-transaction or requires-transaction. Elements
 * outside any bounded task flow are not checked.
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
 * Validates <restore-save-point> elements.
 */
public class RestoreSavePointValidatorCallback extends BaseValidatorCallback
{

  protected void validateElement(Element element) throws ValidationException
  {
    // validate the allowed, according to the containing task flow's transaction type
    RestoreSavePoint restoreSavePoint = 
        new RestoreSavePoint(getXmlModel(), element);
    BoundedTaskFlow ownerTaskFlow =
      restoreSavePoint.getContainingBoundedTaskFlow();
    if (ownerTaskFlow != null)
    {
      // The flag starts true, so a flow with no transaction element or no transaction type is
      // rejected as well. Only the two tag names below clear it. new-transaction, which is
      // accepted for commit and rollback, is rejected here.
      boolean restoreSavePointIsNotAllowed = true;
      Transaction transaction = ownerTaskFlow.getTransaction();
      if (transaction != null)
      {
        SimpleEntity transactionType = transaction.getTransactionType();
        if (transactionType != null)
        {
          String transactionTypeAsString = 
            transactionType.getElement().getTagName();
          if ("requires-existing-transaction".equals(transactionTypeAsString) ||
              "requires-transaction".equals(transactionTypeAsString))
          {
            restoreSavePointIsNotAllowed = false;
          }
        }
      }

      if (restoreSavePointIsNotAllowed)
      {
        // The exception carries the element itself, so the error is attached to that node.
        throw new ValidationException(ValidationExceptionTypes.ERROR,
                                      AdfcSourceArb.getString(204),
                                      element);
      }
    }
  }

}
