package oracle.adfdt.controller.adfc.flateditor.gui;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanName;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanScope;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.message.MessageUtils;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The model backing the table of managed beans being displayed in the editor. Each bean is a row
 * in the table.
 */
public class ManagedBeanTableModel
  extends AbstractTableModel
  implements NiceTableModel, TableErrorLookup
{
  /**
   * Index of the bean name column
   */
  public static final int NAME_COLUMN = 0;

  /**
   * Index of the bean class column
   */
  public static final int CLASS_COLUMN = 1;

  /**
   * Index of the scope column
   */
  public static final int SCOPE_COLUMN = 2;

  /**
   * Constructor
   */
  public ManagedBeanTableModel(XmlView view)
  {
    super();
    mView = view;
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
        return AdfcFlatEditorArb.getString(58);

      case CLASS_COLUMN:
        return AdfcFlatEditorArb.getString(59);

      case SCOPE_COLUMN:
        return AdfcFlatEditorArb.getString(60);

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
    return getBeans().size();
  }

  @Override
  public Object getValueAt(
    int row,
    int col)
  {
    Object value = null;
    ManagedBean bean = getBeans().get(row);
    if (null != bean)
    {
      switch (col)
      {
        case NAME_COLUMN:
        {
          ManagedBeanName name = bean.getName();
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
          value = XmlUtils.getChildElement(mView, bean.getElement(), "managed-bean-class");
          break;
        }
        case SCOPE_COLUMN:
        {
          ManagedBeanScope scope = bean.getManagedBeanScope();
          if (null != scope)
          {
            value = scope.getValue();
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
    // Editability is decided per row from the bean element, so all three columns share the same
    // answer.
    ManagedBean bean = getBeanAt(row);
    Element node;
    node = bean.getElement();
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
    ManagedBean bean = getBeans().get(row);
    switch (col)
    {
      case NAME_COLUMN:
      {
        // TODO first check to see if the value is the same before doing the set
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_NAME,
                               bean.getElement(),
                               "managed-bean-name",
                               (String)value).run(mView);
        break;
      }
      case CLASS_COLUMN:
      {
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_CLASS,
                               bean.getElement(),
                               "managed-bean-class",
                               (String)value).run(mView);
        break;
      }
      case SCOPE_COLUMN:
      {
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_SCOPE,
                               bean.getElement(),
                               "managed-bean-scope",
                               (String)value).run(mView);
        break;
      }
      default:
        break;
    }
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
    // Unlike the property model, this method dereferences the bean without a null check.
    ManagedBean bean = getBeans().get(row);
    Node node = null;
    switch (col)
    {
      case NAME_COLUMN:
        if (null != bean.getName())
        {
          node = bean.getName().getElement();
        }
        break;
      case CLASS_COLUMN:
        if (null != bean.getManagedBeanClass())
        {
          node = bean.getManagedBeanClass().getElement();
        }
        break;
      case SCOPE_COLUMN:
        if (null != bean.getManagedBeanScope())
        {
          node = bean.getManagedBeanScope().getElement();
        }
        break;
      default:
        break;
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
      return mView.getXmlMetadataResolver().isImmutable(node);
    }
    finally
    {
      mView.releaseReadLock();
    }
  }

  ManagedBean getBeanAt(int row)
  {
    return getBeans().get(row);
  }

  /**
   * Matching uses element identity and returns -1 when no bean wraps the element.
   */
  int getIndexOfElement(Element elem)
  {
    int index = -1;
    for (ManagedBean bean : getBeans())
    {
      index++;
      if (bean.getElement() == elem)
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
  private List<ManagedBean> getBeans()
  {
    ensureBuilt();
    return mBeans;
  }

  /**
   * Synchronized with update() so that the cached list is never replaced while it is being built.
   */
  private synchronized void ensureBuilt()
  {
    if (mBeans == null)
      mBeans = build();
  }

  /**
   * Builds the model data being presented.
   */
  private List<ManagedBean> build()
  {
    // TODO handle multiple task flows
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mView, true);
    return taskFlow.getManagedBeans();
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
    if (mBeans != null)
    {
      // Only a list that was already built is refreshed; an unbuilt one is built lazily on first
      // read anyway.
      int oldSize = mBeans.size();
      mBeans = build();
      int newSize = mBeans.size();

      // The row events cover only the size difference. For example, going from 4 to 6 beans
      // inserts rows 4 through 5.
      if (newSize < oldSize)
        fireTableRowsDeleted(newSize, oldSize - 1);
      else if (newSize > oldSize)
        fireTableRowsInserted(oldSize, newSize - 1);

      // The shared rows are marked as updated. For example, going from 4 to 6 marks rows 0 through 3.
      if (Math.min(oldSize, newSize) > 0)
        fireTableRowsUpdated(0, Math.min(oldSize, newSize) - 1);
    }
  }

  private static final String TRANSACTION_NAME_SET_CLASS =
    AdfcSourceArb.getString(122);

  private static final String TRANSACTION_NAME_SET_NAME =
    AdfcSourceArb.getString(141);

  private static final String TRANSACTION_NAME_SET_SCOPE =
    AdfcSourceArb.getString(148);

  private XmlView mView = null;

  private List<ManagedBean> mBeans = null;
}
