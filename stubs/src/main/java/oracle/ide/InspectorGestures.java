// Stands in for the user's hands on the host IDE's property inspector: the form of the current file's
// first selected element, a property's value list, editor and contextual actions, setting a value and
// performing an action.
package oracle.ide;

import java.awt.event.ActionEvent;
import java.beans.PropertyEditor;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.jdeveloper.xml.inspector.XmlPropertyInspector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class InspectorGestures
{
  private InspectorGestures()
  {
  }

  /** inspector [property [value | action n]] on the first selected element (else the document's). */
  static void inspector(Context context, String[] args, PrintStream out)
  {
    XmlContext xmlContext = ((XMLSourceNode)context.getNode()).getXmlContext(context.getProject());
    AbstractModel model = xmlContext.getModel();
    Element element = model.getSelection().getSelectedNodesCount() == 0 ? model.getDocument().getDocumentElement()
                                                                         : (Element)model.getSelection().getSelectedNodesArray()[0];
    XmlPropertyInspector inspector = new XmlPropertyInspector(xmlContext, element);
    String name = element.getLocalName() + (element.hasAttribute("id") ? " " + element.getAttribute("id") : "");
    if (args.length == 0)
    {
      // The form's rows, then each property: the form's, the attributes and the text-only children.
      List<String> properties = new ArrayList<>();
      List<String> rows = new ArrayList<>();
      for (Object row : inspector.getForm())
      {
        rows.add(row instanceof String ? (String)row : row.getClass().getSimpleName());
        if (row instanceof String)
          properties.add((String)row);
      }
      for (int i = 0; i < element.getAttributes().getLength(); i++)
      {
        Node attribute = element.getAttributes().item(i);
        if (!attribute.getNodeName().startsWith("xmlns") && !properties.contains("@" + attribute.getLocalName()))
          properties.add("@" + attribute.getLocalName());
      }
      for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (child instanceof Element && ((Element)child).getElementsByTagNameNS("*", "*").getLength() == 0 &&
            !properties.contains(child.getLocalName()))
          properties.add(child.getLocalName());
      }
      out.println("inspector " + name + ": form " + rows);
      for (String property : properties)
      {
        out.println("  " + property + " = " + value(inspector.getNode(property)));
      }
      return;
    }
    String property = args[0];
    List<Action> actions = inspector.getContextualActions(property);
    if (args.length == 3 && args[1].equals("action"))
    {
      Action action = actions.get(Integer.parseInt(args[2]) - 1);
      boolean enabled = action.isEnabled();
      if (enabled)
        action.actionPerformed(new ActionEvent(element, ActionEvent.ACTION_PERFORMED, property));
      out.println("inspector " + property + " action " + args[2] + " " + action.getValue(Action.NAME) + ": " +
                  (enabled ? "done" : "disabled"));
      return;
    }
    if (args.length > 1)
    {
      String text = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
      try
      {
        out.println("inspector " + property + " " + text + ": " + (inspector.setValue(property, text) ? "set" : "refused"));
      }
      catch (XmlCommitException e)
      {
        out.println("inspector " + property + " " + text + ": refused, " + e.getMessage());
      }
      return;
    }
    List<String> values = new ArrayList<>();
    for (AttributeValueItem item : inspector.getValueItems(property))
    {
      values.add(item.getValue());
    }
    PropertyEditor editor = inspector.getPropertyEditor(property);
    out.println("inspector " + name + " " + property + " = " + value(inspector.getNode(property)) + ": values " + values +
                ", editor " + (editor == null ? "none" : editor.getClass().getSimpleName()) + ", " + actions.size() + " action(s)");
    for (int i = 0; i < actions.size(); i++)
    {
      out.println("  " + (i + 1) + ". " + actions.get(i).getValue(Action.NAME) + (actions.get(i).isEnabled() ? "" : " (disabled)"));
    }
  }

  private static String value(Node node)
  {
    return node == null ? "" : node.getTextContent().trim();
  }
}
