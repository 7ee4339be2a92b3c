// Stands in for the host IDE's property inspector of an XML element. A property is "@name" (an
// attribute) or "name" (a child element's text); its value list, editor, attribute setter and contextual
// actions, and the element's form layout, come from the model's metadata.
package oracle.jdeveloper.xml.inspector;

import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeSetter;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualActionProvider2;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlPropertyInspector
{
  private final XmlContext mContext;
  private final Element mElement;

  public XmlPropertyInspector(XmlContext context, Element element)
  {
    mContext = context;
    mElement = element;
  }

  /** The property's attribute or first child element of that name; null if absent. */
  public Node getNode(String property)
  {
    if (property.startsWith("@"))
      return mElement.getAttributeNode(property.substring(1));
    for (Node c = mElement.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c.getNodeType() == Node.ELEMENT_NODE && property.equals(DomUtils.getLocalName(c)))
        return c;
    }
    return null;
  }

  public XmlKey getKey(String property)
  {
    Node node = getNode(property);
    if (node != null)
      return model().getNodeXmlKey(node);
    boolean attribute = property.startsWith("@");
    return ImmutableXmlKey.keyForChild(mElement, attribute ? property.substring(1) : property, attribute);
  }

  /** The property's value list, from its metadata item provider (empty if it has none). */
  public List<AttributeValueItem> getValueItems(String property)
  {
    Object p = resolver().getMetadataInstance(getKey(property), XmlMetadataResolver.ITEM_PROVIDER);
    if (!(p instanceof ContextualAttributeValueItemProvider))
      return new ArrayList<>();
    ContextualAttributeValueItemProvider provider = (ContextualAttributeValueItemProvider)p;
    provider.setContext(editorContext(property));
    try
    {
      List<AttributeValueItem> items = provider.getAttributeValueItems();
      return items == null ? new ArrayList<>() : items;
    }
    finally
    {
      provider.clearContext();
    }
  }

  /** The property's metadata editor, its context set and its value the current one; null if none. */
  public PropertyEditor getPropertyEditor(String property)
  {
    Object editor = resolver().getMetadataInstance(getKey(property), XmlMetadataResolver.PROPERTY_EDITOR);
    if (!(editor instanceof PropertyEditor))
      return null;
    if (editor instanceof ContextualPropertyEditor)
      ((ContextualPropertyEditor)editor).setContext(editorContext(property));
    ((PropertyEditor)editor).setValue(DomUtils.getTextNodeValue(getNode(property)));
    return (PropertyEditor)editor;
  }

  /** The property's contextual actions, from its metadata action provider (none if it has none or is absent). */
  public List<Action> getContextualActions(String property)
  {
    Object provider = resolver().getMetadataInstance(getKey(property), XmlMetadataResolver.CONTEXTUAL_ACTION_PROVIDER);
    Node node = getNode(property);
    if (!(provider instanceof ContextualActionProvider2) || node == null)
      return new ArrayList<>();
    return new ArrayList<>(((ContextualActionProvider2)provider).getContextualActions(new ContextualActionProvider2.Param(mContext, node)));
  }

  /**
   * Sets the property from the text, in a transaction: through its editor, then its attribute setter
   * (else written as is; empty removes). False if the setter refused it; a refusal of the commit's
   * validation is thrown with the validator's message.
   */
  public boolean setValue(String property, String text) throws XmlCommitException
  {
    PropertyEditor editor = getPropertyEditor(property);
    Object value = text;
    if (editor != null)
    {
      editor.setAsText(text);
      value = editor.getValue();
    }
    XmlKey key = getKey(property);
    Node node = getNode(property);
    AbstractModel model = model();
    model.startTransaction("Set " + property);
    try
    {
      Object setter = resolver().getMetadataInstance(key, XmlMetadataResolver.ATTRIBUTE_SETTER);
      boolean set = true;
      if (property.startsWith("@") && setter instanceof AttributeSetter)
        set = ((AttributeSetter)setter).setAttribute(mContext, key, (Attr)node, mElement, value);
      else
        write(property, node, value == null ? "" : value.toString());
      if (!set)
      {
        model.rollbackTransaction();
        return false;
      }
      model.commitTransaction();
      return true;
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
  }

  /**
   * The element's property form as its metadata form layout lays it out: property names and form
   * components (created, targeted at the element and initialized), in order.
   */
  public List<Object> getForm()
  {
    Object layout = resolver().getMetadataValue(model().getNodeXmlKey(mElement), XmlMetadataResolver.FORM_LAYOUT, mElement);
    List<Object> form = new ArrayList<>();
    try
    {
      if (layout instanceof String)
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        layout = factory.newDocumentBuilder().parse(getClass().getResource((String)layout).toString()).getDocumentElement();
      }
      for (Node n = layout instanceof Node ? ((Node)layout).getFirstChild() : null; n != null; n = n.getNextSibling())
      {
        if ("property".equals(n.getLocalName()))
          form.add(((Element)n).getAttribute("name"));
        else if ("component".equals(n.getLocalName()))
        {
          Object component = Class.forName(((Element)n).getAttribute("class")).getDeclaredConstructor().newInstance();
          if (component instanceof XmlPropertyFormComponent)
          {
            ((XmlPropertyFormComponent)component).setTarget(mContext, mElement);
            ((XmlPropertyFormComponent)component).onInitialize(null);
          }
          form.add(component);
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot lay out the form " + layout, e);
    }
    return form;
  }

  private void write(String property, Node node, String value)
  {
    if (property.startsWith("@"))
    {
      if (value.isEmpty())
        mElement.removeAttribute(property.substring(1));
      else
        mElement.setAttribute(property.substring(1), value);
    }
    else if (value.isEmpty())
    {
      if (node != null)
        mElement.removeChild(node);
    }
    else
    {
      if (node == null)
        node = mElement.appendChild(mElement.getOwnerDocument().createElementNS(mElement.getNamespaceURI(), property));
      node.setTextContent(value);
    }
  }

  /** The owner is the element that holds the value: a child element holds its own text, an attribute's is this element. */
  private PropertyEditorContext editorContext(String property)
  {
    Node node = getNode(property);
    return new PropertyEditorContext(mContext, node, node instanceof Element ? node : mElement, mElement);
  }

  private AbstractModel model()
  {
    return mContext.getModel();
  }

  private XmlMetadataResolver resolver()
  {
    return model().getXmlMetadataResolver();
  }
}
