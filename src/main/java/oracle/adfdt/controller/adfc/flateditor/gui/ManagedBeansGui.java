/*
 * Builds a two-part Swing editor in which the upper table lists the managed beans of the view's
 * single task flow and the lower table lists the managed properties of one parent bean. Selection
 * flows both ways. A click in either table writes the chosen elements into the XML model's
 * selection inside a non-DOM transaction, and each model change refreshes both table models and
 * maps the model selection back onto table rows. A flag held by the shared Listener stops each
 * direction from echoing the other. Header toolbar actions run insert and delete tasks, and they
 * are enabled or disabled from the metadata resolver's answers, the selected rows, the header's
 * expanded state and whether a parent bean is set.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.DeleteModelEntitiesTask;
import oracle.adfdt.controller.adfc.source.facade.InsertManagedBeanTask;
import oracle.adfdt.controller.adfc.source.facade.InsertManagedPropertyTask;
import oracle.adfdt.controller.adfc.source.facade.SelectTask;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanName;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedProperty;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.view.common.binding.utils.FastMessageFormat;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.controls.ToolButton;
import oracle.ide.util.ObjectUtils;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.flat.FlatTable;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * GUI to view/modify the managed beans of a task flow and their managed properties.<br>
 */
public class ManagedBeansGui extends XmlGui implements ComponentXmlGui<JPanel>, JDevViewHostedGui
{

  /**
   * Only hands the view to XmlGui; no Swing component exists until getComponent is first called.
   */
  public ManagedBeansGui(XmlView xmlView)
  {
    super(xmlView);
  }


  /**
   * Stores the hosting IDE view; within this class it is only read back through getOwningJDevView.
   */
  public void setOwningJDevView(View view) { mView = view; }


  public View getOwningJDevView() { return mView; }


  /**
   * @see ComponentXmlGui#getComponent
   */
  public JPanel getComponent()
  {
    // Builds everything on the first call and reuses it afterwards. The order matters: both models
    // and mListener must exist before the panels are built, because the tables wrap the models and
    // register mListener. The model listener is added last, so model events cannot reach tables or
    // headers that do not exist yet.
    if (mPanel == null)
    {
      mManagedBeanModel = new ManagedBeanTableModel(getView());
      mManagedPropertyModel = new ManagedBeanPropertyTableModel(getView());
      mListener = new Listener();
      mPanel = new TransparentPanel();
      mPanel.setBorder(new EmptyBorder(10,8,10,8));
      mPanel.setLayout(new VerticalFlowLayout(
        0, 0, 0, true, false));
      mPanel.add(buildManagedBeansPanel());
      mPanel.add(buildManagedPropertiesPanel());
      addModelListener(mListener);
    }
    return mPanel;
  }

  /**
   * One listener serves both directions: table selection events push into the model, and model
   * events pull back into the tables. Both paths share mWorking.
   */
  private class Listener extends XmlModelAdapter implements ListSelectionListener
  {
    /**
     * @see ListSelectionListener#valueChanged
     */
    public void valueChanged(ListSelectionEvent e)
    {
      // if this change was because of an XmlModelEvent notification, do nothing.
      if (mWorking == false && e.getValueIsAdjusting() == false)
      {
        // The flag is raised before the handler runs. The selection transaction's model event is
        // then ignored by modelChanged, and the handler's clearSelection call on the other table,
        // which fires valueChanged again, is ignored here.
        mWorking = true;
        try
        {
          // The same listener instance is registered on both tables' selection models, so the
          // event source decides which table drove the change.
          if (e.getSource() == mManagedBeanTable.getSelectionModel())
          {
            managedBeanTableSelectionChanged();
          }
          else if (e.getSource() == mManagedPropertyTable.getSelectionModel())
          {
            managedPropertyTableSelectionChanged();
          }
        }
        finally
        {
          // Reset in finally so an exception in a handler cannot leave both directions permanently
          // muted.
          mWorking = false;
        }
      }
    }


