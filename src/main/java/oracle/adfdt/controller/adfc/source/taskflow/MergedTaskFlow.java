package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.bali.xml.share.FastMessageFormat;

/**
 * A class that can be used to <i>merge</i> a task flow with the task flow
 * templates it references. The merged task flows are calculated by following
 * the task flow template references without visiting the same one more than
 * once. This makes it convenient to merge task flow data (e.g. default
 * activity, activities) from multiple task flow definitions and then return
 * a single result.
 */
@SuppressWarnings("serial")
public class MergedTaskFlow {
  /**
   * Builds a view over one task flow; the template chain behind it is resolved lazily, the first
   * time a merged value is asked for.
   */
  public MergedTaskFlow(TaskFlow primaryTaskflow)
  {
    super();
    mPrimaryTaskFlow = primaryTaskflow;
  }
  
  /**
   * Returns an instance of the next {@link MergedTaskFlow} that should
   * be merged with this one. This is determined by following the task
   * flow template reference. If there is one specified and the target
   * template has not yet been visited, then a new instance will be returned.
   * The visited task flow templates are tracked in order to avoid infinite
   * looping (e.g. task flow A references task flow B that in turn references
   * task flow A). This information is stored in a set
   * (i.e. {@link #mTaskFlowTemplatesVisited}) that is shared along the chain
   * of merged task flows. An entry is stored in this set as an
   * <code><i>xml document</i>#<i>template identifier</i></code> pair.
   * 
   * @return An instance of a {@link MergedTaskFlow} that should be merged with
   *         this one or <code>null</code> if there's no next merged task flow,
   *         the referenced task flow template cannot be found, or the task
   *         flow template has already been visited.
   */
  private MergedTaskFlow findNextMergedTaskFlow()
  {
    // The lock makes the one-time analysis and the write of the next instance happen once even
    // when several threads ask at the same time.
    synchronized(mNextMergedTaskFlowLock)
    {
      // Once analyzed, the cached result is returned as-is, including a cached null, so later
      // changes to the template reference are not seen by this instance.
      if (!mNextMergedTaskFlowAnalyzed)
      {   
        // Only bounded task flows carry a template reference; any other task flow ends the chain
        // here.
        if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
        {   
          BoundedTaskFlow bounded = 
           (BoundedTaskFlow)mPrimaryTaskFlow;
          TemplateReference reference = bounded.getTemplateReference();
          if (reference != null)
          {   
            //the next set of logic makes sure that we don't visit the same
            //task flow template more than once
            String templateReferenceKey =
              formTemplateReferenceKey(reference);
            // A key already in the shared set means this template was reached earlier on the
            // chain, so the chain stops here and a cycle cannot recurse forever.
            if (!mTaskFlowTemplatesVisited.contains(templateReferenceKey))
            {   
              //record this key before the next task flow is found to
              //avoid any possibility of endless loop
              mTaskFlowTemplatesVisited.add(templateReferenceKey);
              //attempt to find the next in the "inheritance" tree for this
              //task flow
              BoundedTaskFlow nextTaskFlow = reference.findBoundedTaskFlow();
              // When the reference cannot be resolved, the key stays recorded and the next
              // instance stays null, so a retry will not resolve it either.
              if (nextTaskFlow != null)
              {   
                // The new instance's own set is replaced just below, so all instances on one chain
                // read and write a single set.
                mNextMergedTaskFlow = new MergedTaskFlow(nextTaskFlow);
                //share the visited set so that cycles along the whole chain
                //are detected
                mNextMergedTaskFlow.mTaskFlowTemplatesVisited =
                  mTaskFlowTemplatesVisited;
              }
            }   
          }   
        }   
        // This is set even when no next instance was found, so an unresolved or already-visited
        // reference is checked only once.
        mNextMergedTaskFlowAnalyzed = true;
      }   
      return mNextMergedTaskFlow;
    }
  }
  
