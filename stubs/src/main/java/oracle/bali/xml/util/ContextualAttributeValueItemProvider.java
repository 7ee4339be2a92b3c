// Stands in for the host IDE's attribute value item provider base: the property inspector sets its
// context, asks for the items, then clears it.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.metadata.PropertyEditorContext;

public abstract class ContextualAttributeValueItemProvider
{
  public abstract void setContext(PropertyEditorContext context);

  public abstract void clearContext();

  public abstract List<AttributeValueItem> getAttributeValueItems();

  public boolean isConstrainedToEnumeration()
  {
    return false;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }
}