    /**
     * Called only from modelChanged, with mWorking raised and the models freshly updated. It sorts
     * the model selection into bean and property elements and collects the bean that owns each
     * one.
     */
    private void syncSelectionFromModel()
    {
      List<Element> selectedManagedBeanElements = new LinkedList<Element>();
      List<Element> selectedManagedPropertyElements = new LinkedList<Element>();
      Set<Element> parentManagedBeanElements = new HashSet<Element>();

      XmlView view = getView();
      // Node keys and parent elements are read under the view's read lock; the table updates below
      // run after it is released.
      view.acquireReadLock();
      try
      {
        Selection selection = getView().getSelection();
        for (Node selectedNode : selection.getSelectedNodesArray())
        {
          // is this a managed bean or managed property?
          XmlKey key = view.getNodeXmlKey(selectedNode);
          Element selectedElement = DomUtils.asElement(selectedNode);

          // Nodes whose key is neither a bean nor a property are skipped. A selected bean is
          // counted as its own parent, so the size of the parent set tells whether everything
          // selected lies under a single bean.
          if (XmlConstants.MANAGED_BEAN_XML_KEY.equals(key))
          {
            selectedManagedBeanElements.add(selectedElement);
            parentManagedBeanElements.add(selectedElement);
          }
          else if (XmlConstants.MANAGED_PROPERTY_XML_KEY.equals(key))
          {
            selectedManagedPropertyElements.add(selectedElement);
            Element parentElement = DomUtils.asElement(selectedElement.getParentNode());
            parentManagedBeanElements.add(parentElement);
          }
        }
      }
      finally
      {
        view.releaseReadLock();
      }

      int selectedManagedBeanCount = selectedManagedBeanElements.size();
      // Property rows are cleared first and the bean rows are then reapplied from the model; an
      // empty bean list leaves no bean row selected.
      if (selectedManagedBeanCount >= 0)
      {
        // clear out any existing table selection
        mManagedPropertyTable.clearSelection();
        selectBeansInTable(selectedManagedBeanElements);
      }
      // if the selected managed beans belong to the same parent bean,
      // update the sub-table and select the managed properties
      if (parentManagedBeanElements.size() == 1)
      {
        // With exactly one parent, that bean fills the lower table. For example, selecting two
        // properties of bean A gives the set {A}, so A's properties are shown. Selecting a
        // property of A together with bean B gives {A, B}, so the else branch empties the lower
        // table.
        Element parentManagedBeanElement = parentManagedBeanElements.iterator().next();
        // The index is looked up in the bean model that modelChanged has just updated, so it
        // reflects the current document.
        int parentManagedBeanIndex =
          mManagedBeanModel.getIndexOfElement(parentManagedBeanElement);
        ManagedBean parentManagedBean =
          mManagedBeanModel.getBeanAt(parentManagedBeanIndex);

        setParentManagedBean(parentManagedBean);
        
        int selectedManagedPropertyCount =
          selectedManagedPropertyElements.size();
        // Property rows are selected only when no bean is selected. If a bean and one of its own
        // properties are both selected, the parent set still has one entry, but only the bean row
        // ends up selected.
        if (selectedManagedBeanCount == 0 && selectedManagedPropertyCount > 0)
        {
          selectPropertiesInTable(selectedManagedPropertyElements);
        }
      }
      else
      {
        setParentManagedBean(null);
      }
    }


    /**
     * @see XmlModelListener#modelChanged
     */
    public void modelChanged(XmlModelEvent event)
    {
      // Skipped while a table handler is running, so the model event raised by that handler's own
      // selection transaction does not rewrite the table selection it came from.
      if (mWorking == false)
      {
        try
        {
          mWorking = true;
          // The bean model is updated before the property model, and both are updated before the
          // sync, because the sync resolves elements to row indices in these models.
          getView().acquireReadLock();

          mManagedBeanModel.update();
          mManagedPropertyModel.update();

          syncSelectionFromModel();
        }
        finally
        {
          getView().releaseReadLock();
          mWorking = false;
        }
      }
    }

    /**
     * Re-entrancy flag shared by valueChanged and modelChanged.
     */
    private boolean mWorking = false;
  }


