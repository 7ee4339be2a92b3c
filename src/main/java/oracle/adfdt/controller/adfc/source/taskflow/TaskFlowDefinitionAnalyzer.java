package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Element;

/**
 * Audit analyzer for task-flow-definition elements.
 */
public class TaskFlowDefinitionAnalyzer extends BaseAnalyzer
{

  /**
   * Constructor with required list of elements this analysis is interested in
   */
  public TaskFlowDefinitionAnalyzer()
  {
    super(ELEMENT_NAMES);
  }

  /**
   * Begin entering an element for auditing. This method determines if the given element represents
   * a task flow definition and if so, performs the following checks:
   * <ul>
   * <li>The Merged Task Flow has a default activity set</li>
   * <li>The Merged Task Flow has at least one task flow return, unless it uses page fragments</li>
   * </ul>
   */
  @Override
  public void enter(AuditContext auditContext, Element element)
  {
    super.enter(auditContext, element);
    
    // Only elements named in ELEMENT_NAMES get here; any other element skips both checks.
    if (isElementAnalysisActive())
    {      
      BoundedTaskFlow taskFlow = new BoundedTaskFlow(getXmlContext(), element);
      // The checks run against the merged flow, so a default activity or return defined in the
      // merged view counts as well.
      MergedTaskFlow mergedFlow = new MergedTaskFlow(taskFlow);
      // only test to see if the default activity is defined
      // the audit doesn't attempt to determine if the default activity is referencing
      // a valid definition
      XxxActivityId defaultActivity = mergedFlow.getDefaultActivity();
      if (defaultActivity == null)
      {        
        auditContext.report(DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE);
      }
      
      // Flows that use page fragments are exempt from the return check.
      if (!taskFlow.usesPageFragments())
      {
        List<TaskFlowReturn> taskFlowReturns = mergedFlow.getTaskFlowReturns();
        
        if (taskFlowReturns.size() == 0)
        {        
          //at least one task flow return must be defined
          auditContext.report(TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE);
        }
      }
    }
  }

  // All element names for analysis.
  private static final Set<String> ELEMENT_NAMES;

  static
  {
    // The analyzer only handles task-flow-definition elements.
    ELEMENT_NAMES =
        new HashSet<String>(Arrays.asList(new String[]{ "task-flow-definition" }));
  }

  /**
   * The rule fields are filled in by the extension framework through these annotations; they are
   * not set anywhere in this class.
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.DefaultActivityNotDefined")
  private Rule DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE;
  
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.TaskFlowReturnActivitiesNotDefined")
  private Rule TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE;
}
