// Stands in for the framework debugger's row factory for an exception field.
package oracle.adfdt.debug.common;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class ExceptionElementFactory implements DeclaredFieldsElementFactory.ElementFactory
{
  public ExceptionElementFactory(String shortLabel)
  {
    mShortLabel = shortLabel;
  }

  // No row while the field holds no exception.
  public Element createElement(Context context, DebuggerEvaluator evaluator, DebuggeeData field)
  {
    return DebuggerEvaluatorUtils.evaluateIsNull(field) ? null : new DebuggeeDataDecorator(field, mShortLabel);
  }

  private final String mShortLabel;
}