  /**
   * Creates the bean table over mManagedBeanModel. Its name, class and scope columns get XML-aware
   * editors keyed by XmlKey and resolved against the task flow, and focus loss ends the edit by
   * stopping it rather than cancelling it.
   */
  private void initManagedBeanTable()
  {
    XmlContext xmlContext = getView().getContext();
    
    TaskFlowElementResolver resolver = new TaskFlowElementResolver(getView());
    TableCellEditor managedBeanName = new XmlCellEditor(xmlContext, 
        XmlConstants.MANAGED_BEAN_NAME_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);
    
    TableCellEditor managedBeanClass = new XmlCellEditor(xmlContext, 
        XmlConstants.MANAGED_BEAN_CLASS_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);
    
    TableCellEditor scopeEditor = new XmlCellEditor(xmlContext,
        XmlConstants.MANAGED_BEAN_SCOPE_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);

    // Anonymous FlatTable whose tableChanged settles any open cell editor when rows are deleted,
    // before the normal table handling runs.
    mManagedBeanTable = new FlatTable(mManagedBeanModel)
    {
      // override the default tableChanged behavior to handle deleted rows in a cell editor.
      public void tableChanged(TableModelEvent e)
      {
        TableCellEditor cellEditor = getCellEditor();
        // see if there is a table change action
        if (cellEditor != null && e.getType() == TableModelEvent.DELETE)
        {
          // protect against re-entranct stuff
          if (mIsStopping == false)
          {
            try
            {
              // Raised while the editor is being stopped or cancelled, so a nested DELETE event
              // arriving during that work does not try to settle the editor a second time.
              mIsStopping = true;
              // if the row associated with this editor is still present
              // tell the editor to stop. It is still in the table
              if (mManagedBeanModel.getRowCount() > editingRow)
              {
                // A row count above editingRow means the edited row still exists. For example,
                // editing row 2 with 3 rows left gives 3 > 2, so the edit is stopped and kept.
                // With 2 rows left the row is gone, so the edit is cancelled.
                cellEditor.stopCellEditing();
              }
              // If the current edit is on a row that has been deleted
              // cancel the current editor
              else
              {
                cellEditor.cancelCellEditing();
              }
            }
            finally
            {
              mIsStopping = false;
            }
          }
        }
        // Always reached, so the table processes the event after the editor is settled.
        super.tableChanged(e);
      }

      private boolean mIsStopping = false;
    };
    // Once sorted, view rows and model rows can differ, so every row index this class reads from
    // the table is passed through convertRowToModelIndex, and model indices are passed through
    // convertRowToViewIndex.
    mManagedBeanTable.setSorted(true);
    // Columns are fetched below by fixed index from the column model. Forbidding reordering keeps
    // those view positions equal to the model's column constants, so each editor lands on its
    // intended column.
    mManagedBeanTable.getTableHeader().setReorderingAllowed(false);
    // Requires mListener to exist already, which getComponent ensures.
    mManagedBeanTable.getSelectionModel().addListSelectionListener(mListener);

    TableColumnModel columnModel = mManagedBeanTable.getColumnModel();
    TableColumn nameColumn = columnModel.getColumn(ManagedBeanTableModel.NAME_COLUMN);
    nameColumn.setCellEditor(managedBeanName);
    TableColumn scopeColumn = columnModel.getColumn(ManagedBeanTableModel.SCOPE_COLUMN);
    scopeColumn.setCellEditor(scopeEditor);
    TableColumn classColumn = columnModel.getColumn(ManagedBeanTableModel.CLASS_COLUMN);
    classColumn.setCellEditor(managedBeanClass);

    // Wraps the table's existing default renderer instead of replacing it, giving the XML renderer
    // both the view and the model.
    mManagedBeanTable.setDefaultRenderer(Object.class,
      new XmlTableCellRenderer(getView(),
        mManagedBeanTable.getDefaultRenderer(Object.class), mManagedBeanModel));

    // The popup is handled on mouse release.
    mManagedBeanTable.addMouseListener(new MouseAdapter(){
        
        @Override
        public void mouseReleased(MouseEvent e) 
        {
          if (e.isPopupTrigger()) 
          {
            // clear the sub-table selection in case the user just selected the
            // managed bean table and right clicked in it.
            mManagedPropertyTable.clearSelection();
            // The selection could have changed in the model as a result of the
            // context click.
            managedBeanTableSelectionChanged();
            // if any rows are selected, display the context menu.
            // If no rows are selected, ignore the context menu request
            if (mManagedBeanTable.getSelectedRowCount() > 0) 
            {
                showContextMenu(e);
            }
          } 
        }
    });
  }


