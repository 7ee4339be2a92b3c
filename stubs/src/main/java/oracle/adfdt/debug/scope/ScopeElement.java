// Stands in for the framework debugger's element of a scope (a map of named values).
package oracle.adfdt.debug.scope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;

public class ScopeElement extends DebuggeeDataDecorator
{
  public ScopeElement(String shortLabel, DebuggeeData scope, int size, boolean structure)
  {
    super(scope, shortLabel);
    mSize = size;
  }

  public boolean mayHaveChildren()
  {
    return mSize > 0;
  }

  // The scope's entries: each value under its key.
  public Iterator<Element> getChildren()
  {
    List<Element> entries = new ArrayList<Element>();
    for (Map.Entry<DebuggeeData, DebuggeeData> entry : DebuggerEvaluatorUtils.evaluateMap(null, getDebuggeeData()).entrySet())
    {
      entries.add(new DebuggeeDataDecorator(entry.getValue(), DebuggerEvaluatorUtils.evaluateString(entry.getKey())));
    }
    return entries.iterator();
  }

  private final int mSize;
}
