// Stands in for the framework debugger's helpers that read debuggee values.
package oracle.adfdt.debug.common;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class DebuggerEvaluatorUtils
{
  public static boolean evaluateIsNull(DebuggeeData data)
  {
    return data == null || data.isNull();
  }

  public static String evaluateString(DebuggeeData data)
  {
    return evaluateIsNull(data) ? null : data.getValue();
  }

  public static boolean evaluateBoolean(DebuggeeData data)
  {
    String value = evaluateString(data);
    return value != null && Boolean.parseBoolean(value.trim());
  }

  // 0 when there is no number.
  public static int evaluateInt(DebuggeeData data)
  {
    String value = evaluateString(data);
    try
    {
      return value == null ? 0 : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  // The number of elements of a collection or map.
  public static int evaluateCollectionSize(DebuggerEvaluator evaluator, DebuggeeData collection)
  {
    return evaluateIsNull(collection) ? 0 : collection.getChildren().size();
  }

  // A map's entries: each element's key and value fields, in the map's order.
  public static Map<DebuggeeData, DebuggeeData> evaluateMap(DebuggerEvaluator evaluator, DebuggeeData map)
  {
    Map<DebuggeeData, DebuggeeData> entries = new LinkedHashMap<DebuggeeData, DebuggeeData>();
    if (!evaluateIsNull(map))
    {
      for (DebuggeeData entry : map.getChildren())
      {
        entries.put(entry.getField("key"), entry.getField("value"));
      }
    }
    return entries;
  }
}
