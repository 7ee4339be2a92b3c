package oracle.adfdt.controller.adfc.flateditor.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedProperty;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedPropertyName;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.message.MessageUtils;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The model backing the table of managed bean properties.
 */
public class ManagedBeanPropertyTableModel
  extends AbstractTableModel
  implements NiceTableModel, TableErrorLookup
{
  /** Index of the property name column */
  public static final int NAME_COLUMN = 0;

  /** Index of the class column */
  public static final int CLASS_COLUMN = 1;

  /** Index of the value column */
  public static final int VALUE_COLUMN = 2;

  /** Constructor */
  public ManagedBeanPropertyTableModel(XmlView view)
  {
    super();
    mView = view;
  }

  /** Set the parent managed bean whose properties are presented in this table */
  public void setParentBean(ManagedBean bean)
  {
    // Clearing the cached list makes the next read rebuild it from the new bean; a null bean
    // yields an empty table.
    mParentBean = bean;
    mProperties = null;
    // Without this event the table would keep showing the rows of the previous bean.
    fireTableDataChanged(); // clear out the table for new content
  }

  /** Get the parent managed bean, presented in this table */
  public ManagedBean getParentBean()
  {
    return mParentBean;
  }

  public int getColumnAlignment(int column)
  {
    return SwingConstants.LEFT;
  }

  public Comparator getColumnSortComparator(int column)
  {
    return null;
  }

  /**
   * Gets name of column in current language.
   */
  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
      case NAME_COLUMN:
        return AdfcFlatEditorArb.getString(61);
      case CLASS_COLUMN:
        return AdfcFlatEditorArb.getString(62);
      case VALUE_COLUMN:
        return AdfcFlatEditorArb.getString(63);
      default:
        return null;
    }
  }

  @Override
  public int getColumnCount()
  {
    return 3;
  }

  @Override
  public int getRowCount()
  {
    return getProperties().size();
  }

  @Override
  public Object getValueAt(
    int row,
    int col)
  {
    Object value = null;
    // A row index outside the list throws an exception rather than returning null; the null check
    // only guards against null entries.
    ManagedProperty property = getProperties().get(row);
    if (null != property)
    {
      switch (col)
      {
        case NAME_COLUMN:
        {
          ManagedPropertyName name = property.getName();
          if (null != name)
          {
            value = name.getValue();
          }
          break;
        }
        case CLASS_COLUMN:
        {
          // The class cell holds the child element itself rather than its text, so a renderer
          // receives the node.
          value = XmlUtils.getChildElement(mView, property.getElement(), "property-class");
          break;
        }
        case VALUE_COLUMN:
        {
          ValueEntity valueEntity = property.getValue();
          if (null != valueEntity)
          {
            value = valueEntity.getValue();
          }
          break;
        }
        default:
          break;
      }
    }
    return value;
  }

  @Override
  public boolean isCellEditable(
    int row,
    int col)
  {
    // Editability is decided per row: every column of a property whose element is immutable is
    // read-only.
    ManagedProperty property = getPropertyAt(row);
    Element node;
    node = property.getElement();
    if (!isImmutable(node))
    {
      return true;
    }
    return false;
  }

  @Override
  public void setValueAt(
    Object value,
    int row,
    int col)
  {
    // Each branch runs its own named transaction against the view, one undoable edit per cell.
    ManagedProperty property = getProperties().get(row);
    switch (col)
    {
      case NAME_COLUMN:
      {
        // TODO first check to see if the value is the same before doing the set
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_NAME,
                               property.getElement(),
                               "property-name",
                               (String)value).run(mView);
        break;
      }
      case CLASS_COLUMN:
      {
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_CLASS,
                               property.getElement(),
                               "property-class",
                               (String)value).run(mView);
        break;
      }
      case VALUE_COLUMN:
      {
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_VALUE,
                               property.getElement(),
                               "value",
                               (String)value).run(mView);
        break;
      }
      default:
        break;
    }
    // Fired even when the column matches no case, so the cell is always repainted after an edit
    // attempt.
    fireTableCellUpdated(row, col);

  }

  @Override
  public List<Issue> getIssues(
    int row,
    int col)
  {
    List<Issue> issues = null;
    Node node = getNodeForCell(row, col);
    if (null != node)
    {
      IssueList issueList = null;
      // The issue list is read under the view's read lock; the lookup in that list runs after the
      // lock is released.
      mView.acquireReadLock();
      try
      {
        issueList = mView.getContext().getIssueList();
      }
      finally
      {
        mView.releaseReadLock();
      }
      // Only issues attached to this cell's node are returned, not those of the whole property.
      issues = MessageUtils.getIssuesForNode(issueList, node);
    }
    else
    {
      // we have a node for which there are no issues
      issues = Collections.emptyList();
    }
    return issues;
  }

  /**
   * Gets the node assocciated with the specified row and col index.
   * @param row int
   * @param col int
   * @return Node or <code>null></code> if there is none found.
   */
  private Node getNodeForCell(
    int row,
    int col)
  {
    Node node = null;
    ManagedProperty property = getProperties().get(row);
    if (null != property)
    {
      switch (col)
      {
        case NAME_COLUMN:
        {
          ManagedPropertyName name = property.getName();
          if (null != name)
          {
            node = name.getElement();
          }
          break;
        }
        case CLASS_COLUMN:
        {
          // Unlike getValueAt, which reads the class child directly, issues are looked up through
          // the property's class entity.
          ValueEntity propertyClass = property.getPropertyClass();
          if (null != propertyClass)
          {
            node = propertyClass.getElement();
          }
          break;
        }
        case VALUE_COLUMN:
        {
          ValueEntity valueEntity = property.getValue();
          if (null != valueEntity)
          {
            node = valueEntity.getElement();
          }
          break;
        }
        default:
          break;
      }

    }
    return node;
  }

  protected boolean isImmutable(Node node)
  {
    try
    {
      // this might have been invoked because the underlying source
      // model has changed
      mView.acquireReadLock();
      // The return value is computed before the finally block releases the lock.
      return mView.getXmlMetadataResolver().isImmutable(node);
    }
    finally
    {
      mView.releaseReadLock();
    }
  }

  ManagedProperty getPropertyAt(int row)
  {
    return getProperties().get(row);
  }

  /**
   * Matching uses element identity, not equality, and returns -1 when no property wraps the
   * element.
   */
  int getIndexOfElement(Element elem)
  {
    int index = -1;
    for (ManagedProperty prop : getProperties())
    {
      index++;
      if (prop.getElement() == elem)
      {
        return index;
      }
    }
    return -1;
  }

  /**
   * Gets the model data being presented. If the content hasn't yet been
   * built, it goes ahead and builds it
   */
  private List<ManagedProperty> getProperties()
  {
    ensureBuilt();
    return mProperties;
  }

  /**
   * Synchronized so that concurrent first reads build the list only once; update() locks on the
   * same monitor.
   */
  private synchronized void ensureBuilt()
  {
    if (mProperties == null)
      mProperties = build();
  }

  /**
   * Builds the model data being presented.
   */
  private List<ManagedProperty> build()
  {
    // A bean that has not been set yields an empty list, so the table shows no rows instead of
    // failing.
    if (mParentBean != null)
    {
      return mParentBean.getManagedProperties();
    }
    return new ArrayList<>();
  }

  /**
   * Update the model with new content.
   * <p>
   * Called when the underlying model is changed.
   */
  protected synchronized void update()
  {
    // don't wait until this GUI is shown before updating
    // the model or else the status and message popups won't work
    if (mProperties != null)
    {
      int oldSize = mProperties.size();
      mProperties = build();
      int newSize = mProperties.size();

      // The row events cover only the size difference. For example, going from 5 to 3 rows deletes
      // rows 3 through 4, and going from 3 to 5 inserts rows 3 through 4.
      if (newSize < oldSize)
        fireTableRowsDeleted(newSize, oldSize - 1);
      else if (newSize > oldSize)
        fireTableRowsInserted(oldSize, newSize - 1);

      // The shared rows are marked as updated. For example, going from 5 to 3 marks rows 0 through 2.
      if (Math.min(oldSize, newSize) > 0)
        fireTableRowsUpdated(0, Math.min(oldSize, newSize) - 1);
    }
  }

  private static final String TRANSACTION_NAME_SET_CLASS =
    AdfcSourceArb.getString(122);

  private static final String TRANSACTION_NAME_SET_NAME =
    AdfcSourceArb.getString(141);

  private static final String TRANSACTION_NAME_SET_VALUE =
    AdfcSourceArb.getString(160);

  private XmlView mView = null;
  private List<ManagedProperty> mProperties = null;
  private ManagedBean mParentBean = null;
}