  /**
   * Forms a key for use in an internal set that keeps track of which task
   * flow templates have already been visited.
   * 
   * @param templateReference The task flow template reference whose key
   *          should be formed.
   * 
   * @return The key for the specified task flow template reference. The basic
   *         format of the return value is
   *         <code><i>xml document</i>#<i>template identifier</i></code>.
   */
  private static String formTemplateReferenceKey(TemplateReference templateReference)
  {
    // A missing document reference or identifier passes null to the formatter rather than failing.
    String documentReferenceValue = null;
    DocumentReference documentReference = templateReference.getDocumentReference();
    if (documentReference != null)
    {
      documentReferenceValue = documentReference.getValue();
    }
    String templateReferenceIdValue = null;
    TemplateReferenceId templateReferenceId = templateReference.getId();
    if (templateReferenceId != null)
    {
      templateReferenceIdValue = templateReferenceId.getValue();
    }
    // With document "a.xml" and identifier "t1" the key is "a.xml#t1"; two references name the
    // same template only when both parts match.
    String templateReferenceKey = 
      FastMessageFormat.formatMessage(TEMPLATE_REFERENCE_KEY_FORMAT,
                                      documentReferenceValue,
                                      templateReferenceIdValue); 
    return templateReferenceKey;
  }
  
  /**
   * Returns the list of activities for this task flow. This is essentially 
   * the same as using the {@link TaskFlow#getActivities()} method,
   * but the difference here is the activities of the next {@link MergedTaskFlow}
   * represented by the task flow template reference have been added to the
   * return list. Furthermore, this logic will keep processing merged task flow
   * templates until it runs into a reference that does not point to a task
   * flow or it encounters a task flow template that has already been visited.
   * 
   * @return The list of activities for this task flow.
   */
  public List<Activity> getActivities()
  {
    // The list from the primary task flow is extended in place, and each later template's entries
    // follow those of the task flows before it.
    List<Activity> activities = mPrimaryTaskFlow.getActivities();
    MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
    if (nextMergedTaskFlow != null)
    {
      activities.addAll(nextMergedTaskFlow.getActivities());
    }
    return activities;
  }

  /**
   * Returns the list of activity identifiers for this task flow. This is 
   * essentially the same as using the {@link TaskFlow#getActivityIds()}
   * method, but the difference here is the activity identifiers of the next
   * {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of activity identifiers for this task flow.
   */
  public List<String> getActivityIds()
  {
    // As with activities, the primary list is extended in place, with template entries appended
    // after it in chain order.
    List<String> activityIds = mPrimaryTaskFlow.getActivityIds();
    MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
    if (nextMergedTaskFlow != null)
    {
      activityIds.addAll(nextMergedTaskFlow.getActivityIds());
    }
    return activityIds;
  }
  
  /**
   * Returns the list of control flow rules for this task flow. This is 
   * essentially the same as using the {@link TaskFlow#getControlFlowRules()}
   * method, but the difference here is the control flow rules of the next
   * {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of control flow rules for this task flow.
   */
  public List<ControlFlowRule> getControlFlowRules()
  {
    // As with activities, the primary list is extended in place, with template entries appended
    // after it in chain order.
    List<ControlFlowRule> controlFlowRules = mPrimaryTaskFlow.getControlFlowRules();
    MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
    if (nextMergedTaskFlow != null)
    {
      controlFlowRules.addAll(nextMergedTaskFlow.getControlFlowRules());
    }
    return controlFlowRules;
  }
  
