/*
 * Points a task flow call at a dynamic task flow reference holding the given string, as one named
 * model transaction. performTask first removes any static task flow reference, so the call never
 * ends up carrying both kinds. It then reuses the dynamic reference element if there is one,
 * creating and attaching it otherwise. Only the element's value is overwritten, so calling run
 * again with a new string updates the same element.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetDynamicTaskFlowReferenceTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         TaskFlowCall taskFlowCall,
                         String newReferenceValue)
  {
    SetDynamicTaskFlowReferenceTask task =
      new SetDynamicTaskFlowReferenceTask(taskFlowCall, newReferenceValue);

    task.run(abstractModel);
  }

  private SetDynamicTaskFlowReferenceTask(TaskFlowCall taskFlowCall,
                                          String       newReferenceValue)
  {
    super(TRANSACTION_NAME);
    mTaskFlowCall = taskFlowCall;
    mNewReferenceValue = newReferenceValue;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    TaskFlowReference taskFlowReference = mTaskFlowCall.getTaskFlowReference();
    // The static reference is dropped before the dynamic one is written, keeping the two kinds
    // exclusive on the call.
    if(taskFlowReference != null)
    {
      mTaskFlowCall.removeTaskFlowReference(taskFlowReference);
    }
    ValueEntity dynamicTaskFlowReference =
      mTaskFlowCall.getDynamicTaskFlowReference();
    // A new dynamic reference element is attached to the call before its value is set, so the
    // value always lands on an element the call owns.
    if (dynamicTaskFlowReference == null)
    {
      dynamicTaskFlowReference = mTaskFlowCall.createDynamicTaskFlowReference();
      mTaskFlowCall.setDynamicTaskFlowReference(dynamicTaskFlowReference);
    }

    dynamicTaskFlowReference.setValue(mNewReferenceValue);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(153);

  private TaskFlowCall mTaskFlowCall;
  private String       mNewReferenceValue;
}
