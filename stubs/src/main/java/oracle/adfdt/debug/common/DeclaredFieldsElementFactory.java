// Stands in for the framework debugger's factory of rows for chosen declared fields of a debuggee object.
package oracle.adfdt.debug.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class DeclaredFieldsElementFactory
{
  // Makes the row of one declared field.
  public interface ElementFactory
  {
    Element createElement(Context context, DebuggerEvaluator evaluator, DebuggeeData field);
  }

  // The field is shown as a plain row under the label.
  public void putElementFactory(String fieldName, final String shortLabel)
  {
    putElementFactory(fieldName, new ElementFactory()
      {
        public Element createElement(Context context, DebuggerEvaluator evaluator, DebuggeeData field)
        {
          return new DebuggeeDataDecorator(field, shortLabel);
        }
      });
  }

  public void putElementFactory(String fieldName, ElementFactory factory)
  {
    mFactories.put(fieldName, factory);
  }

  // One row per registered field the object declares, in registration order.
  public List<Element> createElements(Context context, DebuggerEvaluator evaluator, DebuggeeData data)
  {
    List<Element> elements = new ArrayList<Element>();
    if (data == null)
    {
      return elements;
    }
    Map<String, DebuggeeData> fields = new LinkedHashMap<String, DebuggeeData>();
    for (DebuggeeData field : data.getDeclaredFields())
    {
      fields.put(field.getShortLabel(), field);
    }
    for (Map.Entry<String, ElementFactory> entry : mFactories.entrySet())
    {
      DebuggeeData field = fields.get(entry.getKey());
      if (field != null)
      {
        Element element = entry.getValue().createElement(context, evaluator, field);
        if (element != null)
        {
          elements.add(element);
        }
      }
    }
    return elements;
  }

  private final Map<String, ElementFactory> mFactories = new LinkedHashMap<String, ElementFactory>();
}
