// Stands in for the host IDE's abstract XML model: a model or view over a context's DOM.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.dependency.RenameRefactoring;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class AbstractModel
{
  private XmlContext mContext;
  private DomModel mDomModel;
  private final List<XmlModelListener> mListeners = new CopyOnWriteArrayList<>();

  void attach(XmlContext context, DomModel domModel)
  {
    mContext = context;
    mDomModel = domModel;
  }

  public XmlContext getContext()
  {
    return mContext;
  }

  public DomModel getDomModel()
  {
    return mDomModel;
  }

  public Document getDocument()
  {
    return mDomModel.getDocument();
  }

  public Selection getSelection()
  {
    return mContext.getSelection();
  }

  public TreeTraversal getTreeTraversal()
  {
    return DocumentTreeTraversal.INSTANCE;
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return ImmutableXmlKey.keyForNode(node);
  }

  public abstract XmlMetadataResolver getXmlMetadataResolver();

  public void acquireReadLock()
  {
  }

  public void releaseReadLock()
  {
  }

  public void addModelListener(XmlModelListener listener)
  {
    mListeners.add(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    mListeners.remove(listener);
  }

  /** Starts a transaction, or joins the one in progress. */
  public void startTransaction(String name)
  {
    mDomModel.begin();
  }

  public void startTransaction(TransactionOptions options)
  {
    startTransaction(options.getName());
  }

  /**
   * Commits this level. At the outermost level validates the changes; on a validation error, or if a
   * joined level rolled back, the document is restored and XmlCommitException is thrown.
   */
  public void commitTransaction() throws XmlCommitException
  {
    String error = null;
    if (isOutermost() && validatesTransactions())
      error = mContext.getModel().validateChanges();
    // A changed declaration that other files refer to is renamed in them too (a refusal fails the commit).
    if (error == null && isOutermost())
      error = RenameRefactoring.renameChanged(mContext);
    boolean ok = mDomModel.end(error == null);
    if (!mDomModel.isInTransaction())
      mContext.transactionEnded(ok);
    if (!ok)
      throw new XmlCommitException(error != null ? error : "The transaction was rolled back");
  }

  public void rollbackTransaction()
  {
    mDomModel.end(false);
    if (!mDomModel.isInTransaction())
      mContext.transactionEnded(false);
  }

  private boolean isOutermost()
  {
    return mDomModel.isInTransaction() && !mDomModel.isNested();
  }

  protected boolean validatesTransactions()
  {
    return true;
  }

  /** Inserts the nodes (imported if from another document) at the position, in order. */
  public Collection insertNodes(DomPosition location, Collection nodes) throws XmlCommitException
  {
    return insertNodesImpl(location, nodes, true);
  }

  protected Collection insertNodesImpl(DomPosition location, Collection nodes, boolean updateSelection)
    throws XmlCommitException
  {
    List<Node> inserted = new ArrayList<>();
    for (Object o : nodes)
    {
      Node node = (Node)o;
      if (node.getOwnerDocument() != getDocument())
        node = getDocument().importNode(node, true);
      location.insert(node);
      inserted.add(node);
    }
    if (updateSelection)
      getSelection().set(inserted);
    return inserted;
  }

  protected void handleModelChangeEvent(XmlModelEvent event)
  {
  }

  void fireModelChanged(XmlModelEvent event)
  {
    handleModelChangeEvent(event);
    for (XmlModelListener listener : mListeners)
      listener.modelChanged(event);
  }
}
