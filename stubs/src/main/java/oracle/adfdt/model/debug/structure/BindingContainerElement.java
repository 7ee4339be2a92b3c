// Stands in for the data-binding debugger's element of a binding container.
package oracle.adfdt.model.debug.structure;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class BindingContainerElement extends DebuggeeDataDecorator
{
  public BindingContainerElement(DebuggeeData bindingContainer, DebuggerEvaluator evaluator)
  {
    this(bindingContainer, null, evaluator);
  }

  public BindingContainerElement(DebuggeeData bindingContainer, DebuggeeData debugContext,
                                 DebuggerEvaluator evaluator)
  {
    super(bindingContainer);
  }
}
