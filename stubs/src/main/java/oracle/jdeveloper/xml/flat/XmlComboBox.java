// Stands in for the host IDE's editable combo box of an XML value; its choices come from the value item provider.
package oracle.jdeveloper.xml.flat;

import javax.swing.JComboBox;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

public class XmlComboBox extends JComboBox<Object>
{
  public XmlComboBox(XmlContext context, XmlKey key, XmlKey ownerKey, NodeResolver ownerNodeResolver,
                     ContextualAttributeValueItemProvider itemProvider)
  {
    mContext = context;
    mKey = key;
    mOwnerNodeResolver = ownerNodeResolver;
    mItemProvider = itemProvider;
    setEditable(true);
  }

  /** Reloads the choices; without an item provider there are none. */
  public void initialize()
  {
    removeAllItems();
  }

  public String getText()
  {
    Object item = getEditor().getItem();
    return item == null ? "" : item.toString();
  }

  public void setText(String text)
  {
    setSelectedItem(text);
  }

  /** Whether the box asks for the focus when added to a container. */
  public void setRequestFocusOnAdd(boolean requestFocusOnAdd)
  {
    mRequestFocusOnAdd = requestFocusOnAdd;
  }

  private final XmlContext mContext;
  private final XmlKey mKey;
  private final NodeResolver mOwnerNodeResolver;
  private final ContextualAttributeValueItemProvider mItemProvider;
  private boolean mRequestFocusOnAdd = true;
}