  /**
   * Returns the default activity for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getDefaultActivity()}
   * method, but the difference here is if the default activity is not located 
   * here, then it will be searched for in the next {@link MergedTaskFlow}.
   * If there is no task flow template reference present or the task flow
   * template has already been visited, then the search is terminated. This
   * method will always return the first default activity that is found
   * scanning from this task flow down to the task flows that it references
   * with the task flow template reference.
   *
   * @return The default activity for this task flow.
   */
  public XxxActivityId getDefaultActivity()
  {
    XxxActivityId defaultActivity = null;
    // A task flow that is not bounded has no default activity, so null is returned without
    // following the template chain.
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      defaultActivity = boundedTaskFlow.getDefaultActivity();
      // A default activity set here hides any default activity further down the chain.
      if (defaultActivity == null)
      {
        MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
        if (nextMergedTaskFlow != null)
        {
          defaultActivity = nextMergedTaskFlow.getDefaultActivity();
        }
      }
    }
    return defaultActivity;
  }
  
  /**
   * Returns the data control scope for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getDataControlScope()}
   * method, but the difference here is if the data control scope is not located 
   * here, then it will be searched for in the next {@link MergedTaskFlow}.
   * If there is no task flow template reference present or the task flow
   * template has already been visited, then the search is terminated. This
   * method will always return the first data control scope that is found
   * scanning from this task flow down to the task flows that it references
   * with the task flow template reference.
   * 
   * @return The data control scope for this task flow.
   */
  public DataControlScope getDataControlScope()
  {
    DataControlScope dataControlScope = null;
    // A task flow that is not bounded yields null, and the template chain is not followed.
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      // A data control scope set here hides any scope further down the chain.
      dataControlScope = boundedTaskFlow.getDataControlScope();
      if (dataControlScope == null)
      {
        MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
        if (nextMergedTaskFlow != null)
        {
          dataControlScope = nextMergedTaskFlow.getDataControlScope();
        }
      }
    }
    return dataControlScope;
  }

  /**
   * Returns the list of input parameter definitions for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getInputParameterDefinitions()}
   * method, but the difference here is the input parameter definitions of the next
   * {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of input parameter definitions for this task flow. An
   *         empty list is returned if this is not a bounded task flow.
   */
  public List<ParameterDefinition> getInputParameterDefinitions()
  {
    List<ParameterDefinition> inputParameterDefinitions;
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      inputParameterDefinitions = boundedTaskFlow.getInputParameterDefinitions();
      MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
      if (nextMergedTaskFlow != null)
      {
        inputParameterDefinitions.addAll(nextMergedTaskFlow.getInputParameterDefinitions());
      }
    }
    else
    {
      // This list is immutable, unlike the bounded case, so callers must not add to it.
      inputParameterDefinitions = Collections.emptyList();
    }
    return inputParameterDefinitions;
  }
  
  /**
   * Returns the list of input parameter definition names for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getInputParameterDefinitionNames()}
   * method, but the difference here is the names of input parameter definition of 
   * the next {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of input parameter definition names for this task flow.
   *         An empty list is returned if this is not a bounded task flow.
   */
  public List<String> getInputParameterDefinitionNames()
  {
    List<String> inputParameterDefinitionNames;
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      inputParameterDefinitionNames = boundedTaskFlow.getInputParameterDefinitionNames();
      MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
      if (nextMergedTaskFlow != null)
      {
        inputParameterDefinitionNames.addAll(nextMergedTaskFlow.getInputParameterDefinitionNames());
      }
    }
    else
    {
      // This list is immutable, so callers must not add to it.
      inputParameterDefinitionNames = Collections.emptyList();
    }
    return inputParameterDefinitionNames;
  }
  
  /**
   * Returns the input parameter definition for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getInputParameterDefinition(String)}
   * method, but the difference here is if the input parameter definition is
   * not located here, then it will be searched for in the next {@link MergedTaskFlow}.
   * If there is no task flow template reference present or the task flow
   * template has already been visited, then the search is terminated. This
   * method will always return the first input parameter definition that is
   * found scanning from this task flow down to the task flows that it
   * references with the task flow template reference.
   *  
   * @param inputParameterDefinitionName The name of the input parameter
   *          definition to return.
   * 
   * @return The input parameter definition for the specified name or
   *         <code>null</code> if not found.
   */
  public ParameterDefinition getInputParameterDefinition(String inputParameterDefinitionName)
  {
    ParameterDefinition inputParameterDefinition = null;
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      // The first definition found by name wins, so a template cannot override a parameter this
      // task flow already defines.
      inputParameterDefinition = boundedTaskFlow.getInputParameterDefinition(inputParameterDefinitionName);
      if (inputParameterDefinition == null)
      {
        MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
        if (nextMergedTaskFlow != null)
        {
          inputParameterDefinition = nextMergedTaskFlow.getInputParameterDefinition(inputParameterDefinitionName);
        }
      }
    }
    return inputParameterDefinition;
  }

  /**
   * Returns the list of return value definitions for this task flow. This is 
   * essentially the same as using the {@link BoundedTaskFlow#getReturnValueDefinitions()}
   * method, but the difference here is the return value definitions of the next
   * {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of return value definitions for this task flow. An
   *         empty list is returned if this is not a bounded task flow.
   */
  public List<ParameterDefinition> getReturnValueDefinitions()
  {
    List<ParameterDefinition> returnValueDefinitions;
    if (mPrimaryTaskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlow boundedTaskFlow =
        (BoundedTaskFlow)mPrimaryTaskFlow;
      returnValueDefinitions = boundedTaskFlow.getReturnValueDefinitions();
      MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
      if (nextMergedTaskFlow != null)
      {
        returnValueDefinitions.addAll(nextMergedTaskFlow.getReturnValueDefinitions());
      }
    }
    else
    {
      // This list is immutable, so callers must not add to it.
      returnValueDefinitions = Collections.emptyList();
    }
    return returnValueDefinitions;
  }

  /**
   * Returns the list of task flow returns for this task flow. This is 
   * essentially the same as using the {@link TaskFlow#getTaskFlowReturns()}
   * method, but the difference here is the task flow returns of the next
   * {@link MergedTaskFlow} represented by the task flow template reference
   * have been added to the return list.
   * Furthermore, this logic will keep processing merged task flow templates
   * until it runs into a reference that does not point to a task flow or it
   * encounters a task flow template that has already been visited.
   * 
   * @return The list of task flow returns for this task flow.
   */
  public List<TaskFlowReturn> getTaskFlowReturns()
  {
    // As with activities, the primary list is extended in place, with template entries appended
    // after it in chain order.
    List<TaskFlowReturn> taskFlowReturns = mPrimaryTaskFlow.getTaskFlowReturns();
    MergedTaskFlow nextMergedTaskFlow = findNextMergedTaskFlow();
    if (nextMergedTaskFlow != null)
    {
      taskFlowReturns.addAll(nextMergedTaskFlow.getTaskFlowReturns());
    }
    return taskFlowReturns;
  }

  /**
   * The primary task flow that is being merged with those referenced by a 
   * task flow template reference. In the case where there is no task flow
   * template reference, then this is the only task flow that will be used.
   */
  private TaskFlow mPrimaryTaskFlow;
  /**
   * The lock used to safely surround the calculation for the
   * {@link #mNextMergedTaskFlow} information.
   */
  private Object mNextMergedTaskFlowLock = new Object();
  /**
   * Whether the {@link #mNextMergedTaskFlow} instance has been analyzed. This 
   * is used to avoid analyzing it more than once.
   */
  private boolean mNextMergedTaskFlowAnalyzed = false;
  /**
   * The set that contains the identifiers for each task flow template
   * reference that has been visited. This is used to prevent any chance of
   * looping (e.g. task flow A references task flow B that in turn references
   * task flow A). The basic format of each value in the set is
   * <code><i>xml document</i>#<i>template identifier</i></code>.
   */
  private Set<String> mTaskFlowTemplatesVisited = new HashSet<String>();
  /**
   * The next instance of a {@link MergedTaskFlow} that should be merged 
   * with this one. This is determined by following the task flow template
   * reference.
   */
  private MergedTaskFlow mNextMergedTaskFlow = null;
  /**
   * The format used to hold a key identifying the task flow template
   * referred to by a task flow template reference.
   */
  private static final String TEMPLATE_REFERENCE_KEY_FORMAT =
    "{0}#{1}";
}
