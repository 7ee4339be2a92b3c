package oracle.adfdt.controller.adfc.source.facade;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.bindings.facade.RenamePageMapEntryViewPathTask;
import oracle.adfdt.controller.adfc.bindings.util.AdfcBindingsUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.FromAction;
import oracle.adfdt.controller.adfc.source.controlflow.FromOutcome;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.parentaction.ParentAction;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.router.Router;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturnOutcome;
import oracle.adfdt.controller.adfc.source.urlview.UrlView;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Paste the selected activities (and their associated control flow cases) into a bounded task flow.
 */

public class PasteSelectionIntoBoundedTaskFlowTask 
  extends FixedNameTransactionTask
{
  /**
   * Copy from one task flow to another.
   *
   * @param sourceContext the source XML context
   * @param targetModel the target XML model
   */
  public static void run(XmlContext sourceContext,
                         AbstractModel targetModel)
  {
    PasteSelectionIntoBoundedTaskFlowTask task =
      new PasteSelectionIntoBoundedTaskFlowTask(sourceContext);
    task.run(targetModel);
  }
  
  /**
   * Constructor.
   * 
   * @param sourceContext the source XML context
   */
  public PasteSelectionIntoBoundedTaskFlowTask(XmlContext sourceContext)
  {
    super(TRANSACTION_NAME);
    mSourceContext = sourceContext;
  }
  
  protected void performTask(AbstractModel targetModel)
    throws XmlCommitException
  {
    copySelected(targetModel);
  }
  
  /**
   * Collects the elements of control flow cases tied to one activity id. A case counts when its
   * rule starts at the id, or when the case itself goes to the id. A null id gives an empty set. A
   * HashSet of elements keeps a case found through two activities from being copied twice.
   */
  private Set<Element> findRelatedControlFlowCaseElements(List<ControlFlowRule> controlFlowRules,
                                                          String activityId)
  {
    // Find control flow cases that are in any way associated with the passed in activity id.
    // A control flow case is related if it is a case on a control flow
    // that has the activity id as its from activity,
    // or if it is a case that moves to the activity id.
    // Both the top (control flow rule) and bottom (control flow case) of the rule
    // have to be checked for relevance.
    Set<Element> relatedCaseElements = new HashSet<Element>();
    if (activityId != null)
    {
      for (ControlFlowRule controlFlowRule : controlFlowRules)
      {
        XxxActivityId fromActivityIdAsEntity =
          controlFlowRule.getFromActivityId();
        // When the rule starts at the activity, every case under it is related, whatever its
        // target. Only rules that start elsewhere need their cases checked one by one.
        if (fromActivityIdAsEntity != null &&
            activityId.equals(fromActivityIdAsEntity.getValue()))
        {
          for (ControlFlowCase controlFlowCase : controlFlowRule.getControlFlowCases())
          {
            relatedCaseElements.add(controlFlowCase.getElement());
          }
        }
        else
        {
          for (ControlFlowCase controlFlowCase : controlFlowRule.getControlFlowCases())
          {
            XxxActivityId toActivityIdAsEntity =
              controlFlowCase.getToActivityId();
            if (toActivityIdAsEntity != null &&
                activityId.equals(toActivityIdAsEntity.getValue()))
            {
              relatedCaseElements.add(controlFlowCase.getElement());
            }
          }
        }
      }
    }
    return relatedCaseElements;
  }

  /**
   * Copy selected activities to the task flow definition that the passed in XML model wraps.
   * When copying selected activities, associated control flow cases have to be copied as well.
   *
   * @param targetModel the target XML model
   */
  private void copySelected(AbstractModel targetModel)
  {
    AbstractModel sourceXmlModel = mSourceContext.getActiveAbstractModel();
    // The read lock is held for the whole copy, including the control flow pass at the end. The
    // finally block makes sure it is released even if the copy fails partway.
    sourceXmlModel.acquireReadLock();
    
    try
    {
      // We assume the target is a task flow definition.  Here, we prepared for
      // all of the insertions by adding the activities as a block first.
      BoundedTaskFlow targetTaskFlowDefinition = (BoundedTaskFlow)
          AdfcSingleViewUtils.getSingleTaskFlow(targetModel, true);
      Selection sourceSelection = sourceXmlModel.getSelection();
      TaskFlow sourceTaskFlowDefinition =
        AdfcSingleViewUtils.getSingleTaskFlow(sourceXmlModel);
        
      //Find the task flow document of the source
      AdfcConfigNode oldSourceNode = (AdfcConfigNode)
        ((JDevXmlContext)mSourceContext).getIdeDocument();
      String oldTaskFlowId = sourceTaskFlowDefinition.getId();
      
      //Find the task flow document of the target
      AdfcConfigNode newSourceNode = (AdfcConfigNode)
        ((JDevXmlContext)targetModel.getContext()).getIdeDocument();
      String newTaskFlowId = targetTaskFlowDefinition.getId();
      
      List<ControlFlowRule> sourceControlFlowRules =
        sourceTaskFlowDefinition.getControlFlowRules();

      // Keep track of all of the control flow case elements that need to be copied.
      Set<Element> controlFlowCasesToAdd = new HashSet<Element>();
        
      // Keep track of any wildcard control flow rules that are part of the copy.
      Set<Element> wildcardControlFlowRulesToAdd = new HashSet<Element>();
      
      // Check to see if the default activity has been included in our selection.
      boolean defaultActivitySelected = false;
      String defaultActivityId = null;
      if (sourceTaskFlowDefinition instanceof BoundedTaskFlow)
      {
        XxxActivityId defaultXxxActivityId =
          ((BoundedTaskFlow) sourceTaskFlowDefinition).getDefaultActivity();
        if (defaultXxxActivityId != null)
        {
          defaultActivityId = defaultXxxActivityId.getValue();
        }
      }
      
      // Check the state of the default task flow exception handler
      boolean exceptionHandlerSelected = false;
      String exceptionHandlerActivityId = null;
      XxxActivityId exceptionHandlerXxxActivityId = sourceTaskFlowDefinition.getExceptionHandler();
      if (exceptionHandlerXxxActivityId != null)
      {
        exceptionHandlerActivityId = exceptionHandlerXxxActivityId.getValue();
      }
      
      
      // All activities in the selection are cloned into the target before any control flow case is
      // copied. The case pass looks activities up in the target by id to decide how to reconnect
      // each case, so it depends on this order.
      for (Iterator it = sourceSelection.getSelectedNodes(); it.hasNext(); ) 
      {
        Node node = (Node) it.next();
        
        if (node instanceof Element)
        {
          Element elem = (Element)node;
          String tagName = elem.getTagName();
          Activity activity = null;

          if ("view".equals(tagName)) 
          {
            activity = new View(sourceXmlModel, elem);
          }
          else if ("method-call".equals(tagName)) 
          {
            activity = new MethodCall(sourceXmlModel, elem);
          }
          else if ("parent-action".equals(tagName)) 
          {
            activity = new ParentAction(sourceXmlModel, elem);
          }
          else if ("router".equals(tagName)) 
          {
            activity = new Router(sourceXmlModel, elem);
          }
          else if ("task-flow-call".equals(tagName)) 
          {
            activity = new TaskFlowCall(sourceXmlModel, elem);
          }
          else if ("task-flow-return".equals(tagName)) 
          {
            activity = new TaskFlowReturn(sourceXmlModel, elem);
          }
          else if ("url-view".equals(tagName)) 
          {
            activity = new UrlView(sourceXmlModel, elem);
          }
          // control flow rule may impact copyControlFlowCase, 
          // so we need to make sure those are copied before we process control flow cases
          else if ("control-flow-rule".equals(tagName))
          {
            ControlFlowRule rule = new ControlFlowRule(sourceXmlModel, elem);
            // check for wildcard control flow rule; explicit rules are
            // handled with the control flow cases of their activities
            XxxActivityId fromActivityId = 
              rule.getFromActivityId();
            // A rule with no from activity counts as a wildcard here. Its cases are queued even if
            // no selected activity touches them. The rule element is recorded so the case pass can
            // tell a selected wildcard from one that came in only through a related activity.
            if (fromActivityId == null || 
                fromActivityId.valueRepresentsWildcard())
            {
              wildcardControlFlowRulesToAdd.add(elem);
              
              // we need to find all control flow cases for this
              for (ControlFlowCase controlFlowCase : 
                   rule.getControlFlowCases())
              {
                controlFlowCasesToAdd.add(controlFlowCase.getElement());
              }
            }
          }
          
          // Copy the individual activity to the task flow definition.
          if (activity != null)
          {
            // The clone is added under the same id as in the source. The default activity,
            // exception handler, view paths and case targets below all match on that unchanged id.
            targetTaskFlowDefinition.addActivity(activity.createClone(true));
            controlFlowCasesToAdd.addAll(findRelatedControlFlowCaseElements(
              sourceControlFlowRules, activity.getId()));
            
            // Check if it's the selected default activity
            if (defaultActivityId != null &&
                defaultActivityId.equals(activity.getId()))
            {
              defaultActivitySelected = true;
            }
            
            // Check if it's the selected task flow exception handler descendant activity
            if (exceptionHandlerActivityId != null &&
                exceptionHandlerActivityId.equals(activity.getId()))
            {
              exceptionHandlerSelected = true;
            }
            
            // Update binding entries
            Project project = ((JDevXmlContext)mSourceContext).getProject();
            // Binding entries are moved only when the project has a cpx node. An IOException while
            // forming or renaming a view path is swallowed, so the paste goes ahead without that
            // entry being updated.
            CpxNode cpxNode = ApplicationManager.findCpxNode(project);
            if (cpxNode != null)
            {
              String activityId = activity.getId();
              try {              
                String oldViewPath =
                  AdfcBindingsUtils.formViewPath(project, oldSourceNode, oldTaskFlowId, activityId);
                String newViewPath =
                  AdfcBindingsUtils.formViewPath(project, newSourceNode, newTaskFlowId, activityId);
                
                // Update binding entries with new file path
                  RenamePageMapEntryViewPathTask.run(cpxNode.getModel(project),oldViewPath,newViewPath);          
              } catch (IOException e) {
                //do nothing
              }    
            }
          }
        }
      }

      // New default activity specified, so ensure that
      // it has been added since default activity must
      // point to an actually existing activity.
      if (defaultActivitySelected)
      {
        // The default activity is copied only when that activity was pasted too. Otherwise the
        // target would point at an id that does not exist there.
        XxxActivityId defaultXxxActivityId =
          targetTaskFlowDefinition.createDefaultActivity();
        defaultXxxActivityId.setValue(defaultActivityId);
        targetTaskFlowDefinition.setDefaultActivity(defaultXxxActivityId);
      }
      
      // New exception handler specified, so ensure that
      // it has been added since the exception handler must
      // point to an actually existing activity.
      if (exceptionHandlerSelected)
      {
        // Same rule as the default activity: the handler id is copied only when the handler
        // activity itself was pasted.
        XxxActivityId targetExceptionHandlerXxxActivityId =
          targetTaskFlowDefinition.createExceptionHandler();
        targetExceptionHandlerXxxActivityId.setValue(exceptionHandlerActivityId);
        targetTaskFlowDefinition.setExceptionHandler(targetExceptionHandlerXxxActivityId);
      }

      // At this point, a block of activities (the selection) have been added.  We can now complete
      // the connecting by adding the control flow cases.
      processRelatedControlFlowCaseElements(targetModel,
                                            targetTaskFlowDefinition,
                                            controlFlowCasesToAdd,
                                            wildcardControlFlowRulesToAdd);
    }
    finally
    {
      sourceXmlModel.releaseReadLock();
    }
  }
  
  /**
   * Process all of the control flow case elements that are related to the selection.
   * 
   * @param targetModel the target XML model
   * @param targetTaskFlow the target task flow
   * @param controlFlowCaseElements the control flow case elements related to the selected activities
   * @param wildcardControlFlowRulesToAdd the wildcard control flow rules in the selection.
   *                                        These need to actually be added since we have
   *                                        no control over the old controlling nodes.
   */
  private void processRelatedControlFlowCaseElements(AbstractModel targetModel,
                                                     BoundedTaskFlow targetTaskFlow,
                                                     Set<Element> controlFlowCaseElements,
                                                     Set<Element> wildcardControlFlowRulesToAdd)
  {
    // Each case is sorted by whether its from and to activities now exist in the target. If both
    // exist, it is copied as is. If only the target exists, it is an incoming case, reconnected
    // after the loop. If only the source exists, a task flow return stands in for the missing
    // target. A selected wildcard rule is always copied.
    AbstractModel sourceXmlModel = mSourceContext.getActiveAbstractModel();
    
    Set<String> incomingActivities = new HashSet<String>();
    List<ControlFlowCase> incomingList = new LinkedList<ControlFlowCase>();
    
    // Copy each related case; cases coming into the pasted activities from
    // outside are collected and reconnected after the loop.
    for (Element elem : controlFlowCaseElements)
    {
      ControlFlowCase controlFlowCase =
        new ControlFlowCase(sourceXmlModel, elem);
      ControlFlowRule controlFlowRule =
        controlFlowCase.getContainingControlFlowRule();
      XxxActivityId fromActivityId = 
        controlFlowRule.getFromActivityId(); // may be null
      // A case whose rule has no from activity is skipped, even though copySelected queued such
      // rules as wildcards.
      if (fromActivityId != null) // ignore malformed rules
      {
        String fromActivityIdValue = fromActivityId.getValue();
        Activity fromActivity =
          targetTaskFlow.getActivity(fromActivityIdValue);
        // A task flow return in the target is treated as missing. A case starting at one is then
        // handled as incoming, or falls to the final branch, and is never given a new return of
        // its own.
        if (fromActivity != null &&
            fromActivity.getActivityType() ==
              ActivityType.TASK_FLOW_RETURN)
        {
          // a task flow return is not treated as a from activity
          fromActivity = null;
        }
        Activity toActivity = null;
        
        XxxActivityId toActivityId = controlFlowCase.getToActivityId(); // may be null
        if (toActivityId != null)
        {
          toActivity = 
            targetTaskFlow.getActivity(toActivityId.getValue());
        }
        
        // wildcard control flow case is not controling anything
        if (fromActivityId.valueRepresentsWildcard() &&
            wildcardControlFlowRulesToAdd.contains(
              controlFlowRule.getElement()) )
        {
          // For wildcard constrol flow rule we need to add it manually
          // since it does not reside in copy list (see copySelected())
          ControlFlowCase newCase =
            copyControlFlowCase(targetModel, targetTaskFlow, controlFlowCase, 
                                fromActivityIdValue);
          
          // If toActivityId is defined and activity does not exists
          // we need to create a task flow return for it
          if (toActivityId != null &&
              targetTaskFlow.getActivity(toActivityId.getValue()) == null)
          {              
            // The new return reuses the missing activity's id, so the copied case keeps its
            // original target name. Its outcome is set to the case's from-outcome when there is
            // one.
            TaskFlowReturn taskFlowReturn =
              (TaskFlowReturn)targetTaskFlow.createActivity(
                ActivityType.TASK_FLOW_RETURN);                  
            taskFlowReturn.setId(toActivityId.getValue());
            targetTaskFlow.addActivity(taskFlowReturn);
            newCase.getToActivityId().setValue(taskFlowReturn.getId());
            // and try to copy the outcome
            FromOutcome fromOutcome = newCase.getFromOutcome();
            if (fromOutcome != null)
            {
              String fromOutcomeValue = fromOutcome.getValue(); 
              if (fromOutcomeValue != null)
              {
                setTaskFlowReturnOutcome(taskFlowReturn, fromOutcomeValue);
              }
            }
          }
        }
        else if (fromActivity == null && toActivity != null)
        {
          // Incoming cases are not copied here. Their from activity is not in the target, so they
          // are gathered and later given a router as their source.
          incomingList.add(controlFlowCase);
          incomingActivities.add(toActivity.getId());
        }
        else if (fromActivity != null && toActivity == null)
        {
          ControlFlowCase newCase =
            copyControlFlowCase(targetModel, targetTaskFlow, controlFlowCase, 
                                fromActivityIdValue);
          
          // If outcome has null target it should go
          // to task flow return.  We should create one
          // if it does not exists so we will limit 
          // control flow case to this activity.
          if (toActivityId != null &&
              targetTaskFlow.getActivity(toActivityId.getValue()) == null)
          {              
            TaskFlowReturn taskFlowReturn =
              (TaskFlowReturn)targetTaskFlow.createActivity(
                ActivityType.TASK_FLOW_RETURN);                  
            taskFlowReturn.setId(toActivityId.getValue());
            targetTaskFlow.addActivity(taskFlowReturn);              
            newCase.getToActivityId().setValue(taskFlowReturn.getId());
            // and try to copy the outcome
            FromOutcome fromOutcome = newCase.getFromOutcome();
            if (fromOutcome != null)
            {
              String fromOutcomeValue = fromOutcome.getValue(); 
              if (fromOutcomeValue != null)
              {
                setTaskFlowReturnOutcome(taskFlowReturn, fromOutcomeValue);
              }
            }
          } 
        }
        else
        {
          copyControlFlowCase(targetModel, targetTaskFlow, controlFlowCase, 
                                fromActivityIdValue);
        }
      }
    }
    
    // check if we need to mofidy default activity
    if (incomingActivities.size() == 1)
    {
      XxxActivityId defaultActivity = targetTaskFlow.getDefaultActivity();
      if (defaultActivity == null)
      {
        defaultActivity = targetTaskFlow.createDefaultActivity();
      }
      defaultActivity.setValue(incomingActivities.iterator().next());
      targetTaskFlow.setDefaultActivity(defaultActivity);
    }
    // new router is needed only for multiple incoming activities
    else if (incomingActivities.size() > 0)
    {
      // create new router
      Router router =
        (Router)targetTaskFlow.createActivity(ActivityType.ROUTER);
      router.setId(targetTaskFlow.generateUniqueActivityId(ActivityType.ROUTER));
      targetTaskFlow.addActivity(router);
      
      // for each incoming control flow, copy it with the new from activity
      for (ControlFlowCase controlFlowCase : incomingList)
      {
        copyControlFlowCase(targetModel, targetTaskFlow, controlFlowCase, 
                                router.getId());
      }
    }
  }
  
  /**
   * Copies the outcome, target and from-action of a case under a new from activity id. A null
   * outcome or target is passed through as null. The new case is created through
   * InsertControlFlowCaseTask.
   */
  private ControlFlowCase copyControlFlowCase(AbstractModel targetModel,
                                         TaskFlow targetTaskFlow,
                                         ControlFlowCase controlFlowCase,
                                         String fromActivityId)
  {
    String fromOutcome =
      controlFlowCase.getFromOutcome() == null ? null : 
        controlFlowCase.getFromOutcome().getValue();
    String toActivityIdValue = controlFlowCase.getToActivityId() == null ? null : 
      controlFlowCase.getToActivityId().getValue();
    
    ControlFlowCase newCase =
      InsertControlFlowCaseTask.run(targetModel, targetTaskFlow, null,
                                    fromActivityId, fromOutcome, toActivityIdValue);
    FromAction fromAction = controlFlowCase.getFromAction();
    if (fromAction != null)
    {
      FromAction newFromAction = newCase.createFromAction();
      newFromAction.setValue(fromAction.getValue());
    }
    return newCase;
  }
    
  private void setTaskFlowReturnOutcome(TaskFlowReturn taskFlowReturn,
                                        String outcome)
  {
    // A null outcome leaves the return without an outcome element.
    if (outcome != null)
    {
      TaskFlowReturnOutcome taskFlowOutcome =  taskFlowReturn.createOutcome();
      ValueEntity name = taskFlowOutcome.createName();
      name.setValue(outcome);
      taskFlowOutcome.setName(name);
      taskFlowReturn.setOutcome(taskFlowOutcome);
    }
  }
  
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(110);
  
  private XmlContext mSourceContext = null;
}
