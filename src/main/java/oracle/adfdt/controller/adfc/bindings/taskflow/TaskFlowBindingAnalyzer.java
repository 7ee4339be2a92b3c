/*
 * Audits task flow bindings in binding container files and reports three kinds of problem. When an
 * attribute is visited, a binding's id is searched for usages through the XML dependency model,
 * and the binding is reported if no declaration of it has any reference. When an element is
 * visited, the binding's bounded task flow definition is resolved. The binding is then reported
 * for required input parameters it does not supply, and for a definition that does not use page
 * fragments. Both visits call the base analyzer first and stop when element analysis is not
 * active.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Analyzer for bounded task flow bindings.
 */
public class TaskFlowBindingAnalyzer extends BaseAnalyzer
    {
        public TaskFlowBindingAnalyzer()
        {
            // The base analyzer receives the binding container node class and the taskFlow tag
            // name, the same name as TASK_FLOW_BINDING in TaskFlowBindingConstants.
            super(BindingContainerXmlNode.class, "taskFlow");
        }

        @Override
        public void enter(
            AuditContext sAuditContext,
            Attr         sAttribute)
        {
            super.enter(sAuditContext, sAttribute);  // Required call.
            
            // Attributes seen while no element analysis is active are ignored, so the usage search
            // never runs for them.
            if (!isElementAnalysisActive())
                return;
            
            // Only the id attribute is searched, and only while the unreferenced-binding rule is
            // enabled; every other attribute falls through with no action.
            if (UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE.isEnabled() &&
                "id".equals(sAttribute.getLocalName()))
            {
              // The dependency model can tie more than one declaration to this id attribute, so
              // every declaration is searched.
              Collection<Declaration> collection = 
                DependencyUtils.getDeclarations(this.getXmlContext(), sAttribute);
              
              DependencyContext context = 
                new JDevDependencyContext(sAuditContext.getIdeContext());
              
              // The search stops at the first declaration with a reference. For example, if the
              // first of two declarations has no reference and the second has one, nothing is
              // reported. An empty collection leaves this false, so a violation is reported.
              boolean usageFound = false;
              for(Declaration d : collection)
              {
                // A new callback for each declaration keeps one declaration's references from
                // being counted for another.
                FindUsagesCallback callback = new FindUsagesCallback();
                d.findUsages(context, callback);
                if(!callback.getReferences().isEmpty())
                {
                  usageFound = true;
                  break;
                }
              }
              
              if (!usageFound)
              {
                  ViolationReport violationReport =
                    sAuditContext.report(UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE);

                  // The binding id is the only parameter of the unreferenced-binding report.
                  violationReport.addParameter(null, sAttribute.getValue());
              }
              return;
            }
          }


        @Override
        public void enter(
            AuditContext sAuditContext,
            Element      sElement)
        {
            super.enter(sAuditContext, sElement);  // Required call.

            if (!isElementAnalysisActive())
                return;
            
            // findTaskFlowDefinition can return null, and then both checks below are skipped.
            TaskFlowBinding taskFlowBinding = new TaskFlowBinding(getXmlContext(), sElement);
            BoundedTaskFlow btf = taskFlowBinding.findTaskFlowDefinition();

            /**
             * Check for required task flow input parameters that haven't been specified.
             */
            if (btf != null)
                {
                    // Holds the names of the required inputs that have not yet been matched;
                    // whatever is left after the binding's parameters are removed is reported as
                    // missing.
                    Set<String> checkThemOff = new HashSet<String>();

                    List<ParameterDefinition> requiredInputParameterDefinitions =
                        btf.getRequiredInputParameterDefinitions();

                    for (ParameterDefinition requiredInputParameterDefinition:
                         requiredInputParameterDefinitions)
                        {
                            ParameterDefinitionName requiredInputParameterDefinitionName = 
                                requiredInputParameterDefinition.getName();

                            // Definitions with no name, or with an empty name value, add nothing,
                            // so they can never be reported.
                            if (requiredInputParameterDefinitionName != null)
                                {
                                    String requiredInputParameterDefinitionNameValue =
                                        requiredInputParameterDefinitionName.getValue();

                                    if (requiredInputParameterDefinitionNameValue.length() > 0)
                                        {
                                            checkThemOff.add(requiredInputParameterDefinitionNameValue);
                                        }
                                }
                        }

                    TaskFlowBindingParameters parameters = taskFlowBinding.getParameters();

                    // With no parameters element, nothing is removed and every required name is
                    // reported.
                    if (parameters != null)
                        {
                            List<TaskFlowBindingParameter> bindingParameters = parameters.getParameters();

                            for (TaskFlowBindingParameter parameter: bindingParameters)
                                {
                                    String parameterName = parameter.getName();

                                    // Removing a name that is not required has no effect. For
                                    // example, with required {a, b} and binding parameters a and
                                    // c, only b is left.
                                    checkThemOff.remove(parameterName);
                                }
                        }

                    if (checkThemOff.size() > 0)
                        {
                            ViolationReport violationReport =
                                sAuditContext.report(REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE);

                            // The first report parameter lists the missing names separated by
                            // commas, and the second is the task flow id.
                            violationReport.addParameter(null, StringUtils.formCommaDelimitedString(checkThemOff));
                            violationReport.addParameter(null, btf.getId());
                        }
                }

            /**
             * Check that the task flow referenced by the binding uses
             * page fragments.
             */
            if (btf != null)
                {
                    // This check runs independently of the parameter check, so one binding can
                    // receive both reports.
                    boolean taskFlowDefinitionUsesPageFragments = btf.usesPageFragments();

                    if (!taskFlowDefinitionUsesPageFragments)
                        {
                            ViolationReport violationReport =
                                sAuditContext.report(BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE);

                            violationReport.addParameter(null, btf.getId());
                        }
                }
        }

        /**
         * The rule to report on a required input parameter of a task flow
         * binding that is not specified.
         */
        @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.RequiredParametersNotSpecified")
        private Rule REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE;

        /**
         * The rule to report on a task flow binding that references a
         * task flow that does not use page fragments.
         */
        @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.BadPageFragmentSemanticsInBinding")
        private Rule BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE;
        
        /**
         * The rule to report on a task flow binding that is not referenced
         * anywhere.
         */
        @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.UnreferencedTaskFlowBinding")
        private Rule UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE;
        
    }
