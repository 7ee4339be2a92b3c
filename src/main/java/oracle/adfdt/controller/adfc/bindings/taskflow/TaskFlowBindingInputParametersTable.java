/*
 * A Swing panel that lists a task flow binding's input parameters in a two-column table of name
 * and value, shown under a fixed sub-level header. Value cells are edited through an XmlCellEditor
 * tied to the binding's element. Name cells, plus add and remove header actions, are editable only
 * when the constructor's editInputParameterNames flag is set. A list of required flags is kept row
 * for row beside the table model: addInputParameter appends to both, and the remove action drops
 * from both. The renderers read those flags to mark required names and empty required values, and
 * flag names that repeat an earlier row. Callers fill the table with addInputParameter, call
 * stopEditing to commit any open cell edit, then read rows back through the count, name and value
 * getters.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyEditor;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.adfc.source.el.ELPropertyEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Borders;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.jdeveloper.xml.flat.FlatTable;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

import org.w3c.dom.Element;

/**
 * Provides a simple UI specifically for managing task flow bindings' input parameters.
 */
class TaskFlowBindingInputParametersTable extends JPanel {

  TaskFlowBindingInputParametersTable(Context context,
                                      DTTaskFlowBinding taskFlowBinding,
                                      boolean editInputParameterNames,
                                      boolean exposeRequiredInputParameters) {

    // The inner table model, the header actions and both renderers read these flags after
    // construction, so they are kept as fields.
    mEditInputParameterNames = editInputParameterNames;
    mExposeRequiredInputParameters = exposeRequiredInputParameters;

    // view column 0: input parameter name
    TableColumn inputParameterNameColumn = new TableColumn(INPUT_PARAMETER_NAME_COLUMN_INDEX);
    inputParameterNameColumn.setHeaderValue(INPUT_PARAMETER_NAME_COLUMN_HEADER);
    // This renderer adds the required-name format and marks duplicate names.
    inputParameterNameColumn.setCellRenderer(new InputParameterNameTableCellRenderer());

    // view column 1: input parameter value
    TableColumn inputParameterValueColumn = new TableColumn(INPUT_PARAMETER_VALUE_COLUMN_INDEX);
    inputParameterValueColumn.setHeaderValue(INPUT_PARAMETER_VALUE_COLUMN_HEADER);
    // This renderer marks a required row whose value is null or empty, but only when required
    // flags are exposed.
    inputParameterValueColumn.setCellRenderer(new InputParameterValueTableCellRenderer());

    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    Element element = taskFlowBinding.getElement();
    // The editor is bound to the binding's own element and the parameter-value XML key, with the
    // shared static EL property editor. Value cells are therefore edited through that editor
    // rather than as plain text.
    XmlCellEditor inputParameterValueCellEditor =
      new XmlCellEditor(xmlContext, TaskFlowBindingConstants.TASK_FLOW_BINDING_PARAMETER_VALUE_XML_KEY,
                        null, element, EL_PROPERTY_EDITOR);
    inputParameterValueColumn.setCellEditor(inputParameterValueCellEditor);

    // An explicit column model is built so each view column carries its own renderer and editor.
    // Each TableColumn's model index (0 or 1) maps it to the name or value column of the table
    // model.
    DefaultTableColumnModel tableColumnModel = new DefaultTableColumnModel();
    tableColumnModel.addColumn(inputParameterNameColumn);
    tableColumnModel.addColumn(inputParameterValueColumn);

    // view model: 0 rows, 2 columns
    mTableModel = new MyTableModel(0, 2);

    mTable = new FlatTable(mTableModel);
    // Setting this column model replaces the columns the table would otherwise create from the
    // model.
    mTable.setColumnModel(tableColumnModel);
    mTable.setColumnSelectionAllowed(false);
    mTable.setRowSelectionAllowed(true);
    // Equal minimum and maximum visible row counts keep the table six rows tall, whatever the
    // number of parameters.
    mTable.setMinVisibleRowCount(6);
    mTable.setMaxVisibleRowCount(6);

    JPanel innerPanel = new JPanel();
    GridBagConstraints gbc = new GridBagConstraints();

    innerPanel.setLayout(new GridBagLayout());

    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    // The table's scroll pane takes the first grid row and, with both weights at 1.0, all spare
    // space.
    innerPanel.add(mTable.getScrollPaneForTable(), gbc);

    // The explanation label appears only when required flags are shown. Its zero weights keep it
    // at natural height below the table, 8 pixels down.
    if (mExposeRequiredInputParameters) {
      gbc.gridy = 1;
      gbc.gridx = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0.0f;
      gbc.weighty = 0.0f;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets.set(8, 0, 0, 0);
      gbc.anchor = GridBagConstraints.LINE_START;
      innerPanel.add(new JLabel(REQUIRED_EXPLANATION_LABEL), gbc);
    }

    HeaderPanel<JPanel> headerPanel = new HeaderPanel<>();
    headerPanel.setHostedComponent(innerPanel);
    Header header = headerPanel.getHeader();
    header.setText(INPUT_PARAMETERS_HEADER);
    header.setLevel(Header.Level.SUB);
    header.setExpandable(false);

    // Add and remove controls exist only when names are editable. Otherwise the set of rows is
    // fixed by the caller.
    if (mEditInputParameterNames) {
      header.addActionControl(new AddInputParameterAction());
      RemoveInputParameterAction removeInputParameterAction = new RemoveInputParameterAction();
      header.addActionControl(removeInputParameterAction);
      // Remove starts disabled because no row is selected yet. The selection listener below
      // enables it whenever at least one row is selected.
      removeInputParameterAction.setEnabled(false);
      
      mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent listSelectionEvent) {
          int[] selectedRows = mTable.getSelectedRows();
          removeInputParameterAction.setEnabled(selectedRows.length > 0);
        }
      });

      // The whole table is repainted when the name column, or all columns, change. Duplicate
      // marking of a row depends on the names in earlier rows, so one edit can change how other
      // rows render.
      mTableModel.addTableModelListener(new TableModelListener() {
        public void tableChanged(TableModelEvent tableModelEvent) {
          int column = tableModelEvent.getColumn();
          if ((column == 0) || (column == TableModelEvent.ALL_COLUMNS)) {
            mTable.repaint();
          }
        }
      });
    }

    // The header panel, holding the table and optional label, fills this panel.
    setLayout(new GridBagLayout());

    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    add(headerPanel, gbc);
  }

  /**
   * The count is the table model's row count, which matches the size of the required-flag list.
   */
  int getInputParameterCount() {
    return mTableModel.getRowCount();
  }

  String getInputParameterName(int row) {
    return (String)mTableModel.getValueAt(row, INPUT_PARAMETER_NAME_COLUMN_INDEX);
  }

  /**
   * This may return null, since rows added by the add action start with a null value.
   */
  String getInputParameterValue(int row) {
    return (String)mTableModel.getValueAt(row, INPUT_PARAMETER_VALUE_COLUMN_INDEX);
  }

  void addInputParameter(String inputParameterName,
                         String inputParameterValue,
                         boolean inputParameterRequired) {
    // The row and its required flag must be appended together so that row index i in the model
    // matches index i in mInputParameterRequireds. The renderers rely on this.
    mTableModel.addRow(new Object[] { inputParameterName, inputParameterValue });
    mInputParameterRequireds.add(inputParameterRequired);
  }

  /**
   * The method returns false at the first name already seen. For names a, b, a it stops at row 2.
   * Null names go into the HashSet too, so two null names count as a duplicate.
   */
  boolean areInputParameterNamesUnique() {
    Set<String> inputParameterNames = new HashSet<>();
    int inputParameterCount = getInputParameterCount();
    for (int i = 0; i < inputParameterCount; i++) {
      String inputParameterName = getInputParameterName(i);
      if (inputParameterNames.contains(inputParameterName)) {
        return false;
      }
      inputParameterNames.add(inputParameterName);
    }
    return true;
  }

  /**
   * stopCellEditing writes the editor's current value into the model, so later getter calls see
   * the edit.
   */
  void stopEditing() {
    TableCellEditor tableCellEditor = mTable.getCellEditor();
    if (tableCellEditor != null) {
      tableCellEditor.stopCellEditing();
    }
  }

  /**
   * Listeners are added to the table model itself, so they hear cell edits and the row adds and
   * removals made by the header actions.
   */
  void addTableModelListener(TableModelListener tableModelListener) {
    mTableModel.addTableModelListener(tableModelListener);
  }

  void removeTableModelListener(TableModelListener tableModelListener) {
    mTableModel.removeTableModelListener(tableModelListener);
  }

  private class MyTableModel extends DefaultTableModel {

    private MyTableModel(int rows, int columns) {
      super(rows, columns);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
      // When names are editable, every cell is editable. Otherwise only the value column (model
      // index 1) accepts edits.
      if (mEditInputParameterNames) {
        return true;
      }
      return (column == INPUT_PARAMETER_VALUE_COLUMN_INDEX);
    }
  }

  private class AddInputParameterAction extends AbstractAction {

    AddInputParameterAction() {
      super(null, OracleIcons.getIcon("add.png"));
    }

    /**
     * Create and add a dummy input parameter name at the end of the table, select that table
     * row, and edit the new input parameter name.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {

      // stop existing table editing session
      TableCellEditor cellEditor = mTable.getCellEditor();
      // Any open edit is committed first, so its value is kept before a row is appended and
      // selection moves.
      if (cellEditor != null) {
        cellEditor.stopCellEditing();
      }

      // The new row's index equals the current row count. With 3 rows it is 3, so the dummy name
      // is inputParameter3.
      int addedRow = mTableModel.getRowCount();

      // dummy parameter name is based on the new row index
      String dummyParameterName = FastMessageFormat.formatMessage(DUMMY_PARAMETER_NAME_FORMAT, Integer.toString(addedRow));
      // A new parameter starts with a null value and is never marked required.
      addInputParameter(dummyParameterName, null, false);

      // The new row is selected and scrolled into view, then its name cell is opened for editing.
      mTable.setRowSelectionInterval(addedRow, addedRow);
      mTable.scrollToSelection();
      mTable.editCellAt(addedRow, INPUT_PARAMETER_NAME_COLUMN_INDEX);
    }
  }

  private class RemoveInputParameterAction extends AbstractAction {

    RemoveInputParameterAction() {
      super(null, OracleIcons.getIcon("delete.png"));
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
      // cancel existing table editing session
      TableCellEditor cellEditor = mTable.getCellEditor();
      // The open edit is cancelled rather than committed, since the row being edited may be one
      // that is removed.
      if (cellEditor != null) {
        cellEditor.cancelCellEditing();
      }
      
      int[] selectedRows = mTable.getSelectedRows();
      if (selectedRows.length > 0) {
        // Rows are removed from the highest index down, so each removal leaves the indices of rows
        // still to remove unchanged. With rows 1 and 3 selected, row 3 goes first, then row 1.
        for (int i = selectedRows.length-1; i >= 0; i--) {
          // Because the argument is an int, List.remove(int) removes by index, keeping the flag
          // list aligned with the model rows.
          mInputParameterRequireds.remove(selectedRows[i]);
          mTableModel.removeRow(selectedRows[i]);
        }
      }
    }
  }

  private class InputParameterNameTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      JComponent tableCellRendererComponent = (JComponent)super.getTableCellRendererComponent(table, value,
                                                                                              isSelected, hasFocus,
                                                                                              row, column);
      // The default renderer component is reused for every cell, so the tooltip from an earlier
      // cell is cleared first.
      tableCellRendererComponent.setToolTipText(null);

      // mark required input parameter names
      if (mExposeRequiredInputParameters && mInputParameterRequireds.get(row)) {
        // The required row's name is shown through the required-name format, with the raw name as
        // argument {0}. The stored name itself is unchanged.
        String requiredInputParameterName = 
          FastMessageFormat.formatMessage(REQUIRED_INPUT_PARAMETER_NAME_FORMAT, (String)value);
        ((JLabel)tableCellRendererComponent).setText(requiredInputParameterName);
      }

      // display error if input parameter name is a duplicate
      for (int i = 0; i <= row-1; i++) {
        if (value.equals(getInputParameterName(i))) {
          Borders.attachErrorBorder(tableCellRendererComponent);
          tableCellRendererComponent.setToolTipText(DUPLICATE_INPUT_PARAMETER_NAME);
          break;
        }
      }

      return tableCellRendererComponent;
    }
  }

  private class InputParameterValueTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      JComponent tableCellRendererComponent = (JComponent)super.getTableCellRendererComponent(table, value,
                                                                                              isSelected, hasFocus,
                                                                                              row, column);

      // display error if required input parameter value is not set
      if (mExposeRequiredInputParameters) {
        // The tooltip is reset only when required flags are exposed. Only then can this renderer
        // set one.
        tableCellRendererComponent.setToolTipText(null);
        // Both a null value and an empty string count as not set.
        if (((value == null) || (((String)value).length() == 0)) && mInputParameterRequireds.get(row)) {
          Borders.attachErrorBorder(tableCellRendererComponent);
          tableCellRendererComponent.setToolTipText(REQUIRED_INPUT_PARAMETER_NOT_SET);
        }
      }

      return tableCellRendererComponent;
    }
  }

  /**
   * Header, label and message texts come from the bundle's numbered entries.
   */
  private static final String INPUT_PARAMETERS_HEADER =
    AdfcBindingsArb.getString(5);

  /**
   * These indices serve both as table model column indices and as the TableColumn model indices
   * given in the constructor.
   */
  protected static final int INPUT_PARAMETER_NAME_COLUMN_INDEX = 0;
  private static final String INPUT_PARAMETER_NAME_COLUMN_HEADER =
    AdfcBindingsArb.getString(6);

  protected static final int INPUT_PARAMETER_VALUE_COLUMN_INDEX = 1;
  private static final String INPUT_PARAMETER_VALUE_COLUMN_HEADER =
    AdfcBindingsArb.getString(7);

  /**
   * One static EL property editor instance is passed to the value cell editor of every table this
   * class creates.
   */
  private static final PropertyEditor EL_PROPERTY_EDITOR = new ELPropertyEditor();
  private static final String REQUIRED_INPUT_PARAMETER_NAME_FORMAT =
    AdfcBindingsArb.getString(8);
  private static final String REQUIRED_INPUT_PARAMETER_NOT_SET =
    AdfcBindingsArb.getString(9);
  private static final String REQUIRED_EXPLANATION_LABEL =
    AdfcBindingsArb.getString(10);
  private static final String DUPLICATE_INPUT_PARAMETER_NAME =
    AdfcBindingsArb.getString(11);

  /**
   * The {0} placeholder takes the new row's index as a string.
   */
  private static final String DUMMY_PARAMETER_NAME_FORMAT = "inputParameter{0}";

  private boolean mEditInputParameterNames;
  private boolean mExposeRequiredInputParameters;
  private FlatTable mTable;
  private DefaultTableModel mTableModel;
  /**
   * Holds one required flag per table row, in row order. Every add or remove of a row must update
   * it at the same index.
   */
  private List<Boolean> mInputParameterRequireds = new LinkedList<>();
}
