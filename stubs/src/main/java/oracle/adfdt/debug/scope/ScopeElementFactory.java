// Stands in for the framework debugger's row factory for a scope field.
package oracle.adfdt.debug.scope;

import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.common.DeclaredFieldsElementFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class ScopeElementFactory implements DeclaredFieldsElementFactory.ElementFactory
{
  public ScopeElementFactory(String shortLabel, boolean structure)
  {
    mShortLabel = shortLabel;
    mStructure = structure;
  }

  public Element createElement(Context context, DebuggerEvaluator evaluator, DebuggeeData field)
  {
    return new ScopeElement(mShortLabel, field, DebuggerEvaluatorUtils.evaluateCollectionSize(evaluator, field),
                            mStructure);
  }

  private final String mShortLabel;
  private final boolean mStructure;
}
