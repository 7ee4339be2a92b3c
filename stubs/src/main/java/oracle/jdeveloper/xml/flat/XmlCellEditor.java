// Stands in for the host IDE's table cell editor of an XML value: a text field editor for the value of
// the key under the node its resolver gives.
package oracle.jdeveloper.xml.flat;

import java.beans.PropertyEditor;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class XmlCellEditor extends DefaultCellEditor
{
  public XmlCellEditor(XmlContext context, XmlKey key, XmlKey ownerKey, NodeResolver ownerNodeResolver,
                       PropertyEditor propertyEditor, FocusLostBehavior focusLostBehavior)
  {
    super(new JTextField());
    mContext = context;
    mKey = key;
    mOwnerNodeResolver = ownerNodeResolver;
    mFocusLostBehavior = focusLostBehavior;
  }

  public XmlCellEditor(XmlContext context, XmlKey key, XmlKey ownerKey, Node ownerNode, PropertyEditor propertyEditor)
  {
    this(context, key, ownerKey, fixed(ownerNode), propertyEditor, FocusLostBehavior.STOP_CELL_EDITING);
  }

  public NodeResolver getOwnerNodeResolver()
  {
    return mOwnerNodeResolver;
  }

  private static NodeResolver fixed(Node node)
  {
    SimpleNodeResolver resolver = new SimpleNodeResolver();
    resolver.setNode(node);
    return resolver;
  }

  /** What the editor does when it loses the focus. */
  public enum FocusLostBehavior
  {
    STOP_CELL_EDITING,
    CANCEL_CELL_EDITING
  }

  private final XmlContext mContext;
  private final XmlKey mKey;
  private final NodeResolver mOwnerNodeResolver;
  private final FocusLostBehavior mFocusLostBehavior;
}
