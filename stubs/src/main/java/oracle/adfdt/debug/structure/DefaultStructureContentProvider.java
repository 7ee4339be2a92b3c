// Stands in for the framework debugger's base provider of structure pane elements.
package oracle.adfdt.debug.structure;

import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

public class DefaultStructureContentProvider
{
  public static final List<Element> NO_CHILDREN = Collections.emptyList();

  public List<Element> appendChildren(StructureContentControls controls, Element parentElement, Context context,
                                      DebuggerEvaluator evaluator)
  {
    return NO_CHILDREN;
  }
}
