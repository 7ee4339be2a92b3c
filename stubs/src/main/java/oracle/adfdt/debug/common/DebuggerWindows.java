// Stands in for the framework debugger's windows: the structure tree under a root element (the
// registered structure providers' children, then the element's own) and the data rows of one element
// of it (the data providers' rows under the data root, through the decorators), as text.
package oracle.adfdt.debug.common;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentDecorator;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Locatable;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public final class DebuggerWindows
{
  /** The tree under the root; or, for a label, the data rows of the tree's first element so labelled. */
  public static String print(Element root, String label, Context context, DebuggerEvaluator evaluator)
  {
    StringBuilder out = new StringBuilder();
    if (label == null)
    {
      for (Element child : children(root, context, evaluator))
      {
        tree(child, "  ", out, context, evaluator);
      }
      return out.toString();
    }
    Element selected = find(root, label, context, evaluator);
    if (selected == null)
    {
      throw new IllegalArgumentException("no element " + label);
    }
    for (DefaultDataContentProvider provider : DataContentManager.getInstance().getContentProviders())
    {
      for (Element row : provider.appendChildren(null, selected, new DataRootElement(), context, evaluator))
      {
        for (DefaultDataContentDecorator decorator : DataContentManager.getInstance().getContentDecorators())
        {
          row = decorator.decorate(row, context, evaluator);
        }
        data(row, "  ", out);
      }
    }
    return out.toString();
  }

  private static void tree(Element element, String indent, StringBuilder out, Context context,
                           DebuggerEvaluator evaluator)
  {
    out.append(indent).append(row(element)).append('\n');
    for (Element child : children(element, context, evaluator))
    {
      tree(child, indent + "  ", out, context, evaluator);
    }
  }

  private static void data(Element row, String indent, StringBuilder out)
  {
    Object data = row.getData();
    out.append(indent).append(row(row));
    if (data instanceof DebuggeeData)
    {
      String type = ((DebuggeeData)data).getFullyQualifiedActualType();
      out.append(data.toString() != null ? " = " + data : "").append(type != null ? " (" + type + ")" : "");
    }
    out.append('\n');
    row.getChildren().forEachRemaining(child -> data(child, indent + "  ", out));
  }

  private static String row(Element element)
  {
    String url = element instanceof Locatable && ((Locatable)element).getURL() != null ?
      " -> " + ((Locatable)element).getURL() : "";
    return element.getShortLabel() + url +
      (element.getAttributes().isSet(ElementAttributes.ACTIVE) ? " [current]" : "") +
      (element.getAttributes().isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE) ? " [no context]" : "");
  }

  private static Element find(Element element, String label, Context context, DebuggerEvaluator evaluator)
  {
    if (label.equals(element.getShortLabel()))
    {
      return element;
    }
    for (Element child : children(element, context, evaluator))
    {
      Element found = find(child, label, context, evaluator);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  private static List<Element> children(Element element, Context context, DebuggerEvaluator evaluator)
  {
    List<Element> children = new ArrayList<>();
    for (DefaultStructureContentProvider provider : StructureContentManager.getInstance().getContentProviders())
    {
      children.addAll(provider.appendChildren(null, element, context, evaluator));
    }
    element.getChildren().forEachRemaining(children::add);
    return children;
  }
}
