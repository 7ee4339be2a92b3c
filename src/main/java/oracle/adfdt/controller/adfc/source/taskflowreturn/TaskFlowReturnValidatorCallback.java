/*
 * Validates a task-flow-return activity in three stages, and the first failure stops the rest.
 * After the base activity checks, the return must sit inside a bounded task flow, otherwise error
 * 207 is raised. Then its outcome must end any transaction the flow starts, and must state reentry
 * when the flow's reentry depends on the outcome. Both later checks are static and fetch the
 * containing flow again, passing silently when it is null, so they also work when called on their
 * own.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.activity.ActivityValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Reentry;
import oracle.adfdt.controller.adfc.source.taskflow.Transaction;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

public class TaskFlowReturnValidatorCallback extends ActivityValidatorCallback 
{

  @Override
  protected void validateElement (Element element) throws ValidationException
  {
    //
    // check if element is defined at the BTF-level
    //
    super.validateElement( element );

    TaskFlowReturn taskFlowReturn = new TaskFlowReturn( getXmlContext(), element );
    
    BoundedTaskFlow containingBoundedTaskFlow = taskFlowReturn.getContainingBoundedTaskFlow();
    // A null containing flow means the return is not defined at the bounded-task-flow level. Error
    // 207 carries the return's id.
    if ( containingBoundedTaskFlow == null )
    {
      throw new ValidationException( ValidationExceptionTypes.ERROR, 
        AdfcSourceArb.format( 207, taskFlowReturn.getId() ), 
        element );
    }
    
    //
    // check if element had end-transaction if 
    // transaction declared
    //
    validateEndTransactionSemantics( taskFlowReturn );
    //
    // check if an outcome-dependent reentry has a reentry setting on the outcome
    //
    validateOutcomeReentrySemantics( taskFlowReturn );
  }
  
  /**
   * Rule: when the flow's transaction type is requires-transaction or new-transaction, the return
   * outcome must declare commit or rollback. For example, a flow with new-transaction whose
   * outcome has neither fails with error 189. Any other transaction type, or a missing type, adds
   * no requirement.
   */
  static void validateEndTransactionSemantics( TaskFlowReturn taskFlowReturn ) throws ValidationException 
  {
    BoundedTaskFlow containingBoundedTaskFlow = taskFlowReturn.getContainingBoundedTaskFlow();
    if ( containingBoundedTaskFlow != null )
    {
      Transaction transaction = containingBoundedTaskFlow.getTransaction();      
      if ( transaction != null )
      {
        SimpleEntity transactionType = transaction.getTransactionType();
        boolean commitOrRollbackIsRequired = false;
        if ( transactionType != null )
        {
          // The transaction type is recognised by the tag name of its element, compared exactly.
          String transactionTypeAsString = transactionType.getElement().getTagName();            
          if (  ( "requires-transaction".equals( transactionTypeAsString ) ) ||
                ( "new-transaction".equals( transactionTypeAsString )      ) )
          {
            commitOrRollbackIsRequired = true;
          }
        }      
        if ( commitOrRollbackIsRequired ) 
        {
          boolean commitOrRollbackDefined = false;
          // A missing outcome counts the same as an outcome with neither commit nor rollback.
          TaskFlowReturnOutcome outcome =  taskFlowReturn.getOutcome();
          if ( outcome != null )
          {
            EndTransaction commit         = outcome.getCommit();
            EndTransaction rollback       = outcome.getRollback();    
            // Either one is enough, and having both is not rejected here.
            if ( commit != null || rollback != null ) 
            {
              commitOrRollbackDefined = true;              
            }
          }
          if ( !commitOrRollbackDefined )
          {
            throw new ValidationException( ValidationExceptionTypes.ERROR, 
              AdfcSourceArb.format( 189, taskFlowReturn.getId() ), 
              taskFlowReturn.getElement() );            
          }  
        }
      }
    }
  }


  /**
   * Rule: when the flow's reentry is outcome-dependent, the outcome must hold reentry-allowed or
   * reentry-not-allowed. A missing outcome, or an outcome with neither, fails with error 201. This
   * is the counterpart of the outcome-level check, which rejects those settings when the flow is
   * not outcome-dependent.
   */
  static void validateOutcomeReentrySemantics( TaskFlowReturn taskFlowReturn  ) throws ValidationException 
  {
    BoundedTaskFlow containingBoundedTaskFlow = taskFlowReturn.getContainingBoundedTaskFlow();
    if ( containingBoundedTaskFlow != null )
    {
      Reentry reentry = containingBoundedTaskFlow.getReentry();        
      if ( reentry != null )
      {
        SimpleEntity reentryOutcomeDependent = reentry.getReentryOutcomeDependent();
        if ( reentryOutcomeDependent != null )
        {
          boolean outcomeReentryDefined = false;
          TaskFlowReturnOutcome taskFlowReturnOutcome = taskFlowReturn.getOutcome();
          if ( taskFlowReturnOutcome != null )
          {
            SimpleEntity allowed = taskFlowReturnOutcome.getReentryAllowed();
            SimpleEntity notAllowed = taskFlowReturnOutcome.getReentryNotAllowed();
          
            if ( ( allowed != null ) || ( notAllowed != null ) )
            {
              outcomeReentryDefined = true;
            }          
          }
          if ( !outcomeReentryDefined )
          {
            throw new ValidationException( ValidationExceptionTypes.ERROR, 
              AdfcSourceArb.format( 201, taskFlowReturn.getId() ),
              taskFlowReturn.getElement() );        
          }
        }
      }
    }
  
  } 

}
