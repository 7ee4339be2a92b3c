/*
 * Builds the pageFlowScope and viewScope elements shown under a Scopes node in both the data and
 * structure views. getScopeElements first checks the context against adfc-config.xml. It then
 * evaluates a debug detail method in the debuggee and maps two declared fields of that result to
 * scope elements, labelled from the resource bundle. The structure flag is passed through
 * unchanged to each ScopeElementFactory.
 */
package oracle.adfdt.controller.adfc.debug.scope;

import java.util.Collections;
import java.util.List;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.debug.common.DeclaredFieldsElementFactory;
import oracle.adfdt.debug.scope.ScopeElementFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * An AdfcCurrentScopesUtils provides utility methods for getting scope elements.
 */
final class AdfcCurrentScopesUtils
{
  /**
   * Expression evaluated in the debuggee. Its result object must declare fields named by
   * PAGE_FLOW_SCOPE_FIELD and VIEW_SCOPE_FIELD.
   */
  private static final String GET_CURRENT_SCOPES_DEBUG_DETAIL =
    "oracle.adfinternal.controller.debug.DebugFacadeImpl.getCurrentScopesDebugDetail()";

  static List<Element> getScopeElements(Context context, DebuggerEvaluator evaluator, boolean structure)
  {
    if (ADFContextEvaluator.getInstance().evaluate(context, "adfc-config.xml"))
    {
      final DebuggeeData currentScopesDebugDetailAsDebuggeeData =
        evaluator.evaluate(GET_CURRENT_SCOPES_DEBUG_DETAIL, null);
      // A null evaluation result falls through to the empty list instead of reaching the factory.
      if (null != currentScopesDebugDetailAsDebuggeeData)
      {
        // A fresh factory is built on every call and given one scope factory per registered field
        // name.
        final DeclaredFieldsElementFactory declaredFieldsElementFactory = new DeclaredFieldsElementFactory();
        declaredFieldsElementFactory.putElementFactory(PAGE_FLOW_SCOPE_FIELD,
                                                       new ScopeElementFactory(PAGE_FLOW_SCOPE_SHORT_LABEL,
                                                                               structure));
        declaredFieldsElementFactory.putElementFactory(VIEW_SCOPE_FIELD,
                                                       new ScopeElementFactory(VIEW_SCOPE_SHORT_LABEL,
                                                                               structure));
        final List<Element> scopeElements =
          declaredFieldsElementFactory.createElements(context, evaluator, currentScopesDebugDetailAsDebuggeeData);
        return scopeElements;
      }
    }
    // Returned when the adfc-config.xml check fails or evaluation yields null. The list is
    // immutable.
    return Collections.emptyList();
  }

  private AdfcCurrentScopesUtils()
  {
    // SUPPRESS CHECKSTYLE HideUtilityClassConstructor
  }

  private static final String PAGE_FLOW_SCOPE_FIELD = "pageFlowScope";
  private static final String VIEW_SCOPE_FIELD = "viewScope";

  /**
   * Labels are resolved once, when the class is initialized, and then reused for every call.
   */
  private static final String PAGE_FLOW_SCOPE_SHORT_LABEL =
    AdfcDebugArb.getString(AdfcDebugArb.PAGE_FLOW_SCOPE_SHORT_LABEL);
  private static final String VIEW_SCOPE_SHORT_LABEL =
    AdfcDebugArb.getString(AdfcDebugArb.VIEW_SCOPE_SHORT_LABEL);
        
}
