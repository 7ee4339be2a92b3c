/*
 * Renders in two steps: the value is first reduced to the text the delegate should draw, then the
 * delegate's component is adjusted. The icon is set or cleared on every call, so a key's icon does
 * not stay on a later non-key cell drawn with the same component. The disabled foreground and the
 * red border are only ever set here, never reset.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.status.Issue;
import oracle.jdeveloper.xml.flat.FlatTable;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Wraps a table's default renderer for the XML tables of the overview editor: elements show their
 * text, attributes their value and XML keys their name and icon; cells that cannot be edited are
 * greyed, and cells whose node has issues are outlined in red.
 */
class XmlTableCellRenderer implements TableCellRenderer
{
  XmlTableCellRenderer(XmlView view, TableCellRenderer delegate, TableErrorLookup errorLookup)
  {
    mView = view;
    mDelegate = delegate;
    mErrorLookup = errorLookup;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    // Any value other than an element, attribute or key goes to the delegate unchanged.
    Object shownValue = value;
    XmlKey xmlKey = null;
    if (value instanceof Element)
    {
      shownValue = XmlUtils.getText(mView, (Element)value);
    }
    else if (value instanceof Attr)
    {
      shownValue = ((Attr)value).getValue();
    }
    else if (value instanceof XmlKey)
    {
      xmlKey = (XmlKey)value;
      shownValue = xmlKey.getLocalName();
    }

    Component component =
      mDelegate.getTableCellRendererComponent(table, shownValue, isSelected, hasFocus, row, column);
    if (component instanceof JLabel)
    {
      ((JLabel)component).setIcon((xmlKey != null) ?
                                  mView.getXmlMetadataResolver().getSmallIcon(xmlKey) : null);
    }
    // Selected cells keep the selection colours even when they are read-only.
    if (!isSelected && !table.isCellEditable(row, column))
    {
      component.setForeground(UIManager.getColor("Label.disabledForeground"));
    }

    // Issues are looked up by model indexes: a FlatTable's row order can differ from its model's,
    // so its row is converted, and other tables pass the view row as it is.
    int modelRow = (table instanceof FlatTable) ?
                   ((FlatTable)table).convertRowToModelIndex(row) : row;
    int modelColumn = table.convertColumnIndexToModel(column);
    List<Issue> issues = mErrorLookup.getIssues(modelRow, modelColumn);
    // A null or empty issue list leaves the delegate's border as it is.
    if (component instanceof JComponent && issues != null && !issues.isEmpty())
    {
      ((JComponent)component).setBorder(BorderFactory.createLineBorder(Color.RED));
    }
    return component;
  }

  private final XmlView mView;
  private final TableCellRenderer mDelegate;
  private final TableErrorLookup mErrorLookup;
}