  /**
   * Mirrors initManagedBeanTable for the property table, with name, class and value editors bound
   * to the managed-property XML keys.
   */
  private void initManagedPropertyTable()
  {
    XmlContext xmlContext = getView().getContext();
    
    TaskFlowElementResolver resolver = new TaskFlowElementResolver(getView());
    TableCellEditor managedPropertyName = new XmlCellEditor(xmlContext, 
        XmlConstants.MANAGED_PROPERTY_NAME_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);
    
    TableCellEditor managedPropertyClass = new XmlCellEditor(xmlContext, 
        XmlConstants.MANAGED_PROPERTY_CLASS_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);
    
    TableCellEditor managedPropertyValue = new XmlCellEditor(xmlContext, 
        XmlConstants.MANAGED_PROPERTY_VALUE_XML_KEY, null, resolver, 
        null, XmlCellEditor.FocusLostBehavior.STOP_CELL_EDITING);   

    // Same stop-or-cancel handling as the bean table, with editingRow checked against the property
    // model's row count.
    mManagedPropertyTable = new FlatTable(mManagedPropertyModel)
    {
      // override the default tableChanged behavior to handle deleted rows in a cell editor.
      public void tableChanged(TableModelEvent e)
      {
        TableCellEditor cellEditor = getCellEditor();
        // see if there is a table change action
        if (cellEditor != null && e.getType() == TableModelEvent.DELETE)
        {
          // protect against re-entranct stuff
          if (mIsStopping == false)
          {
            try
            {
              mIsStopping = true;
              // if the row associated with this editor is still present
              // tell the editor to stop. It is still in the table
              if (mManagedPropertyModel.getRowCount() > editingRow)
              {
                cellEditor.stopCellEditing();
              }
              // If the current edit is on a row that has been deleted
              // cancel the current editor
              else
              {
                cellEditor.cancelCellEditing();
              }
            }
            finally
            {
              mIsStopping = false;
            }
          }
        }
        super.tableChanged(e);
      }

      private boolean mIsStopping = false;
    };

    mManagedPropertyTable.setSorted(true);
    mManagedPropertyTable.getTableHeader().setReorderingAllowed(false);
    mManagedPropertyTable.getSelectionModel().addListSelectionListener(mListener);

    TableColumnModel columnModel = mManagedPropertyTable.getColumnModel();
    TableColumn nameColumn = columnModel.getColumn(ManagedBeanPropertyTableModel.NAME_COLUMN);
    nameColumn.setCellEditor(managedPropertyName);
    TableColumn classColumn = columnModel.getColumn(ManagedBeanPropertyTableModel.CLASS_COLUMN);
    classColumn.setCellEditor(managedPropertyClass);   
    TableColumn valueColumn = columnModel.getColumn(ManagedBeanPropertyTableModel.VALUE_COLUMN);
    valueColumn.setCellEditor(managedPropertyValue);

    mManagedPropertyTable.setDefaultRenderer(Object.class,
      new XmlTableCellRenderer(getView(),
        mManagedPropertyTable.getDefaultRenderer(Object.class), mManagedPropertyModel));

    // Unlike the bean table, this popup does not resynchronize the model selection first; it only
    // needs at least one selected row.
    mManagedPropertyTable.addMouseListener(new MouseAdapter(){
        @Override
        public void mouseReleased(MouseEvent e) 
        {
          if (e.isPopupTrigger()) 
          {
            if (mManagedPropertyTable.getSelectedRowCount() > 0) 
            {
                showContextMenu(e);
            }
          } 
        }
    });
  }

