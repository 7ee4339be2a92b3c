// Stands in for the host IDE's text field of an XML value (the value of the key under a node).
package oracle.jdeveloper.xml.flat;

import java.beans.PropertyEditor;

import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class XmlTextField extends JTextField
{
  public XmlTextField(XmlContext context, XmlKey key, XmlKey ownerKey, NodeResolver ownerNodeResolver,
                      PropertyEditor propertyEditor)
  {
    mContext = context;
    mKey = key;
    mOwnerNodeResolver = ownerNodeResolver;
  }

  public XmlTextField(XmlContext context, XmlKey key, XmlKey ownerKey, Node ownerNode, PropertyEditor propertyEditor)
  {
    this(context, key, ownerKey, () -> ownerNode, propertyEditor);
  }

  public void addDocumentListener(DocumentListener listener)
  {
    getDocument().addDocumentListener(listener);
  }

  public void removeDocumentListener(DocumentListener listener)
  {
    getDocument().removeDocumentListener(listener);
  }

  /** Whether the field asks for the focus when added to a container. */
  public void setRequestFocusOnAdd(boolean requestFocusOnAdd)
  {
    mRequestFocusOnAdd = requestFocusOnAdd;
  }

  private final XmlContext mContext;
  private final XmlKey mKey;
  private final NodeResolver mOwnerNodeResolver;
  private boolean mRequestFocusOnAdd = true;
}
