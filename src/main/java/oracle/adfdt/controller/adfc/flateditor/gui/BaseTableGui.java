package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.view.View;
import oracle.jdeveloper.xml.flat.FlatTable;

import org.w3c.dom.Node;

/**
 * Table-backed XML editor. The JTable and its XmlTableModel are both created lazily, on the first
 * getComponent() and getTableModel() calls, and then reused. The table may be sorted, so view row
 * indexes and model row indexes differ and have to be converted before use.
 */
public abstract class BaseTableGui
  extends XmlGui
  implements ComponentXmlGui<JTable>, JDevViewHostedGui
{
  public BaseTableGui(XmlView xmlView)
  {
    super(xmlView);
  }

  /**
   * Information for JDevViewHostedGui:
   */
  public void setOwningJDevView(View jdevView)
  {
    mView = jdevView;
  }

  /**
   * Information for JDevViewHostedGui:
   */
  public View getOwningJDevView()
  {
    return mView;
  }

  public JTable getComponent()
  {
    if (mTable == null)
    {
      mTable = new FlatTable(getTableModel()) 
      {
        // When rows are deleted while a cell is being edited, the open editor must be closed
        // before the table handles the change. Otherwise it would keep pointing at a row that may
        // no longer exist.
        public void tableChanged(TableModelEvent ev)
        {
          TableCellEditor cellEditor = getCellEditor();
          // mIsStopping blocks re-entry, because stopping or cancelling the edit can raise another
          // table change while this one is still being handled.
          if ((cellEditor != null)
              && (ev.getType() == TableModelEvent.DELETE)
              && !mIsStopping)
          {
            try
            {
              mIsStopping = true;
              
              int selectedRows[] = getSelectedRows();
              boolean stopCellEditing = true;

              // if the row being edited is among the selected rows
              // then cancel the edit, otherwise commit it.
              
              for (int i = 0; i < selectedRows.length; i++)
              {
                if (selectedRows[i] == editingRow)
                {
                  stopCellEditing = false;
                }
              }

              // A selected editing row is treated as one of the rows being deleted, so its edit is
              // thrown away. Any other edit is committed.
              if (stopCellEditing)
                cellEditor.stopCellEditing();
              else
                cellEditor.cancelCellEditing();
            }
            finally
            {
              mIsStopping = false;
            }
          }
          
          // This runs for every event, including the DELETE events handled above, so the base
          // table always sees the change.
          super.tableChanged(ev);
        }
        
        private boolean mIsStopping = false;
      };
      
      // The view is sorted from here on, so every row index that reaches the model has to be
      // converted first.
      mTable.setSorted(true);
      // The columns stay in their fixed order, so subclasses can attach editors by column
      // position.
      mTable.getTableHeader().setReorderingAllowed(false);
      
      // we're going to listen for changes in the table selection
      // plus changes to the underlying model.
      Listener listener = new Listener();
      // One listener handles both directions of the sync, and its mWorking flag keeps
      // table-to-model and model-to-table updates from echoing into each other.
      addModelListener(listener);
      mTable.getSelectionModel().addListSelectionListener(listener);
      
      // tweak the default cell renderer with stuff
      // for "readonly" and "optional" cells.
      
      mTable.setDefaultRenderer(Object.class, 
        new XmlTableCellRenderer(getView(),
          mTable.getDefaultRenderer(Object.class), mTableModel));
          
      // we have to show a context menu when the user
      // right clicks on a selected item in the table

      mTable.addMouseListener(new MouseAdapter() 
      {
        public void mouseReleased(MouseEvent mouseEvent)
        {
          if (mouseEvent.isPopupTrigger())
          {
            // A popup on an empty selection is ignored. Otherwise the model selection is pushed
            // first, so the context menu acts on the rows the user sees selected.
            if (mTable.getSelectedRowCount() > 0)
            {
              syncSelectionToModel();
              showContextMenu(mouseEvent);
            }
          }
        }
      });
    }
    
    return mTable;
  }
  
  /**
   * Needed by the subclasses so they can extract info from the model.
   * @return XmlTableModel - our model as produced by subclasses via createTableModel call.
   */
  public TableModel getTableModel()
  {
    if (mTableModel == null)
    {
      mTableModel = createTableModel();
    }
    return mTableModel;
  }
  
  /**
   * Converts a view row (sorted) to a model row before the lookup. This needs getComponent() to
   * have been called already, because mTable is used directly.
   */
  public Node getNodeForTableIndex(int index)
  {
    // input index is the view index so we have to convert
    int modelIndex = mTable.convertRowToModelIndex(index);
    return mTableModel.getElementAt(modelIndex);
  }

  protected abstract XmlTableModel createTableModel();

  // returns the view index for the given node
  public final int getTableIndexForNode(Node node)
  {
    // returns the index of the given node as known by the table model
    int index = mTableModel.getIndexForNode(node);
    // A node not in the model gives a negative index. That index is returned unchanged, because it
    // cannot be converted to a view row.
    if (index >= 0)
    {
      // 'index' from the model is converted to a 'view' index
      // but on a -1 we won't be able to convert
      // so we have to check that before we arrive here...
      index = mTable.convertRowToViewIndex(index);
    }
    return index;
  }
  
  /**
   * Determines if the selected rows in the table may be deleted.
   * Verifies that there is a selection plus that all rows selected
   * may be deleted.
   * @see oracle.bali.xml.model.XmlMetadataResolver#isDeletable(Node)
   * @return boolean if actions to delete may be performed.
   */
  protected boolean selectedRowsDeletable()
  {
    // An empty selection counts as not deletable. Otherwise every selected row must pass
    // isDeletable, and the first failure ends the check.
    boolean deletable = false;
    if (mTable.getSelectedRowCount() > 0)
    {
      // now make sure that all of the selected rows may be deleted
      // such that we can enable our delete actions.

      try
      {
        // The read lock is held while nodes are resolved and checked. It is released in finally
        // even if a check throws.
        getView().acquireReadLock();
        int[] selectedRows = mTable.getSelectedRows();
        if (selectedRows != null)
        {
          deletable = true;
                
          // now make sure that all of the selected rows may be deleted
          // such that we can enable our delete actions.
              
          XmlMetadataResolver resolver = getView().getXmlMetadataResolver(); 
          for (int i = 0; i < selectedRows.length; i++)
          {
            Node node = getNodeForTableIndex(selectedRows[i]);
            if (!resolver.isDeletable(node))
            {
              deletable = false;
              break;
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
   * Selects the next row in our 'view' (which may be sorted) and makes
   * sure that the node backing the selection change matches in our
   * model (which as usual is a view in terms of the forest).
   * @param deletedRows which might be multiple to assist in selecting the next one after.
   */
  void selectRowAfterDelete(final int[] deletedRows)
  {
    int nextSelectedRow = mTable.nextSelectedRowAfterDelete(deletedRows);
    // A negative result means there is no row to select, and the model selection is left as it is.
    if (nextSelectedRow >= 0)
    {
      // we're not in a read or write transaction yet
      // so if we have to select a new row we can do that
      // but it has to be inside a transaction
      // (no matter how scoped).
      
      final Node nextSelectedNode = getNodeForTableIndex(nextSelectedRow);
      // Changing the model selection has to happen inside a transaction, even though the DOM
      // itself is not changed.
      new NonDomMutationTransactionTask()
      {
        protected void performTask(AbstractModel model)
                throws XmlCommitException
        {
          model.getSelection().set(nextSelectedNode);
        }
      }.run(getView());
    }
  }
  
  private void showContextMenu(MouseEvent mouseEvent)
  {
    JDevXmlContext.showContextMenu(this, mouseEvent);
  }
  
  /**
   * Sync our list's selection to the model's selected objects
   */
  private void syncSelectionToModel()
  {
    // The assumption is that after this, the model subsequently
    // fires an event and causes the list's re-populating via the
    // inner listener.
    
    new NonDomMutationTransactionTask() 
    {
      protected void performTask(AbstractModel xmlModel)
      {
        int[] indices = mTable.getSelectedRows();
        
        // Rows whose node cannot be resolved are skipped, so the model selection can be smaller
        // than the table selection.
        Collection<Node> nodes = new ArrayList<Node> (indices.length);
        for (int i: indices)
        {
          Node node = getNodeForTableIndex(i);
          if (node != null)
          {
            nodes.add(node);
          }
        }
        
        Selection sel = xmlModel.getSelection();
        sel.set(nodes);
        
        // Don't forget to be sure to set the cursor
        // to the node of the first selected row.
        
        if ((indices != null) && (indices.length > 0))
        {
          // The cursor goes to the first selected row in view order, converted to a model row
          // here.
          int leadRow = mTable.convertRowToModelIndex(indices[0]);
          Node leadNode = mTableModel.getElementAt(leadRow);
          if (leadNode != null)
          {
            sel.setCursorLocation(DomPositionFactory.createInsideOrAfterPosition(leadNode));
          }
        }
      }
    }.run(getView());
  }

  /**
   * Sync the selection in the model to our table.
   */
  private void syncSelectionFromModel()
  {
    int[] selectedIndices;
    getView().acquireReadLock();
    try
    {
      Selection s = getView().getSelection();
      // Nodes not found in the table are stored as -1.
      selectedIndices = new int[s.getSelectedNodesCount()];
      int i = 0;
      Iterator<Node> itor = s.getSelectedNodes();
      while (itor.hasNext())
      {
        Node node = itor.next();
        selectedIndices[i++] = getTableIndexForNode(node);
      }
    }
    finally
    {
      getView().releaseReadLock();
    }

    // Selection indexes are gathered under the lock, and the Swing selection model is changed only
    // after the lock is released.
    ListSelectionModel listModel = mTable.getSelectionModel();
    // Clear out the old selections
    listModel.clearSelection();
    
    // An update to the XML may leave indexes out of range, so verify that
    // they are is in range before trying to update them
    int length = mTableModel.getRowCount();
            // Set the table selections
    for (int i = 0; i < selectedIndices.length; i++)
    {
      // This only checks the upper bound. Indexes at or above the row count after an update are
      // dropped.
      if (selectedIndices[i] < length)
        listModel.addSelectionInterval(selectedIndices[i], selectedIndices[i]);
    }
  }

  private class Listener
    extends XmlModelAdapter
    implements ListSelectionListener
  {
    // When we get a selection event on our list, set the selection in
    // the selection model as long as we are not already in the middle
    // of setting the selection in the list.
    public void valueChanged(ListSelectionEvent lse)
    {
      if (!mWorking)
      {
        // Ignores the intermediate events fired while a selection drag is in progress, and syncs
        // only once it settles.
        if (!lse.getValueIsAdjusting())
        {
          // mWorking is reset without finally. If syncSelectionToModel throws, the flag stays set.
          mWorking = true;
          syncSelectionToModel();
          mWorking = false;
        }
      }
    }

    // When we get a model changed event in the selection model, set the
    // selection in our list as long as we are not already in the middle of
    // setting the selection in the selection model.
    public void modelChanged(XmlModelEvent xmlmev)
    {
      if (!mWorking)
      {
        try
        {
          // mWorking is set before the table model is rebuilt, so the selection events fired by
          // update() and clearSelection() are not pushed back to the model.
          mWorking = true;

          // we get in lots of places from a modelChanged() event
          // ... make sure we at least take a read lock while we work...
          // it makes it much easier to control when we want to call
          // syncSelectionFromModel.
          getView().acquireReadLock();
          
          // update the table from the model. It's all or nothing.
          mTableModel.update();

          syncSelectionFromModel();
        }
        finally
        {
          mWorking = false;
          getView().releaseReadLock();
        }
      }
    }

    private boolean mWorking = false;
  }
  
  private FlatTable mTable = null;
  private XmlTableModel mTableModel = null;
  private View mView;
}
