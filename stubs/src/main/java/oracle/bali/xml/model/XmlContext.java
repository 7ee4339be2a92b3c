// Stands in for the host IDE's XML model context: one per document, owning its source model,
// its views by usage, the selection, and the commit notifications.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.datatransfer.operation.OperationManager;
import oracle.bali.xml.model.view.IdentityView;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.bali.xml.validator.ValidationException;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XmlContext
{
  private XmlModel mModel;
  private final Map<XmlUsage, XmlView> mViews = new LinkedHashMap<>();
  private final List<XmlViewFactory> mViewFactories = new ArrayList<>();
  private final List<ContextualActionProvider> mActionProviders = new ArrayList<>();
  private final Selection mSelection = new Selection(this);
  private final OperationManager mOperationManager = new OperationManager();
  private final IssueList mIssueList = new IssueList();
  private GrammarProvider mGrammarProvider;
  private Set<Node> mSelectionsAdded = new LinkedHashSet<>();
  private Set<Node> mSelectionsRemoved = new LinkedHashSet<>();

  /** Attaches the source model over the DOM model, then runs the model's creation hooks. */
  protected void attachModel(XmlModel model, DomModel domModel)
  {
    mModel = model;
    model.attach(this, domModel);
    domModel.setReparseHandler(() -> transactionEnded(true));
    model.postCreationHook();
    model.postAttachmentHook();
  }

  protected void setGrammarProvider(GrammarProvider grammarProvider)
  {
    mGrammarProvider = grammarProvider;
  }

  public XmlModel getModel()
  {
    return mModel;
  }

  public AbstractModel getSourceModel()
  {
    return mModel;
  }

  public AbstractModel getActiveAbstractModel()
  {
    return mModel;
  }

  public XmlView getActiveView()
  {
    return getView(XmlUsage.XML_CODE_EDITOR);
  }

  /** The view for the usage: from the first registered factory that makes one, else an identity view. */
  public synchronized XmlView getView(XmlUsage usage)
  {
    XmlView view = mViews.get(usage);
    if (view == null)
    {
      for (XmlViewFactory factory : mViewFactories)
      {
        view = factory.createView(mModel, usage);
        if (view != null)
          break;
      }
      if (view == null)
        view = new IdentityView(false, false);
      view.attach(mModel);
      mViews.put(usage, view);
    }
    return view;
  }

  public void registerViewFactory(XmlViewFactory factory)
  {
    mViewFactories.add(factory);
  }

  public void registerGlobalContextualActionProvider(ContextualActionProvider provider)
  {
    mActionProviders.add(provider);
  }

  /** The document's file; only a context of an IDE node has one. */
  public java.net.URL getURL()
  {
    return null;
  }

  public OperationManager getOperationManager()
  {
    return mOperationManager;
  }

  public IssueList getIssueList()
  {
    return mIssueList;
  }

  public GrammarProvider getGrammarProvider()
  {
    return mGrammarProvider;
  }

  public Object getGrammarResolver()
  {
    return null;
  }

  /** The plain creator of the key's element (the metadata's node creators build on it). */
  public NodeCreator getDefaultNodeCreator(XmlKey key)
  {
    return (context, k, position, prototype) ->
      context.getModel().getDocument().createElementNS(k.getElementQName().getNamespace(), k.getElementQName().getName());
  }

  /**
   * Creates an element of the key for insertion at the position, as the editors' insert does: with
   * the metadata's node creator (else the default one), then its node customizer. Null if refused.
   */
  public Node createNode(XmlKey key, DomPosition position)
  {
    XmlMetadataResolver resolver = mModel.getXmlMetadataResolver();
    Object creator = resolver.getMetadataInstance(key, XmlMetadataResolver.NODE_CREATOR);
    NodeCreator nodeCreator = creator instanceof NodeCreator ? (NodeCreator)creator : getDefaultNodeCreator(key);
    Node node = nodeCreator.createNode(this, key, position, null);
    Object customizer = resolver.getMetadataInstance(key, XmlMetadataResolver.NODE_CUSTOMIZER);
    if (node != null && customizer instanceof NodeCustomizer &&
        ((NodeCustomizer)customizer).isNodeCustomizable(this, node, key) &&
        !((NodeCustomizer)customizer).customizeNode(this, node, key))
      return null;
    return node;
  }

  Selection getSelection()
  {
    return mSelection;
  }

  void selectionChanged(Set<Node> added, Set<Node> removed)
  {
    for (Node n : removed)
    {
      if (!mSelectionsAdded.remove(n))
        mSelectionsRemoved.add(n);
    }
    for (Node n : added)
    {
      if (!mSelectionsRemoved.remove(n))
        mSelectionsAdded.add(n);
    }
    if (mModel != null && !mModel.getDomModel().isInTransaction())
      transactionEnded(true);
  }

  /** After the outermost transaction ends: marks the document changed and tells every model's listeners. */
  void transactionEnded(boolean committed)
  {
    DomModel.Changes changes = mModel.getDomModel().takeChanges();
    Set<Node> added = mSelectionsAdded;
    Set<Node> removed = mSelectionsRemoved;
    mSelectionsAdded = new LinkedHashSet<>();
    mSelectionsRemoved = new LinkedHashSet<>();
    if (changes.isEmpty() && added.isEmpty() && removed.isEmpty())
      return;
    if (committed && !changes.isEmpty())
    {
      documentChanged();
      validateDocument();
    }
    List<AbstractModel> models = new ArrayList<>();
    models.add(mModel);
    synchronized (this)
    {
      models.addAll(mViews.values());
    }
    for (AbstractModel m : models)
      m.fireModelChanged(new XmlModelEvent(m, changes, added, removed));
  }

  /**
   * Runs the metadata's validator callbacks over the whole document and puts each error and
   * warning in the issue list, on its node, in place of the last run's.
   */
  private void validateDocument()
  {
    mIssueList.clear();
    mModel.validate(new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
        add(e, Severity.WARNING);
      }

      public void error(SAXParseException e)
      {
        add(e, Severity.ERROR);
      }

      public void fatalError(SAXParseException e)
      {
        add(e, Severity.ERROR);
      }

      private void add(SAXParseException e, Severity severity)
      {
        mIssueList.add(new Issue(e instanceof ValidationException ? ((ValidationException)e).getNode() : null,
                                 e.getMessage(), severity));
      }
    });
  }

  /** Called when a commit changed the document. */
  protected void documentChanged()
  {
  }
}