  /**
   * Adds Add and Delete buttons to the bean header. Add is enabled once from the resolver; Delete
   * follows the bean table's selection.
   */
  private void initManagedBeanHeader(final Header header)
  {
    // create the "Add"
    final Action addAction =
      new AbstractAction(
        ADD_ACTION_NAME, OracleIcons.getIcon("add.png"))
      {
        // this will be called whenever the managed bean header "Add" button is pressed.
        public void actionPerformed(ActionEvent e)
        {
          // Ends any property cell edit that is still open before the insert task changes the
          // document.
          mManagedPropertyTable.stopCellEditing();
          TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), true);

          // default to request scope, and to application scope for NMC task flows
          String defaultScope = "request";
          if (taskFlow.isNmcTaskFlow())
          {
            defaultScope = "application";
          }
          // The new bean gets a generated unique name, an empty class and the default scope chosen
          // above.
          InsertManagedBeanTask.run(getView(), 
              taskFlow, taskFlow.generateUniqueManagedBeanName(),"", defaultScope);
        }
      };
    header.addActionControl(new ToolButton(addAction));

    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), false);
    // With no task flow found the Add action keeps AbstractAction's default enabled state.
    // Otherwise it is enabled only if the resolver allows a child under the task flow element;
    // this check runs once, when the header is built.
    if (taskFlow != null)
    {
      try
      {
        getView().acquireReadLock();      
        addAction.setEnabled(
          getView().getXmlMetadataResolver().canAddChild(
            taskFlow.getElement()));
      }
      finally
      {
        getView().releaseReadLock();
      }
    }
    
    mDeleteBeanAction =
      new AbstractAction(
        DELETE_ACTION_NAME, OracleIcons.getIcon("delete.png"))
      {
        public void actionPerformed(ActionEvent e)
        {
          // Selected rows are view indices. Each one is converted to a model index and used to
          // index taskFlow.getManagedBeans() directly, which relies on that list and the bean
          // model's rows sharing one order.
          int[] selectedRows = mManagedBeanTable.getSelectedRows();
          if (selectedRows != null)
          {
            TaskFlow taskFlow =
              AdfcSingleViewUtils.getSingleTaskFlow(getView(), true);
            List<ManagedBean> modelBeans = taskFlow.getManagedBeans();

            // copy the selected beans out of the table (which is sortable)
            // into a list of managed beans
            List<ModelEntity> selectedBeans = new ArrayList<ModelEntity>();
            for (int i = 0; i < selectedRows.length; i++)
            {
              int modelIndex =
                mManagedBeanTable.convertRowToModelIndex(selectedRows[i]);
              ManagedBean bean = modelBeans.get(modelIndex);
              selectedBeans.add(bean);
            }
            // delete the selected beans and select the next remaining bean
            if (selectedBeans.size() > 0)
            {
              DeleteModelEntitiesTask.run(getView(), selectedBeans);

              // The next row is computed from the pre-delete selection and returned as a view row;
              // a negative value means nothing is left to select.
              int nextSelectedRow =
                mManagedBeanTable.nextSelectedRowAfterDelete(selectedRows);
              if (nextSelectedRow >= 0)
              {
                int nextSelectedRowAsModelIndex =
                  mManagedBeanTable.convertRowToModelIndex(nextSelectedRow);
                ManagedBean nextSelectedManagedBean =
                  mManagedBeanModel.getBeanAt(nextSelectedRowAsModelIndex);
                // The selection goes to the model through SelectTask, and modelChanged then maps
                // it back onto the table rows.
                SelectTask.run(getView(), nextSelectedManagedBean, true);
              }
            }
          }
        }
      };
    // Starts disabled until the selection listener below finds selected rows that can be deleted.
    mDeleteBeanAction.setEnabled(false);

    mManagedBeanTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent e)
          {
            if (e.getValueIsAdjusting() == false)
            {
              // Enabled only while the header is expanded and every selected bean is deletable
              // according to the resolver.
              mDeleteBeanAction.setEnabled(header.isExpanded() 
                    && selectedManagedBeansDeletable());
            }
          }
        });

    header.addActionControl(new ToolButton(mDeleteBeanAction));
  }


  /**
   * Adds Add and Delete buttons to the property header. Their enabled state follows the property
   * model, the property selection and the header's expand and collapse events.
   */
  private void initManagedPropertyHeader(final Header header)
  {
    mAddManagedPropertyAction =
      new AbstractAction(
        ADD_ACTION_NAME, OracleIcons.getIcon("add.png"))
      {
        // this will be called whenever the managed property header "Add" button is pressed.
        public void actionPerformed(ActionEvent e)
        {
          // Adding needs a parent bean; the new property gets a generated unique name and empty
          // class and value strings.
          ManagedBean bean = mManagedPropertyModel.getParentBean();
          if (bean != null)
          {
            InsertManagedPropertyTask.run(getView(), bean, 
                bean.generateUniqueManagedPropertyName(),"", "");
          }
        }
      };
    // Starts disabled; only the table model listener or the header listener below can enable it.
    mAddManagedPropertyAction.setEnabled(false);

    boolean allowPropertyAdds = false;
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), false);
    if (taskFlow != null)
    {
      try
      {
        getView().acquireReadLock();
        // The model listener is attached only when the resolver allows children under the task
        // flow element, so when inserts are refused nothing here can enable Add.
        if (getView().getXmlMetadataResolver().canAddChild(
            taskFlow.getElement()))
        {
          allowPropertyAdds = true;
          // a managed property can only be added when a managed bean is selected
          mManagedPropertyModel.addTableModelListener(
            new TableModelListener(){
              public void tableChanged(TableModelEvent e)
              {
                // Re-evaluated each time the property model reports a change, so Add is enabled
                // whenever a parent bean is loaded and disabled when it is cleared.
                if (mManagedPropertyModel.getParentBean() != null)
                {
                  mAddManagedPropertyAction.setEnabled(true);
                }
                else
                {
                  mAddManagedPropertyAction.setEnabled(false);
                }
              }
            });
        }
      }
      finally
      {
        getView().releaseReadLock();
      }
    }
    header.addActionControl(new ToolButton(mAddManagedPropertyAction));

    mDeletePropertyAction =
      new AbstractAction(
        DELETE_ACTION_NAME, OracleIcons.getIcon("delete.png"))
      {
        public void actionPerformed(ActionEvent e)
        {
          // Properties are looked up by model index in the parent bean's own property list, so
          // that list and the property model's rows must share one order.
          int[] selectedRows = mManagedPropertyTable.getSelectedRows();
          if (selectedRows != null)
          {
            // grab the managed bean we could possibly be deleting a property from
            ManagedBean bean = mManagedPropertyModel.getParentBean();
            if (bean != null)
            {
              List <ManagedProperty> modelProperties = bean.getManagedProperties();

              // copy the selected properties out of the table (which is sortable)
              // into a list of managed properties
              List <ModelEntity> selectedProperties = new ArrayList <ModelEntity>();
              for (int i = 0; i < selectedRows.length; i++)
              {
                int modelIndex =
                  mManagedPropertyTable.convertRowToModelIndex(selectedRows[i]);
                ManagedProperty property = modelProperties.get(modelIndex);
                selectedProperties.add(property);
              }
              if (selectedProperties.size() > 0)
              {
                DeleteModelEntitiesTask.run(getView(), selectedProperties);

                // refresh the property model from the parent bean after the delete
                mManagedPropertyModel.setParentBean(bean);

                // Computed after the model has been refreshed from the bean, so the index
                // conversion and getPropertyAt below read the remaining properties.
                int nextSelectedRow =
                  mManagedPropertyTable.nextSelectedRowAfterDelete(selectedRows);
                if (nextSelectedRow >= 0)
                {
                  int nextSelectedRowAsModelIndex =
                    mManagedPropertyTable.convertRowToModelIndex(nextSelectedRow);
                  ManagedProperty nextSelectedManagedProperty =
                    mManagedPropertyModel.getPropertyAt(nextSelectedRowAsModelIndex);
                  SelectTask.run(getView(), nextSelectedManagedProperty, true);
                }
              }
            }
          }
        }
      };
    mDeletePropertyAction.setEnabled(false);
    header.addActionControl(new ToolButton(mDeletePropertyAction));

    mManagedPropertyTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent e)
          {
            if (e.getValueIsAdjusting() == false)
            {
              mDeletePropertyAction
                    .setEnabled(header.isExpanded() && selectedManagedPropertiesDeletable());
            }
          }
        });

    // Copied into a final local so the anonymous HeaderListener can capture it.
    final boolean allowAdds = allowPropertyAdds;
    header.addHeaderListener(new HeaderListener()
      {
        // Add requires inserts to be allowed and exactly one bean row selected. For example, with
        // two bean rows selected Add stays disabled even when allowAdds is true.
        public void headerExpanded(HeaderEvent event)
        {
          // disable it if:
          // 1)the task flow doesn't allow inserts.
          // 2)zero or more than one bean is selected. One and only one may be selected.
          if(allowAdds && mManagedBeanTable.getSelectedRowCount() ==1)
          {
            mAddManagedPropertyAction.setEnabled(true);
          }
          else
          {
            mAddManagedPropertyAction.setEnabled(false);         
          }
          // only enable it if the selected entries in the sub table can be deleted.
          mDeletePropertyAction.setEnabled(
            selectedManagedPropertiesDeletable()); 
        }
        
        // Collapsing applies the same Add rule as expanding.
        public void headerCollapsed(HeaderEvent event)
        {
          // disable it if:
          // 1)the task flow doesn't allow inserts.
          // 2)zero or more than one bean is selected. One and only one may be selected.
          if(allowAdds && mManagedBeanTable.getSelectedRowCount() ==1)
          {
            mAddManagedPropertyAction.setEnabled(true);
          }
          else
          {
            mAddManagedPropertyAction.setEnabled(false);         
          }
          // deleting is always disabled while collapsed.
          mDeletePropertyAction.setEnabled(false); 
        }
      });
  }


  /**
   * The table is built before its header because the header's Delete action attaches a listener to
   * mManagedBeanTable's selection model.
   */
  private JPanel buildManagedBeansPanel()
  {
    initManagedBeanTable();
    JScrollPane scrollPane = mManagedBeanTable.getScrollPaneForTable();

    // Bean section sits at page level; its title is a resource string.
    HeaderPanel hp =
      Utils.buildHeaderPanel(scrollPane, Header.Level.PAGE,
          AdfcFlatEditorArb.getString(39),
          OracleIcons.getIcon("ejbEntity.png"));
    
    Header managedBeanHeader = hp.getHeader();
    initManagedBeanHeader(managedBeanHeader);
    
    return hp;
  }


  /**
   * Same order as the bean panel. The header is also kept in mManagedPropertyHeader so
   * setManagedPropertyHeader can retitle it later.
   */
  private JPanel buildManagedPropertiesPanel()
  {
    initManagedPropertyTable();
    JScrollPane scrollPane = mManagedPropertyTable.getScrollPaneForTable();
    
    HeaderPanel hp =
      Utils.buildHeaderPanel(scrollPane, Header.Level.SUB,
          AdfcFlatEditorArb.getString(40),
          null);
    
    mManagedPropertyHeader = hp.getHeader();
    initManagedPropertyHeader(mManagedPropertyHeader);
    
    return hp;
  }


  /**
   * Exactly one selected bean row makes that bean the property table's parent; zero or several
   * rows clear it. The selected bean elements then replace the model selection, the property
   * viewport is resized, and the property selection is cleared.
   */
  private void managedBeanTableSelectionChanged()
  {
    int selectedCount = mManagedBeanTable.getSelectedRowCount();
    if (selectedCount == 1)
    {
      int tableRow = mManagedBeanTable.getSelectedRow();
      int modelIndex = mManagedBeanTable.convertRowToModelIndex(tableRow);
      ManagedBean bean = mManagedBeanModel.getBeanAt(modelIndex);
      setParentManagedBean(bean);
    }
    else
    {
      setParentManagedBean(null);
    }

    new NonDomMutationTransactionTask()
    {
      protected /* override */void performTask(
        AbstractModel contextModel)
      {
        int[] indices = mManagedBeanTable.getSelectedRows();
        List<Node> nodes = new ArrayList<Node>(indices.length);
        for (int i : indices)
        {
          int modelIndex = mManagedBeanTable.convertRowToModelIndex(i);
          ManagedBean bean = mManagedBeanModel.getBeanAt(modelIndex);
          nodes.add(bean.getElement());
        }
        Selection selection = contextModel.getSelection();
        // Replaces the whole model selection; with no rows selected the list is empty and the
        // model selection is cleared.
        selection.set(nodes);

        if (nodes != null && nodes.size() > 0)
        {
          // The lead node comes from the lowest selected view row, because getSelectedRows returns
          // indices in ascending order; the cursor moves only when at least one node exists.
          Node leadNode = nodes.get(0);
          if (leadNode != null)
          {
            selection.setCursorLocation(DomPositionFactory.createInsideOrAfterPosition(leadNode));
          }
        }
      }
    }.run(getView());
    // recalculate the viewport size of the managed property table
    mManagedPropertyTable.resizeViewport();
    // now clear the managed property table selection
    mManagedPropertyTable.clearSelection();
  }
  

  /**
   * Pushes the selected property elements into the model selection in the same way as the bean
   * handler, without changing the parent bean.
   */
  private void managedPropertyTableSelectionChanged()
  {    
    new NonDomMutationTransactionTask()
    {
      protected /* override */void performTask(
        AbstractModel contextModel)
      {
        int[] indices = mManagedPropertyTable.getSelectedRows();
        List<Node> nodes = new ArrayList<Node>(indices.length);
        for (int i : indices)
        {
          int modelIndex = mManagedPropertyTable.convertRowToModelIndex(i);
          ManagedProperty property = mManagedPropertyModel.getPropertyAt(modelIndex);
          nodes.add(property.getElement());
        }
        Selection selection = contextModel.getSelection();
        selection.set(nodes);

        if (nodes != null && nodes.size() > 0)
        {
          Node leadNode = nodes.get(0);
          if (leadNode != null)
          {
            selection.setCursorLocation(DomPositionFactory.createInsideOrAfterPosition(leadNode));
          }
        }
      }
    }.run(getView());
    // now clear the managed bean table selection
    mManagedBeanTable.clearSelection();
  }

  /**
   * Maps model elements to bean table rows. Elements the model does not hold (index below 0) are
   * skipped, and view indices at or beyond the row count are not selected.
   */
  private void selectBeansInTable(List<Element> selectedElements)
  {
    ListSelectionModel selectionModel = mManagedBeanTable.getSelectionModel();
    selectionModel.clearSelection();
    int size = mManagedBeanModel.getRowCount();
    for (Element elem : selectedElements)
    {
      int modelIndex = mManagedBeanModel.getIndexOfElement(elem);
      if (modelIndex >= 0)
      {
        int tableIndex = mManagedBeanTable.convertRowToViewIndex(modelIndex);
        // only select rows that lie within the table
        if (tableIndex < size)
        {
          selectionModel.addSelectionInterval(tableIndex, tableIndex);
        }
      }
    }
  }


  /**
   * Property counterpart of selectBeansInTable, with the same skipping rules.
   */
  private void selectPropertiesInTable(List<Element> selectedElements)
  {
    ListSelectionModel selectionModel = mManagedPropertyTable.getSelectionModel();
    selectionModel.clearSelection();
    int size = mManagedPropertyModel.getRowCount();
    for (Element elem : selectedElements)
    {
      int modelIndex = mManagedPropertyModel.getIndexOfElement(elem);
      if (modelIndex >= 0)
      {
        int tableIndex = mManagedPropertyTable.convertRowToViewIndex(modelIndex);
        // only select rows that lie within the table
        if (tableIndex < size)
        {
          selectionModel.addSelectionInterval(tableIndex, tableIndex);
        }
      }
    }
  }

  
  /**
   * Delegates to JDevXmlContext, passing this GUI and the triggering mouse event.
   */
  private void showContextMenu(MouseEvent e)
  {
    JDevXmlContext.showContextMenu(this, e);
  }
  
  /**
   * Returns true only when at least one bean row is selected and the resolver reports every
   * selected bean deletable. The loop stops at the first refusal; for example, rows {0, 3} with
   * row 3 not deletable gives false.
   */
  private boolean selectedManagedBeansDeletable()
  {
    boolean deletable = false;
    if(mManagedBeanTable.getSelectedRowCount() > 0)
    {
      try
      {
        getView().acquireReadLock();
        int[] selectedRows = mManagedBeanTable.getSelectedRows();
        if (selectedRows != null)
        {
          deletable = true;
          XmlMetadataResolver resolver = 
                getView().getXmlMetadataResolver();
          // loop over selected beans, and see if they can be removed
          // by the metadata resolver.
          for (int i = 0; deletable && i < selectedRows.length; i++)
          {
            int modelIndex =
              mManagedBeanTable.convertRowToModelIndex(selectedRows[i]);
            ManagedBean bean = mManagedBeanModel.getBeanAt(modelIndex);
            Node node = bean.getElement();
            if (resolver.isDeletable(node) == false)
            {
              deletable = false;
            }
          }
        }
      }
      finally
      {
        getView().releaseReadLock();
      }
    }
    return deletable;
  }

  
  /**
   * Property counterpart of selectedManagedBeansDeletable, using the same all-must-be-deletable
   * rule under the read lock.
   */
  private boolean selectedManagedPropertiesDeletable()
  {
    boolean deletable = false;
    if(mManagedPropertyTable.getSelectedRowCount() > 0)
    {
      try
      {
        getView().acquireReadLock();
        int[] selectedRows = mManagedPropertyTable.getSelectedRows();
        if (selectedRows != null)
        {
          deletable = true;
          XmlMetadataResolver resolver = 
                getView().getXmlMetadataResolver();
          // loop over selected properties, and see if they can be removed
          // by the metadata resolver.
          for (int i = 0; deletable && i < selectedRows.length; i++)
          {
            int modelIndex =
              mManagedPropertyTable.convertRowToModelIndex(selectedRows[i]);
            ManagedProperty property = mManagedPropertyModel.getPropertyAt(modelIndex);
            Node node = property.getElement();
            if (resolver.isDeletable(node) == false)
            {
              deletable = false;
            }
          }
        }
      }
      finally
      {
        getView().releaseReadLock();
      }
    }
    return deletable;
  }


  private void setParentManagedBean(ManagedBean parentManagedBean)
  {
    // only update the property model when the parent bean actually changed
    if (ObjectUtils.equal(parentManagedBean, mManagedPropertyModel.getParentBean()) == false)  {
      // Any open property edit is stopped while the old bean's rows are still loaded, before
      // setParentBean replaces them.
      mManagedPropertyTable.stopCellEditing();
      mManagedPropertyModel.setParentBean(parentManagedBean);
    }
    // The header is retitled even when the bean is unchanged, so an edited bean name shows up
    // after the next sync.
    setManagedPropertyHeader(parentManagedBean);
  }


  /**
   * Sets the property header title from the parent bean. A bean with a non-empty name gets
   * resource string 41 formatted with that name; otherwise the title reverts to resource string
   * 40, the same text the header was built with.
   */
  private void setManagedPropertyHeader(ManagedBean parentManagedBean)
  {
    String parentManagedBeanNameValue = null;
    // If there is no parent bean or its name is empty, the parent bean string should not be shown
    if (parentManagedBean != null)
    {
      ManagedBeanName parentManagedBeanName = parentManagedBean.getName();
      if (parentManagedBeanName != null)
      {
        String managedBeanNameValue = parentManagedBeanName.getValue();
        if (managedBeanNameValue.length() > 0)
        {
          parentManagedBeanNameValue = managedBeanNameValue;
        }
      }
    }
    if (parentManagedBeanNameValue != null)
    {
      mManagedPropertyHeader.setText(
        FastMessageFormat.formatMessage(
          AdfcFlatEditorArb.getString(41),
          parentManagedBeanNameValue));    
    }
    else
    {
      mManagedPropertyHeader.setText(AdfcFlatEditorArb.getString(40));
    }
  }
  
  
  // header Strings
  private static final String ADD_ACTION_NAME =
    AdfcFlatEditorArb.getString(81);

  /**
   * Both headers share these Add and Delete captions.
   */
  private static final String DELETE_ACTION_NAME =
    AdfcFlatEditorArb.getString(82);
  
    
  /**
   * Actions are kept as fields because listeners created in other methods toggle their enabled
   * state.
   */
  private Action mDeleteBeanAction;
  private Action mDeletePropertyAction;
  private Action mAddManagedPropertyAction;

  /**
   * The bean and property models are created in getComponent and stay null until it runs.
   */
  private ManagedBeanTableModel mManagedBeanModel;

  private ManagedBeanPropertyTableModel mManagedPropertyModel;

  private FlatTable mManagedBeanTable;
  /**
   * Both tables are sorted, so row indices must be converted between view and model.
   */
  private FlatTable mManagedPropertyTable;
  private Header mManagedPropertyHeader;
  /**
   * Also serves as getComponent's marker that the UI has been built.
   */
  private JPanel mPanel;

  /** our custom event listener. */
  private Listener mListener;

  /**
   * Hosting IDE view, set through setOwningJDevView.
   */
  private View mView;
}
