// Stands in for the framework debugger's base decorator of data pane rows.
package oracle.adfdt.debug.data;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

public class DefaultDataContentDecorator
{
  public Element decorate(Element dataElement, Context context, DebuggerEvaluator evaluator)
  {
    return dataElement;
  }
}
