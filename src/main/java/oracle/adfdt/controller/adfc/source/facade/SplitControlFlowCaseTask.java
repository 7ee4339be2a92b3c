package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * Transaction task that splits a <code>ControlFlowCase</code> by inserting a activity
 * after the control flow case target. The control flow case will go to the
 * new activity and there will be a second control flow case at the new activity.
 */
public class SplitControlFlowCaseTask extends FixedNameTransactionTask 
{
    /**
     * Constructs and runs this task.
     * @param xmlModel  the current model
     * @param taskFlow
     * @param controlFlowCase
     * @param activityId
     * @param pageValue
     */
    static public Activity run(AbstractModel xmlModel,
                               TaskFlow taskFlow,
                               ControlFlowCase controlFlowCase,
                               String activityId,
                               String pageValue) 
    {
        // The page overload creates a view activity; the returned activity is the one inserted by
        // this task.
        SplitControlFlowCaseTask task = 
          new SplitControlFlowCaseTask(taskFlow, controlFlowCase, activityId, pageValue);
        task.run(xmlModel);
        return task.getActivity();
    }
    
    /**
     * Constructs and runs this task.
     * @param xmlModel  the current model
     * @param taskFlow
     * @param controlFlowCase
     * @param activityId
     * @param taskFlowReferenceDocument
     * @param taskFlowReferenceIdValue
     */
    static public Activity run(AbstractModel xmlModel,
                               TaskFlow taskFlow,
                               ControlFlowCase controlFlowCase,
                               String activityId,
                               String taskFlowReferenceDocument,
                               String taskFlowReferenceIdValue) 
    {
      // This overload leaves the page null, so performTask inserts a task flow call instead of a
      // view.
      SplitControlFlowCaseTask task = 
        new SplitControlFlowCaseTask(taskFlow, controlFlowCase, activityId,
                                     taskFlowReferenceDocument, taskFlowReferenceIdValue);
      task.run(xmlModel);
      return task.getActivity();
    }
    
    /**
     * Constructs a new task.
     * @param taskFlow
     * @param controlFlowCase
     * @param activityId
     * @param pageValue
     */
    private SplitControlFlowCaseTask(TaskFlow taskFlow,
                                     ControlFlowCase controlFlowCase,
                                     String activityId,
                                     String pageValue) 
    {
        // The task flow reference fields stay null on this path and are not read when a page is
        // given.
        super(TRANSACTION_NAME);
        mTaskFlow = taskFlow;
        mControlFlowCase = controlFlowCase;
        mActivityId = activityId;
        mPageValue = pageValue;
    }
    
    /**
     * Constructs a new task.
     * @param taskFlow
     * @param controlFlowCase
     * @param activityId
     * @param taskFlowReferenceDocument
     * @param taskFlowReferenceIdValue
     */
    private SplitControlFlowCaseTask(TaskFlow taskFlow,
                                     ControlFlowCase controlFlowCase,
                                     String activityId,
                                     String taskFlowReferenceDocument,
                                     String taskFlowReferenceIdValue) 
    {
        // The page stays null, which is what selects the task flow call branch in performTask.
        super(TRANSACTION_NAME);
        mTaskFlow = taskFlow;
        mControlFlowCase = controlFlowCase;
        mActivityId = activityId;
        mTaskFlowReferenceDocument = taskFlowReferenceDocument;
        mTaskFlowReferenceIdValue = taskFlowReferenceIdValue;
    }
    
    // Executed by default implementation of this class
    protected void performTask(AbstractModel xmlModel) 
        throws XmlCommitException 
    {
        // Create the view activity, or the task flow call activity if no page was given.
        if (mPageValue != null)
        {
          // The new activity is inserted first so that mActivityId exists before any case is
          // pointed at it.
          mActivity = InsertViewTask.run(xmlModel, mTaskFlow, mActivityId, mPageValue);
        }
        else
        {
          mActivity = 
            InsertTaskFlowCallTask.run(xmlModel, mTaskFlow, mActivityId, mTaskFlowReferenceDocument,
                                       mTaskFlowReferenceIdValue);
        }

        // Create a clone of the control flow case and put it into the
        // original control flow rule's list in place of the original
        // control flow case, which is removed.
        ControlFlowRule existingRule = mControlFlowCase.getContainingControlFlowRule();
        // The clone is added before the original is removed, so the rule never holds zero cases
        // during the edit; its position in the rule's list comes from addControlFlowCase.
        ControlFlowCase clonedCase = mControlFlowCase.createClone(true);
        existingRule.addControlFlowCase(clonedCase);
        existingRule.removeControlFlowCase(mControlFlowCase);
        
        // Remember the cloned case's original destination; it becomes the
        // destination of the case in the new control flow rule.
        XxxActivityId toId = clonedCase.getToActivityId();
        // A case without a to-activity-id gets one created, and its old value is then read as
        // null, which becomes the destination of the new case.
        if (toId == null)
        {
          toId = clonedCase.createToActivityId();
          clonedCase.setToActivityId(toId);
        }
        // The old destination must be read before it is overwritten with the new activity id
        // below.
        String oldToIdValue = toId.getValue();
        
        // The cloned control flow case now goes to the new activity.
        toId.setValue(mActivityId);
        
        // Create a new, second control flow rule, which has the new activity as
        // the control flow source. It has a new control flow case as well and
        // the destination of that is the original control flow case's
        // original destination value.
        
        ControlFlowRule newRule = mTaskFlow.createControlFlowRule();
        // The new rule is attached to the task flow before its children are built.
        mTaskFlow.addControlFlowRule(newRule);
        XxxActivityId newFromId = newRule.createFromActivityId();
        newRule.setFromActivityId(newFromId);
        // Example: splitting A to B with new activity N leaves the original rule as A to N and
        // adds a rule N to B.
        newFromId.setValue(mActivityId);
        ControlFlowCase newCase = newRule.createControlFlowCase();
        newRule.addControlFlowCase(newCase);
        XxxActivityId newToId = newCase.createToActivityId();
        newCase.setToActivityId(newToId);
        // Only the destination is copied to the new case; the outcome and other settings of the
        // original case stay on the cloned case.
        newToId.setValue(oldToIdValue);
    }
    
    /**
     * Valid only after run has completed; before that it returns null.
     */
    private Activity getActivity()
    {
        return mActivity;
    }
    
    private static final String TRANSACTION_NAME = 
        AdfcSourceArb.getString(161);
    
    // The TaskFlow that contains the control flow.
    private TaskFlow mTaskFlow;
    
    // The original control flow case
    private ControlFlowCase mControlFlowCase;

    // The id of the new activity that is created by this task.
    private String mActivityId;

    // The value of the new activity's page attribute, if any, or null.
    private String mPageValue;

    // The value of the new task flow reference document for a task flow call activity.
    private String mTaskFlowReferenceDocument;

    // The value of the new task flow reference id for a task flow call activity.
    private String mTaskFlowReferenceIdValue;

    // The newly created activity.
    private Activity mActivity;
}
