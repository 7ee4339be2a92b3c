package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Element;

/**
 * Used to analyze an adfc-config.xml <code>task-flow-call</code> element and its descendants.
 */
public class TaskFlowCallAnalyzer extends BaseAnalyzer
{
  /**
   * Registers this analyzer for task-flow-call elements only; the base class decides from this
   * name whether element analysis is active in enter.
   */
  public TaskFlowCallAnalyzer()
  {
    super("task-flow-call");
  }
  
  @Override
  public void enter(AuditContext auditContext, Element element)
  {
    // Must run first, since isElementAnalysisActive reflects the state the base class sets up on
    // entry.
    super.enter(auditContext, element);
    if (isElementAnalysisActive())
    {
      TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), element);
      
      // add this TaskFlowCall as a dependent of its referrent document
      URL referrentUrl = taskFlowCall.getReferrentURL();
      if (referrentUrl != null)
      {
        // Registering the referenced file as a dependency ties this call to that document, so
        // edits there can bring this call under audit again.
        Dependency referrentDependency = new FileDependency(referrentUrl, auditContext.getProject(), 
          auditContext.getWorkspace());
        auditContext.addDependency(referrentDependency);
      }

      BoundedTaskFlow taskFlowDefinition = taskFlowCall.findTaskFlowDefinition();
      if (taskFlowDefinition != null)
      {
        // check for unspecified required input parameters for this TaskFlowCall
        Set<String> checkThemOff = new HashSet<String>();
        List<ParameterDefinition> requiredInputParameterDefinitions = taskFlowDefinition.getRequiredInputParameterDefinitions();
        for (ParameterDefinition requiredInputParameterDefinition : requiredInputParameterDefinitions)
        {
          ParameterDefinitionName requiredInputParameterDefinitionName = requiredInputParameterDefinition.getName();
          if (requiredInputParameterDefinitionName != null)
          {
            String requiredInputParameterDefinitionNameValue = requiredInputParameterDefinitionName.getValue();
            // Assumes getValue never returns null once a name element exists; an empty name is
            // skipped, so a blank required parameter can never be reported.
            if (requiredInputParameterDefinitionNameValue.length() > 0)
            {
              checkThemOff.add(requiredInputParameterDefinitionNameValue);
            }
          }          
        }

        List<Parameter> inputParameters = taskFlowCall.getInputParameters();
        for (Parameter inputParameter : inputParameters)
        {
          ParameterName parameterName = inputParameter.getName();
          if (parameterName != null)
          {
            String parameterNameValue = parameterName.getValue();
            // Removing a name that is not required, or one already removed, does nothing, so extra
            // or duplicate input parameters are harmless.
            checkThemOff.remove(parameterNameValue);
          }          
        }
        
        if (checkThemOff.size() > 0)
        {
          // report a rule violation for unfilled required parameters
          ViolationReport violationReport = 
            auditContext.report(REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE);
          // Parameter order matters to the message: first the comma-joined missing names, then the
          // definition id. Set iteration order is not fixed, so the list order can vary.
          violationReport.addParameter(null, StringUtils.formCommaDelimitedString(checkThemOff));
          violationReport.addParameter(null, taskFlowDefinition.getId());
        }        
      }

      TaskFlow containingTaskFlow = taskFlowCall.getContainingTaskFlow();
      if (containingTaskFlow != null)
      {
        // check for a mismatch of semantics in regards to pagefragment usage when comparing the containing
        // TaskFlow and the TaskFlow definition that this TaskFlowCall references
        boolean containingTaskFlowUsesPageFragments = containingTaskFlow.usesPageFragments();
        
        // Page-fragment checks need both sides, so a call whose definition cannot be resolved gets
        // no fragment audit.
        if (taskFlowDefinition != null)
        {
          boolean taskFlowDefinitionUsesPageFragments = taskFlowDefinition.usesPageFragments();
          
          RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
          // With run-as-dialog, only the definition's fragment use matters; the containing flow's
          // setting is not compared.
          if (runAsDialog != null)
          {
            if (taskFlowDefinitionUsesPageFragments)
            {              
              // we've got a run-as-dialog attribute specified for this task-flow-call and the 
              // taskflow definition that it references uses page-fragments - this is illegal     
              ViolationReport violationReport =
                auditContext.report(BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE);
              violationReport.addParameter(null, containingTaskFlow.getId());
              violationReport.addParameter(null, taskFlowDefinition.getId());
            }
          }
          else
          {
            // the containing TaskFlow and this TaskFlowCall's referenced TaskFlow definition
            // are not on the same page (no pun intended) in regards to pagefragment usage
            if (containingTaskFlowUsesPageFragments != taskFlowDefinitionUsesPageFragments)
            {
              // Three cases: container uses fragments (rule 1); container is bounded without
              // fragments (rule 2); otherwise the unbounded container, reported only by definition
              // id (rule 2b).
              if (containingTaskFlowUsesPageFragments)
              {
                // one reason for this is that the containing TaskFlow uses page-fragments 
                // but the TaskFlow definition being referenced does not
                ViolationReport violationReport =
                  auditContext.report(PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE);
                violationReport.addParameter(null, containingTaskFlow.getId());
                violationReport.addParameter(null, taskFlowDefinition.getId());
              }
              else if (containingTaskFlow instanceof BoundedTaskFlow)
              {
                // another reason for this is that the containing TaskFlow is a BoundedTaskFlow
                // and it does not use page-fragments but the TaskFlow definition being referenced does
                ViolationReport violationReport =
                  auditContext.report(PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE);
                violationReport.addParameter(null, containingTaskFlow.getId());
                violationReport.addParameter(null, taskFlowDefinition.getId());
              }
              else
              {                
                // by default, the containing TaskFlow is an UnboundedTaskFlow which
                // does not use page-fragments as opposed to a BoundedTaskFlow
                // and the TaskFlow definition being referenced does use page-fragments
                ViolationReport violationReport =
                  auditContext.report(PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE);
                violationReport.addParameter(null, taskFlowDefinition.getId());
              }
            }      
          }
        }
      }
    }
  }
  
  /**
   * These Rule fields are filled from the named extension resources through the annotation; the
   * code never assigns them.
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.RequiredParametersNotSpecified")
  private Rule REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE;
  
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.BadPageFragmentSemanticsInDialog")
  private Rule BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE;

  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentSemanticsDoNotMatch1")
  private Rule PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE;  

  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentSemanticsDoNotMatch2")
  private Rule PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE;  
  
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentSemanticsDoNotMatch2b")
  private Rule PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE;
}
