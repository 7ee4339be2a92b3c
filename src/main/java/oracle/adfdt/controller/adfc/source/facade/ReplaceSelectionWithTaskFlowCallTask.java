/*
 * Replaces the selected activities of a task flow with one new task flow call activity in a single
 * named transaction. processSelection reads the model's selection and gathers the selected
 * activity elements, the selected wildcard control flow rules and every control flow case touching
 * them, noting whether the default activity or the exception handler is among them. It then
 * inserts the new call under an id derived from the task flow id, repoints or deletes the gathered
 * cases, and removes the selected activities. performTask then points the new call at the called
 * document and task flow id, and run returns that call.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.parentaction.ParentAction;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.router.Router;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.urlview.UrlView;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A task that replaces the selected activities of a taskflow with a new task flow
 * call activity. Control flow cases leading into or out of the selected activities
 * are redirected to the new task flow call activity, cases between two selected
 * activities (or between two unaffected ones) are deleted, and the selected
 * activities are removed.
 */
public class ReplaceSelectionWithTaskFlowCallTask
    extends FixedNameTransactionTask
{
    /**
     * Runs this task against the taskflow document specified by the passed-in
     * <code>AbstractModel</code> instance.
     *
     * @param model the <code>AbstractModel</code> associated with the task flow
     * document
     * @param documentReferenceValue the document reference of the called task flow
     * @param taskFlowId the new task flow identifier
     * @return the newly-created task flow call activity added to the document
     */
    public static TaskFlowCall run(AbstractModel model, String documentReferenceValue, String taskFlowId)
    {
        ReplaceSelectionWithTaskFlowCallTask task =
            new ReplaceSelectionWithTaskFlowCallTask(documentReferenceValue, taskFlowId);

        task.run(model);

        // mTaskFlowCall is set inside processSelection during run, so the returned call is the one
        // inserted into the document.
        return task.getTaskFlowCall();
    }

    /**
     * Creates an instance of this class for the named transaction.
     *
     * @param documentReferenceValue the document reference of the called task flow
     * @param taskFlowId the new task flow identifier
     */
    public ReplaceSelectionWithTaskFlowCallTask(String documentReferenceValue, String taskFlowId)
    {
        super(TRANSACTION_NAME);

        mDocumentReferenceValue = documentReferenceValue;
        mTaskFlowId = taskFlowId;
    }

    @Override
    protected void performTask(AbstractModel model)
        throws XmlCommitException
    {
        processSelection(model);
        // Must follow processSelection, because it needs mTaskFlowCall, which exists only once the
        // new activity has been inserted.
        SetTaskFlowReferenceTask.run(model, mTaskFlowCall, mDocumentReferenceValue, mTaskFlowId);
    }


    /**
     * Collects the element of every case that leaves or enters the activity with the given id: all
     * cases of a rule whose from-activity id equals it, and, from any other rule, only the cases
     * whose to-activity id equals it. A null id yields an empty set, and the set holds each case
     * once. Example: for "a", rule a→{b,c} contributes both cases and rule d→{a,e} contributes
     * only its case into a.
     */
    private Set<Element> findRelatedControlFlowCaseElements(List<ControlFlowRule> controlFlowRules,
                                                                   String activityId)
    {
        Set<Element> relatedCaseElements = new HashSet<Element>();

        if (activityId != null)
        {
            for (ControlFlowRule controlFlowRule : controlFlowRules)
            {
                XxxActivityId fromActivityIdAsEntity = controlFlowRule.getFromActivityId();

                // A rule without a from-activity id is treated as not starting at this activity.
                if ((fromActivityIdAsEntity != null) && activityId.equals(fromActivityIdAsEntity.getValue()))
                {
                    for (ControlFlowCase controlFlowCase : controlFlowRule.getControlFlowCases())
                        relatedCaseElements.add(controlFlowCase.getElement());
                }
                else
                {
                    for (ControlFlowCase controlFlowCase : controlFlowRule.getControlFlowCases())
                    {
                        XxxActivityId toActivityIdAsEntity = controlFlowCase.getToActivityId();

                        if (toActivityIdAsEntity.getValue().equals(activityId))
                            relatedCaseElements.add(controlFlowCase.getElement());
                    }
                }
            }
        }

        return relatedCaseElements;
    }

    private void processSelection(AbstractModel model)
    {
        XmlContext modelContext = model.getContext();
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model.getContext());
        Selection sourceSelection = model.getSelection();
        List<ControlFlowRule> sourceControlFlowRules = taskFlow.getControlFlowRules();
        Set<Element> relatedControlFlowCases = new HashSet<Element>();
        Set<Element> activitiesToRemove = new HashSet<Element>();
        Set<Element> wildcardControlFlowRulesToRemove = new HashSet<Element>();
        boolean defaultActivitySelected = false;
        String defaultActivityId = null;

        // Only bounded task flows have a default activity, so for any other flow defaultActivityId
        // stays null and the default can never count as selected.
        if (taskFlow instanceof BoundedTaskFlow)
        {
            XxxActivityId defaultXxxActivityId = ((BoundedTaskFlow) taskFlow).getDefaultActivity();

            if (defaultXxxActivityId != null)
                defaultActivityId = defaultXxxActivityId.getValue();
        }

        boolean exceptionHandlerSelected = false;
        String exceptionHandlerActivityId = null;
        XxxActivityId exceptionHandlerXxxActivityId = taskFlow.getExceptionHandler();

        if (exceptionHandlerXxxActivityId != null)
            exceptionHandlerActivityId = exceptionHandlerXxxActivityId.getValue();

        // Only element nodes with one of the listed activity tag names, or control-flow-rule
        // elements, take part; any other selected node is skipped.
        for (Iterator it = sourceSelection.getSelectedNodes(); it.hasNext();)
        {
            Node node = (Node) it.next();

            if (node instanceof Element)
            {
                Element elem = (Element) node;
                String tagName = elem.getTagName();
                Activity activity = null;

                if ("view".equals(tagName))
                    activity = new View(modelContext, elem);
                else if ("method-call".equals(tagName))
                    activity = new MethodCall(modelContext, elem);
                else if ("parent-action".equals(tagName))
                    activity = new ParentAction(modelContext, elem);
                else if ("router".equals(tagName))
                    activity = new Router(modelContext, elem);
                else if ("task-flow-call".equals(tagName))
                    activity = new TaskFlowCall(modelContext, elem);
                else if ("task-flow-return".equals(tagName))
                    activity = new TaskFlowReturn(modelContext, elem);
                else if ("url-view".equals(tagName))
                    activity = new UrlView(modelContext, elem);
                else if ("control-flow-rule".equals(tagName))
                {
                    ControlFlowRule rule = new ControlFlowRule(modelContext, elem);
                    XxxActivityId fromActivityId = rule.getFromActivityId();

                    // A selected rule is gathered, with all its cases, only when it has no
                    // from-activity or a wildcard one; a selected rule starting at a named
                    // activity adds nothing by itself.
                    if ((fromActivityId == null) || fromActivityId.valueRepresentsWildcard())
                    {
                        wildcardControlFlowRulesToRemove.add(elem);

                        for (ControlFlowCase controlFlowCase : rule.getControlFlowCases())
                            relatedControlFlowCases.add(controlFlowCase.getElement());
                    }
                }

                if (activity != null)
                {
                    String activityId = activity.getId();

                    // This activity's incoming and outgoing cases are gathered for repointing or
                    // deletion, and its element is marked for removal after those cases are
                    // processed.
                    relatedControlFlowCases.addAll(findRelatedControlFlowCaseElements(sourceControlFlowRules,
                                                                                      activityId));
                    activitiesToRemove.add(elem);

                    // These flags record whether the default activity or the exception handler is
                    // about to disappear, so the references can be updated once the new call
                    // exists.
                    if ((defaultActivityId != null) && defaultActivityId.equals(activityId))
                        defaultActivitySelected = true;

                    if ((exceptionHandlerActivityId != null) && exceptionHandlerActivityId.equals(activityId))
                        exceptionHandlerSelected = true;
                }
            }
        }

        //
        // the activity id is based on the taskflow id, suffixed with an int if necessary
        //
        String activityId = mTaskFlowId;
        // The new id starts as the task flow id and takes the next integer suffix while an
        // activity already holds it; e.g. for "emp" with "emp" and "emp1" present, it tries "emp1"
        // and then settles on "emp2".
        int i = 1;

        while (taskFlow.getActivity(activityId) != null)
        {
            activityId = mTaskFlowId + Integer.toString(i);
            i++;
        }

        //
        // create the new task flow call activity
        //
        taskFlow.generateUniqueActivityId(ActivityType.TASK_FLOW_CALL);
        // The call is inserted before the cases are processed, because
        // processRelatedControlFlowCaseElements repoints cases to its id.
        mTaskFlowCall = (TaskFlowCall) InsertActivityTask.run(model, taskFlow, activityId, ActivityType.TASK_FLOW_CALL);

        // The cast holds because the flag is set only for a bounded flow; the default reference
        // moves to the new call that replaces the selected default.
        if (defaultActivitySelected)
            ((BoundedTaskFlow) taskFlow).getDefaultActivity().setValue(activityId);

        if (exceptionHandlerSelected)
            taskFlow.removeExceptionHandler(taskFlow.getExceptionHandler());

        // Runs while the selected activities are still in the document, because that method looks
        // activities up by id and compares their elements with activitiesToRemove.
        processRelatedControlFlowCaseElements(model, taskFlow, relatedControlFlowCases, activitiesToRemove, wildcardControlFlowRulesToRemove);

        //
        // remove activities in selection
        //
        for (Element elem : activitiesToRemove)
        {
            // remove activity element
            XmlUtils.removeChildElement(model, taskFlow.getElement(), elem);
        }
    }


    /**
     * For each gathered case, decides whether its source and target are being removed and moves
     * the surviving end to the new call. A removed source with a kept target sets the rule's
     * from-activity to the call. A kept source with a removed target sets the case's to-activity
     * to the call. Otherwise the case is deleted, and its rule goes too once it has no cases left.
     * Cases whose rule has no from-activity id are left unchanged.
     */
    private void processRelatedControlFlowCaseElements(AbstractModel model, TaskFlow taskFlow,
                                                               Set<Element> controlFlowCaseElements,
                                                               Set<Element> activitiesToRemove,
                                                               Set<Element> wildcardControlFlowRulesToRemove)
    {
        XmlContext modelContext = model.getContext();

        for (Element elem : controlFlowCaseElements)
        {
            ControlFlowCase controlFlowCase = new ControlFlowCase(modelContext, elem);
            ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
            XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();

            if (fromActivityId != null)
            {
                String fromActivityIdValue = fromActivityId.getValue();
                Activity fromActivity = taskFlow.getActivity(fromActivityIdValue);
                Activity toActivity = null;
                XxxActivityId toActivityId = controlFlowCase.getToActivityId();

                if (toActivityId != null)
                    toActivity = taskFlow.getActivity(toActivityId.getValue());

                // is the from-activity about to be removed?
                boolean fromActivityToBeRemoved = false;

                // When the from id resolves to no activity, the case counts as coming from a
                // removed activity only if its rule was gathered as a selected wildcard rule, so
                // that rule ends up starting at the new call.
                if (fromActivity == null)
                    fromActivityToBeRemoved = wildcardControlFlowRulesToRemove.contains(controlFlowRule.getElement());
                else
                    fromActivityToBeRemoved = fromActivityIdValue.equals(mTaskFlowCall.getId()) ||
                                              activitiesToRemove.contains(fromActivity.getElement());

                // is the to-activity about to be removed?
                boolean toActivityToBeRemoved = (toActivity != null) && activitiesToRemove.contains(toActivity.getElement());

                // Example: with a and b selected and c kept, a→c becomes call→c, c→a becomes
                // c→call, and a→b is deleted because both ends go away.
                if (fromActivityToBeRemoved && !toActivityToBeRemoved)
                    fromActivityId.setValue(mTaskFlowCall.getId());
                else if (!fromActivityToBeRemoved && toActivityToBeRemoved)
                    toActivityId.setValue(mTaskFlowCall.getId());
                else
                {
                    // both the from & to activities are being removed, or neither is, so delete the case
                    controlFlowRule.removeControlFlowCase(controlFlowCase);

                    if (controlFlowRule.getControlFlowCases().isEmpty())
                        taskFlow.removeControlFlowRule(controlFlowRule);
                }
            }
        }
    }

    private TaskFlowCall getTaskFlowCall()
    {
        return mTaskFlowCall;
    }

    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(119);

    private String mDocumentReferenceValue = null;
    private String mTaskFlowId = null;
    /**
     * Set by processSelection during performTask; null before the task runs.
     */
    private TaskFlowCall mTaskFlowCall = null;
}
