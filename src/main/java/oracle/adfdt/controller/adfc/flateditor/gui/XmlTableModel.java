package oracle.adfdt.controller.adfc.flateditor.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.message.MessageUtils;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Table model over the rows of a filtered XML view: each element directly under the view's root
 * (the single task flow) is a row, in document order. Subclasses give the columns, the cell values
 * of a row element and the node behind each cell, which carries the cell's issues.
 */
public abstract class XmlTableModel
  extends AbstractTableModel
  implements NiceTableModel, TableErrorLookup
{
  public XmlTableModel(XmlView view)
  {
    mView = view;
  }

  public XmlView getView()
  {
    return mView;
  }

  /**
   * The value of a column for a row element.
   */
  protected abstract Object getValue(Element element, int column);

  /**
   * The node behind a cell, or null when the cell has none (e.g. a missing child element).
   */
  protected abstract Node getNodeForCell(int row, int column);

  public int getColumnAlignment(int column)
  {
    return SwingConstants.LEFT;
  }

  public Comparator getColumnSortComparator(int column)
  {
    return null;
  }

  /**
   * Asking for the count builds the rows on first use.
   */
  public int getRowCount()
  {
    return getRows().size();
  }

  public Object getValueAt(int row, int column)
  {
    Element element = getElementAt(row);
    // An out-of-range row has no element, so its cells are null.
    if (element == null)
    {
      return null;
    }
    mView.acquireReadLock();
    try
    {
      return getValue(element, column);
    }
    finally
    {
      mView.releaseReadLock();
    }
  }

  /**
   * A cell is editable unless the node behind it (or, without one, its row element) is immutable.
   */
  public boolean isCellEditable(int row, int column)
  {
    Node node = getNodeForCell(row, column);
    if (node == null)
    {
      // A cell with no node of its own, such as a missing child, takes its editability from its
      // row element.
      node = getElementAt(row);
    }
    // A row out of range is never editable.
    return node != null && !isImmutable(node);
  }

  /**
   * The row element, or null for a row index out of range.
   */
  public Element getElementAt(int row)
  {
    List<Element> rows = getRows();
    return (row >= 0 && row < rows.size()) ? rows.get(row) : null;
  }

  /**
   * The row of the node, or -1 when it is not a row element.
   */
  public int getIndexForNode(Node node)
  {
    // The result is -1 when the node is not a row element.
    return getRows().indexOf(node);
  }

  public List<Issue> getIssues(int row, int column)
  {
    Node node = getNodeForCell(row, column);
    if (node == null)
    {
      // Cells without a node have no issues.
      return Collections.emptyList();
    }
    IssueList issueList;
    mView.acquireReadLock();
    try
    {
      // The lock is held only while fetching the issue list. The issues are filtered to the node
      // after it is released.
      issueList = mView.getContext().getIssueList();
    }
    finally
    {
      mView.releaseReadLock();
    }
    return MessageUtils.getIssuesForNode(issueList, node);
  }

  protected boolean isImmutable(Node node)
  {
    mView.acquireReadLock();
    try
    {
      return mView.getXmlMetadataResolver().isImmutable(node);
    }
    finally
    {
      mView.releaseReadLock();
    }
  }

  /**
   * Rebuilds the rows from the view after a change of the model. Rows are only built once they
   * have been asked for.
   */
  protected synchronized void update()
  {
    // While rows are still unbuilt, no listener has seen any, so no event is fired.
    if (mRows != null)
    {
      int oldSize = mRows.size();
      mRows = build();
      int newSize = mRows.size();
      // Example: going from 5 rows to 3 deletes rows 3–4 and updates rows 0–2. Going from 2 to 4
      // inserts rows 2–3 and updates rows 0–1.
      if (newSize < oldSize)
      {
        fireTableRowsDeleted(newSize, oldSize - 1);
      }
      else if (newSize > oldSize)
      {
        fireTableRowsInserted(oldSize, newSize - 1);
      }
      int sharedSize = Math.min(oldSize, newSize);
      if (sharedSize > 0)
      {
        // The shared rows are all reported as updated, since the element at each index may have
        // changed.
        fireTableRowsUpdated(0, sharedSize - 1);
      }
    }
  }

  /**
   * Synchronized with update, so that a first build and a rebuild cannot interleave on mRows.
   */
  private synchronized List<Element> getRows()
  {
    if (mRows == null)
    {
      mRows = build();
    }
    return mRows;
  }

  private List<Element> build()
  {
    List<Element> rows = new ArrayList<Element>();
    mView.acquireReadLock();
    try
    {
      TreeTraversal traversal = mView.getTreeTraversal();
      Node document = mView.getDocument();
      if (document == null)
      {
        return rows;
      }
      // Every top-level node is treated as a root, and its element children become the rows. Text
      // and comment children are skipped.
      for (Node root = traversal.getFirstChild(document); root != null;
           root = traversal.getNextSibling(root))
      {
        for (Node child = traversal.getFirstChild(root); child != null;
             child = traversal.getNextSibling(child))
        {
          if (child instanceof Element)
          {
            rows.add((Element)child);
          }
        }
      }
    }
    finally
    {
      mView.releaseReadLock();
    }
    return rows;
  }

  private final XmlView mView;
  private List<Element> mRows;
}
