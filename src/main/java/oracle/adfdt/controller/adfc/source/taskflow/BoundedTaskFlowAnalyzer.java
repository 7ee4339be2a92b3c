package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Element;

/**
 * Encapsulates all of the bounded task flow specific analysis for source-level
 * task flows.
 * <p>
 */
public class BoundedTaskFlowAnalyzer extends BaseAnalyzer
{
  /**
   * Constructs a new {@code BoundedTaskFlowAnalyzer}.
   */
  public BoundedTaskFlowAnalyzer()
  {
    // Only task-flow-definition and task-flow-template elements are handed to enter, so both real
    // task flows and templates are checked against their own template.
    super(ELEMENT_NAMES);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void enter(final AuditContext context, final Element element)
  {
    super.enter(context, element);

    // Analysis is skipped when the base class has not activated it for this element.
    if (isElementAnalysisActive())
    {
      final BoundedTaskFlow taskFlow =
                                        new BoundedTaskFlow(getXmlContext(), element);
      final TemplateReference templateReference =
                                                  taskFlow.getTemplateReference();
      BoundedTaskFlow referrentTaskFlow = null;
      if (templateReference != null)
      {
        // A template reference that cannot be resolved leaves referrentTaskFlow null, and no page
        // fragment check is made.
        referrentTaskFlow = templateReference.findBoundedTaskFlow();
        if (referrentTaskFlow != null)
        {
          final JDevXmlContext referrentXmlContext =
                                                     referrentTaskFlow.getXmlContext();
          final Node referrentSourceNode =
                                           referrentXmlContext.getIdeDocument();
          final URL referrentUrl = referrentSourceNode.getURL();
          // Recording the template file as a dependency makes the audit rerun this task flow when
          // the template changes. A template with no URL gets no dependency but is still checked.
          if (referrentUrl != null)
          {
            final Dependency referrentDependency =
                                                   new FileDependency(referrentUrl,
                                                                      context.getProject(),
                                                                      context.getWorkspace());
            context.addDependency(referrentDependency);
          }
        }
      }

      if (referrentTaskFlow != null)
      {
        final boolean includePageFragments =
                                             taskFlow.usesPageFragments();
        final boolean hasIncludePageFragments =
                                                referrentTaskFlow.usesPageFragments();
        // A violation is possible only when the task flow and its template disagree on page
        // fragments.
        if (includePageFragments != hasIncludePageFragments)
        {
          if (includePageFragments)
          {
            final List<View> pages = referrentTaskFlow.getViews();
            // A fragment task flow on a full-page template is reported only when the template
            // actually holds views. An empty template cannot conflict.
            if (!pages.isEmpty())
            {
              final ViolationReport report =
                                            context.report(PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE);
              // The two parameters are the task flow id then the template id, in that order, to
              // match the rule's message.
              report.addParameter(null, taskFlow.getId());
              report.addParameter(null, referrentTaskFlow.getId());
            }
          }
          else
          {
            // A template that uses fragments under a task flow that does not is always reported,
            // whatever the template holds.
            final ViolationReport report =
                                          context.report(PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE);
            report.addParameter(null, taskFlow.getId());
            report.addParameter(null, referrentTaskFlow.getId());
          }
        }
      }
    }
  }

  /**
   * The set of element names analyzed by this analyzer.
   */
  private static final Set<String> ELEMENT_NAMES =
                                   new HashSet<String>(Arrays.asList("task-flow-definition", // NOI18N
                                                                     "task-flow-template")); // NOI18N
  /**
   * <p>
   * This rule is reported if a page is included in a task flow
   * template with a different (i.e., static vs dynamic) format than how
   * it is included in the task flow. This rule is specific to the case
   * where the task flow includes page fragments.
   * </p>
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentSemanticsDoNotMatch3")
  private Rule PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE;
  /**
   * <p>
   * This rule is reported if a task flow does not use page fragments,
   * yet the task flow template on which it is based does.
   * </p>
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentSemanticsDoNotMatch4")
  private Rule PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE;
}
