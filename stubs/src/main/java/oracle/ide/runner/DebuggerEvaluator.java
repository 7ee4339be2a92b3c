// Stands in for the host IDE's expression evaluator in the debuggee. An expression is looked up
// as written among the debuggee file's top-level values (or the given object's fields); failing
// that it is read as a path: "a.b" or "getA().getB()" walks fields a (or "getA()") then b.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

public class DebuggerEvaluator
{
  private final DebuggeeData mFrame;

  DebuggerEvaluator(DebuggeeData frame)
  {
    mFrame = frame;
  }

  /** The value of the expression, on the object (or, for null, in the stopped frame); or null. */
  public DebuggeeData evaluate(String expression, DebuggeeData object)
  {
    DebuggeeData start = object != null ? object : mFrame;
    String text = expression.trim();
    DebuggeeData exact = start.getField(text);
    if (exact != null)
    {
      return exact;
    }
    DebuggeeData current = start;
    for (String segment : segments(text))
    {
      DebuggeeData next = current.getField(segment);
      if (next == null && segment.matches("(get|is)[A-Z]\\w*\\(\\)"))
      {
        String property = segment.substring(segment.startsWith("get") ? 3 : 2,
                                            segment.length() - 2);
        next = current.getField(Character.toLowerCase(property.charAt(0)) + property.substring(1));
      }
      if (next == null)
      {
        return null;
      }
      current = next;
    }
    return current == start ? null : current;
  }

  /** Splits at dots outside quotes and parentheses. */
  private static List<String> segments(String expression)
  {
    List<String> segments = new ArrayList<>();
    int depth = 0;
    boolean quoted = false;
    int start = 0;
    for (int i = 0; i < expression.length(); i++)
    {
      char c = expression.charAt(i);
      if (c == '"')
      {
        quoted = !quoted;
      }
      else if (!quoted && c == '(')
      {
        depth++;
      }
      else if (!quoted && c == ')')
      {
        depth--;
      }
      else if (!quoted && depth == 0 && c == '.')
      {
        segments.add(expression.substring(start, i).trim());
        start = i + 1;
      }
    }
    segments.add(expression.substring(start).trim());
    return segments;
  }
}
