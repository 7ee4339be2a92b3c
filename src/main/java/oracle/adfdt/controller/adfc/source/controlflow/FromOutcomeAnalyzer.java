/*
 * Audit analyzer for from-outcome elements. On entering each element, while element analysis is
 * active, it looks up the from-activity of the containing control flow rule. If that activity
 * restricts its outcome choices and the outcome is not one of them, it reports a violation with
 * the outcome and the activity id as parameters. When the activity has a referrent URL, it also
 * records a file dependency on that file.
 */
package oracle.adfdt.controller.adfc.source.controlflow;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Element;

public class FromOutcomeAnalyzer extends BaseAnalyzer
{

  @ExtensionResource ("oracle.adfdt.controller.adfc.source.audit.OutcomeNotFoundInActivity")
  private Rule OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE;

  /**
   * Constructs a FromOutcomeAnalyzer
   */
  public FromOutcomeAnalyzer()
  {
    super("from-outcome");
  }

  @Override
  public void enter(
    AuditContext context,
    Element      element)
  {
    super.enter(context, element);

    if (isElementAnalysisActive())
    {
      FromOutcome fromOutcome = new FromOutcome(getXmlContext(), element);
      String fromOutcomeValue = fromOutcome.getValue();


      ControlFlowRule containingControlFlowRule = fromOutcome.getContainingControlFlowRule();
      if (containingControlFlowRule != null)
      {
        Activity fromActivity = containingControlFlowRule.findFromActivity();
        if (fromActivity != null)
        {
          // Activities whose outcome choices are not restricted accept any outcome, so nothing
          // further is checked.
          if (fromActivity.areOutcomeChoicesRestricted())
          {
            URL referrentURL = fromActivity.getReferrentURL();
            if (referrentURL != null)
            {
              Dependency referrentDependency =
                new FileDependency(referrentURL,
                                   context.getProject(),
                                   context.getWorkspace());
              // The dependency is recorded before the outcome check, so it is added whether or not
              // a violation follows.
              context.addDependency(referrentDependency);
            }


            List<String> outcomeChoices = fromActivity.getOutcomeChoices();
            // Matching uses exact string equality: with choices ["save", "cancel"], an outcome of
            // "Save" is reported.
            if (!outcomeChoices.contains(fromOutcomeValue))
            {
              String activityId = fromActivity.getId();
              ViolationReport rule = context.report(OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE);
              // The parameters are added in order, the outcome first and then the activity id.
              rule.addParameter(null, fromOutcomeValue);
              rule.addParameter(null, activityId);
            }
          }
        }
      }
    }
  }
}
