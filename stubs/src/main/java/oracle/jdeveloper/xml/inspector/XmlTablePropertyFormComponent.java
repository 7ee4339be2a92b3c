// Stands in for the host IDE's property inspector table of an XML element: rows come from the subclass;
// adding, removing and editing rows apply the change in a transaction and reload the rows.
package oracle.jdeveloper.xml.inspector;

import java.awt.BorderLayout;

import javax.ide.view.GUIPanel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;

public abstract class XmlTablePropertyFormComponent extends XmlPropertyFormComponent
{
  protected XmlTablePropertyFormComponent(String title, XmlKey locatorKey, XmlKey[] columnKeys, boolean[] columnRequireds)
  {
    super(locatorKey);
    mTitle = title;
    mColumnKeys = columnKeys;
    mAddButton.addActionListener(e -> addRow());
    mRemoveButton.addActionListener(e -> removeRows(mTable.getSelectedRows()));
  }

  protected XmlTablePropertyFormComponent(XmlKey locatorKey, XmlKey[] columnKeys, boolean[] columnRequireds)
  {
    this(null, locatorKey, columnKeys, columnRequireds);
  }

  protected abstract Object[][] getInitialValues();

  protected abstract Object[] createDefaultValues();

  protected abstract void applyAddedRow(Object[] values);

  protected abstract void applyRemovedRows(int[] rows);

  protected abstract void applyChangedValue(int row, int column, Object value);

  protected Class<?> getColumnClass(int column)
  {
    return Object.class;
  }

  protected boolean isCellEditable(int row, int column)
  {
    return true;
  }

  public JTable getTable()
  {
    return mTable;
  }

  public TableModel getTableModel()
  {
    return mTableModel;
  }

  public void setAddRemoveEnabled(boolean enabled)
  {
    mAddButton.setEnabled(enabled);
    mRemoveButton.setEnabled(enabled);
  }

  /** Adds a row of the default values. */
  public void addRow()
  {
    final Object[] values = createDefaultValues();
    runInTransaction("Add", () -> applyAddedRow(values));
    reload();
  }

  public void removeRows(final int[] rows)
  {
    if (rows.length > 0)
    {
      runInTransaction("Remove", () -> applyRemovedRows(rows));
      reload();
    }
  }

  @Override
  public GUIPanel getGUIPanel()
  {
    JPanel buttons = new JPanel();
    buttons.add(mAddButton);
    buttons.add(mRemoveButton);
    JPanel panel = new JPanel(new BorderLayout());
    if (mTitle != null)
    {
      panel.add(new JLabel(mTitle), BorderLayout.NORTH);
    }
    panel.add(new JScrollPane(mTable), BorderLayout.CENTER);
    panel.add(buttons, BorderLayout.SOUTH);
    return new GUIPanel(panel, mTable);
  }

  @Override
  public void onInitialize(PropertyModel propertyModel)
  {
    super.onInitialize(propertyModel);
    reload();
  }

  @Override
  public void onUpdate(PropertyModel propertyModel)
  {
    super.onUpdate(propertyModel);
    reload();
  }

  private void reload()
  {
    Object[] columns = new Object[mColumnKeys.length];
    for (int i = 0; i < columns.length; i++)
    {
      columns[i] = getXmlContext() == null ? mColumnKeys[i].toString() :
        getXmlContext().getModel().getXmlMetadataResolver().getShortDisplayName(mColumnKeys[i]);
    }
    mReloading = true;
    mTableModel.setDataVector(getInitialValues(), columns);
    mReloading = false;
  }

  private final String mTitle;
  private final XmlKey[] mColumnKeys;
  private boolean mReloading;
  private final JButton mAddButton = new JButton("Add");
  private final JButton mRemoveButton = new JButton("Remove");

  private final DefaultTableModel mTableModel = new DefaultTableModel()
  {
    @Override
    public Class<?> getColumnClass(int column)
    {
      return XmlTablePropertyFormComponent.this.getColumnClass(column);
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
      return XmlTablePropertyFormComponent.this.isCellEditable(row, column);
    }

    @Override
    public void setValueAt(final Object value, final int row, final int column)
    {
      super.setValueAt(value, row, column);
      if (!mReloading)
      {
        runInTransaction("Edit", () -> applyChangedValue(row, column, value));
      }
    }
  };

  private final JTable mTable = new JTable(mTableModel);
}
