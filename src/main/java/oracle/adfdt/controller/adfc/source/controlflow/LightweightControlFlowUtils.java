package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;

/**
 * Utilities for creating lightweight navigation rules and cases from control 
 * flow definitions. 
 */
public final class LightweightControlFlowUtils
{
  /** Constructor. */
  private LightweightControlFlowUtils()
  {
    // All static members.
  }
  
  /**
   * Creates a lightweight navigation rule from a <code>ControlFlowRule</code>. When 
   * from-activity-id has been defined as an activity identifier (or wildcard), and its 
   * activity contains a page element, the page value is used as view id for the from-
   * activity in the returned navigation rule.
   *
   * @param controlFlowRule <code>ControlFlowRule</code> from which to create lightweight 
   *                        navigation rule. 
   * @return lightweight navigation rule; never <code>null</code>.
   */
  public static LightweightControlFlowRule createLightweightControlFlowRule(
    final ControlFlowRule controlFlowRule)
  {
    // Precedence: the view's page value, then the raw from-activity-id text, then the empty
    // string.
    String fromActivityIdAsString = null;
    
    XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
    if (fromActivityId != null)
    {
      Activity fromActivity = fromActivityId.findActivity();
      if (fromActivity instanceof View)
      {
        View fromActivityAsView = (View) fromActivity;
        Page fromActivityPage = fromActivityAsView.getPage();
        if (fromActivityPage != null)
          fromActivityIdAsString = fromActivityPage.getValue();
      }

      // Also taken when the activity is not found, is not a view, or has no page.
      if (fromActivityIdAsString == null)
        fromActivityIdAsString = fromActivityId.getValue();
    }
    
    // A rule without from-activity-id yields "" as its from view id.
    if (fromActivityIdAsString == null)
      fromActivityIdAsString = EMPTY_STRING;
    
    List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
    List<LightweightControlFlowCase> lightweightControlFlowCases =
      new ArrayList<LightweightControlFlowCase>(controlFlowCases.size());
    // Cases keep document order from getControlFlowCases.
    for (ControlFlowCase controlFlowCase : controlFlowCases)
    {
      LightweightControlFlowCase lightweightControlFlowCase = 
        createLightweightControlFlowCase(controlFlowCase);
      
      lightweightControlFlowCases.add(lightweightControlFlowCase);
    }
  
    return new LightweightControlFlowRule(fromActivityIdAsString, lightweightControlFlowCases);
  }

  /**
   * Creates lightweight navigation rule from a <code>ControlFlowRule</code>. When 
   * the activity (a view) contains a page, the page value is used as view id for the from-
   * activity in the returned navigation rule.
   *
   * @param controlFlowRule <code>ControlFlowRule</code> from which to create lightweight 
   *                        navigation rule. 
   * @param activity Activity from which <code>controlFlowRule</code> originates.
   * @return lightweight navigation rule; never <code>null</code>.
   */
  public static LightweightControlFlowRule createLightweightControlFlowRule(
    final ControlFlowRule controlFlowRule, final Activity activity)
  {
    String fromActivityIdAsString = null;
    
    if (activity instanceof View)
    {
      View fromActivityAsView = (View) activity;
      Page fromActivityPage = fromActivityAsView.getPage();
      if (fromActivityPage != null)
        fromActivityIdAsString = fromActivityPage.getValue();
    }
    
    // activity must not be null when it reaches here.
    if (fromActivityIdAsString == null)
      fromActivityIdAsString = activity.getId();

    List<ControlFlowCase> controlFlowCases = controlFlowRule.getControlFlowCases();
    List<LightweightControlFlowCase> lightweightControlFlowCases =
      new ArrayList<LightweightControlFlowCase>(controlFlowCases.size());
    for (ControlFlowCase controlFlowCase : controlFlowCases)
    {
      LightweightControlFlowCase lightweightControlFlowCase = 
        createLightweightControlFlowCase(controlFlowCase);
      
      lightweightControlFlowCases.add(lightweightControlFlowCase);
    }
  
    return new LightweightControlFlowRule(fromActivityIdAsString, lightweightControlFlowCases);
  }
  
  /**
   * Creates a lightweight navigation case from a <code>ControlFlowCase</code>. When 
   * toActivityId has been defined as an activity identifier, and its activity 
   * contains a page element, the page value is used as view id for the 
   * to-activity in the returned navigation case.
   *
   * @param controlFlowCase <code>ControlFlowCase</code> from which to create lightweight
   *                        navigation case. Must not be <code>null</code>.
   * @return lightweight navigation case; never <code>null</code>.
   */
  private static LightweightControlFlowCase createLightweightControlFlowCase(
    final ControlFlowCase controlFlowCase)
  {
    String fromActionAsString;
    FromAction fromAction = controlFlowCase.getFromAction();
    if (fromAction != null)
      fromActionAsString = fromAction.getValue();
    else
      fromActionAsString = EMPTY_STRING;
    
    String fromOutcomeAsString;
    FromOutcome fromOutcome = controlFlowCase.getFromOutcome();
    if (fromOutcome != null)
      fromOutcomeAsString = fromOutcome.getValue();
    else
      fromOutcomeAsString = EMPTY_STRING;    
    
    String toActivityIdAsString = null;
    
    XxxActivityId toActivityId = controlFlowCase.getToActivityId();
    if (toActivityId != null)
    {
      Activity toActivity = toActivityId.findActivity();
      if (toActivity instanceof View)
      {
        View toActivityAsView = (View) toActivity;
        Page toActivityPage = toActivityAsView.getPage();
        if (toActivityPage != null)
          toActivityIdAsString = toActivityPage.getValue();
      }
      
      if (toActivityIdAsString == null)
        toActivityIdAsString = toActivityId.getValue();
    }

    if (toActivityIdAsString == null)
      toActivityIdAsString = EMPTY_STRING;
    
    return new LightweightControlFlowCase(fromActionAsString, fromOutcomeAsString, 
      toActivityIdAsString);
  }
  
  private static final String EMPTY_STRING = "";
}
