package oracle.adfdt.controller.common.diagram.editor;

import ilog.views.IlvManagerView;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.event.SDMEngineSelectionListener;
import ilog.views.sdm.event.SDMModelAdapter;
import ilog.views.sdm.event.SDMModelEvent;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.diagram.sdm.xmlef.XmlSDMSynchronizer;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;
import oracle.ide.Context;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.model.Node;

/**
 * A diagram kept in step with an XML document. Subclasses name the adapters and filters that
 * translate between the two, and supply the diagram engine (the "graph system") from the IDE
 * context.
 *
 * <p>On {@link #open()} the engine is bound to a view, the XML is walked once into the diagram,
 * and from then on each change of the XML is synced into the diagram, while each diagram edit is
 * handed to the D2X adapters, which write it to the XML. Diagram changes made after opening mark
 * the diagram node dirty. Plugins are added by subclasses once the diagram is open, and are
 * detached on {@link #close()}.</p>
 *
 * @see DiagramEditor
 */
public abstract class Diagram
{
  /**
   * @param xmlUsage the usage of the XML view the diagram edits
   */
  protected Diagram(XmlUsage xmlUsage)
  {
    mXmlUsage = xmlUsage;
  }

  public void setDataFlavors(DataFlavor[] dataFlavors)
  {
    // Copied on the way in and out so no caller shares the diagram's array; a null array throws
    // NullPointerException.
    mDataFlavors = dataFlavors.clone();
  }

  /**
   * The data flavors that may be dropped on the diagram.
   */
  public DataFlavor[] getDataFlavors()
  {
    return mDataFlavors.clone();
  }

  public void setX2DAdapterFactory(X2DAdapterFactory x2dAdapterFactory)
  {
    mX2DAdapterFactory = x2dAdapterFactory;
  }

  public void setD2XAdapterFactory(D2XAdapterFactory d2xAdapterFactory)
  {
    mD2XAdapterFactory = d2xAdapterFactory;
  }

  public void setX2DEventFilter(X2DFilter x2dEventFilter)
  {
    mX2DEventFilter = x2dEventFilter;
  }

  public void setD2XEventFilter(D2XFilter d2xEventFilter)
  {
    mD2XEventFilter = d2xEventFilter;
  }

  /**
   * The filter of the objects that a refresh keeps in step with the XML; the objects it rejects
   * (annotations and the like) are left alone.
   */
  public void setD2XRefreshFilter(D2XFilter d2xRefreshFilter)
  {
    mD2XRefreshFilter = d2xRefreshFilter;
  }

  void setEditor(DiagramEditor editor)
  {
    mEditor = editor;
  }

  public DiagramEditor getEditor()
  {
    return mEditor;
  }

  /**
   * The IDE context of the editor showing the diagram.
   */
  public Context getContext()
  {
    // Null until a DiagramEditor has been made for this diagram, since that constructor sets the
    // editor.
    return mEditor != null ? mEditor.getContext() : null;
  }

  /**
   * The diagram context, holding the engine and the plugins; null while the diagram is closed.
   */
  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public CrossReference getCrossReference()
  {
    return mSynchronizer != null ? mSynchronizer.getCrossReference() : null;
  }

  public IlvManagerView getManagerView()
  {
    return mManagerView;
  }

  /**
   * The XML GUI over the diagram's XML view, for listeners that follow the edited document.
   */
  public XmlGui getXmlGui()
  {
    return mXmlGui;
  }

  /**
   * @throws OpenAbortedException when the graph system cannot be had
   */
  public void open()
  {
    Context context = getContext();
    IlvSDMEngine engine;
    try
    {
      // The cast is inside the try, so a graph system that is not an IlvSDMEngine also aborts the
      // open, with the cause's message.
      engine = (IlvSDMEngine)findOrCreateGraphSystemFromContext(context);
    }
    catch (Exception e)
    {
      throw new OpenAbortedException(e.getMessage());
    }
    mEngine = engine;
    mManagerView = new IlvManagerView(engine.getGrapher());
    // The engine's reference view is the one DiagramEngine.scrollToObject scrolls.
    engine.setReferenceView(mManagerView);
    // Lets code holding only the engine reach the IDE context through
    // DiagramEngineUtils.getContext.
    if (engine instanceof DiagramEngine)
    {
      ((DiagramEngine)engine).setContext(context);
    }
    mDiagramContext = new DiagramContext(engine, mManagerView, mEditor);

    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlView xmlView = xmlContext.getView(mXmlUsage);
    mXmlGui = new XmlGui(xmlView)
    {
    };
    mSynchronizer = new XmlSDMSynchronizer(engine, xmlContext, xmlView, mX2DAdapterFactory,
                                           mD2XAdapterFactory, mX2DEventFilter, mD2XEventFilter,
                                           mD2XRefreshFilter);
    // The change listeners are added only after start(), so building the diagram from the XML does
    // not mark the node dirty; only later edits do.
    mSynchronizer.start();

    engine.getModel().addSDMModelListener(mChangeListener);
    engine.getModel().addSDMPropertyChangeListener(mChangeListener);
    engine.addSelectionListener(mChangeListener);
  }

  public void close()
  {
    // Every step is guarded by a null check, so close() may run before open() or twice.
    if (mSynchronizer != null)
    {
      mSynchronizer.stop();
      mSynchronizer = null;
    }
    if (mEngine != null)
    {
      mEngine.getModel().removeSDMModelListener(mChangeListener);
      mEngine.getModel().removeSDMPropertyChangeListener(mChangeListener);
      mEngine.removeSelectionListener(mChangeListener);
      mEngine = null;
    }
    if (mDiagramContext != null)
    {
      mDiagramContext.removeAllPlugins();
      mDiagramContext = null;
    }
    mManagerView = null;
    mXmlGui = null;
    // Dropping the cached component makes getGUI() build a new one around the new view after a
    // reopen.
    mGui = null;
  }

  /**
   * Brings one diagram object up to date with its source element.
   */
  public void refreshDiagramObject(Object diagramObject)
  {
    if (mSynchronizer != null)
    {
      mSynchronizer.refreshDiagramObject(diagramObject);
    }
  }

  /**
   * The component of the open diagram: the toolbar and the description above the diagram view.
   */
  public JComponent getGUI()
  {
    // Built once per open and cached; null while the diagram is closed.
    if (mGui == null && mDiagramContext != null)
    {
      mGui = new JPanel(new BorderLayout());
      Box header = Box.createVerticalBox();
      ToolbarPlugin toolbarPlugin = mDiagramContext.getPlugin(ToolbarPlugin.class);
      Object toolbar = toolbarPlugin != null ? toolbarPlugin.getToolbar() : null;
      if (toolbar instanceof Component)
      {
        header.add((Component)toolbar);
      }
      DiagramDescriptionPlugin descriptionPlugin =
        mDiagramContext.getPlugin(DiagramDescriptionPlugin.class);
      // The description is added only if the plugin is a component and shows its text when the GUI
      // is built; turning it on later does not add it.
      if (descriptionPlugin instanceof Component && descriptionPlugin.getShowsDescription())
      {
        header.add((Component)descriptionPlugin);
      }
      mGui.add(header, BorderLayout.NORTH);
      mGui.add(new JScrollPane(mManagerView), BorderLayout.CENTER);
    }
    return mGui;
  }

  /**
   * Returns the graph system (the diagram engine) for the context; called by {@link #open()}.
   */
  protected abstract Object findOrCreateGraphSystemFromContext(Context context)
    throws Exception;

  /**
   * Returns the node of the diagram file, which is marked dirty when the diagram changes.
   */
  protected abstract Node getDiagramNode();

  private void diagramChanged()
  {
    // A subclass that answers no node leaves changes unrecorded.
    Node diagramNode = getDiagramNode();
    if (diagramNode != null)
    {
      diagramNode.markDirty(true);
    }
  }

  private void selectionChanged()
  {
    ToolbarPlugin toolbarPlugin =
      mDiagramContext != null ? mDiagramContext.getPlugin(ToolbarPlugin.class) : null;
    if (toolbarPlugin != null)
    {
      // The toolbar is updated on each selection change so its actions can follow the new
      // selection.
      toolbarPlugin.update(getContext());
    }
  }

  /**
   * One listener serves model, property and selection events, so open() and close() add and remove
   * the same instance.
   */
  private class ChangeListener
    extends SDMModelAdapter
    implements SDMPropertyChangeListener, SDMEngineSelectionListener
  {
    public void objectAdded(SDMModelEvent event)
    {
      diagramChanged();
    }

    public void objectRemoved(SDMModelEvent event)
    {
      diagramChanged();
    }

    public void linkSourceChanged(SDMModelEvent event)
    {
      diagramChanged();
    }

    public void linkDestinationChanged(SDMModelEvent event)
    {
      diagramChanged();
    }

    public void propertyChanged(SDMPropertyChangeEvent event)
    {
      diagramChanged();
    }

    public void selectionChanged(IlvSDMEngine engine, Object object, boolean selected)
    {
      // Qualified because the inner method's name hides the outer one; an unqualified call would
      // not compile.
      Diagram.this.selectionChanged();
    }
  }

  private final XmlUsage mXmlUsage;
  private final ChangeListener mChangeListener = new ChangeListener();
  /**
   * Empty by default and never set to null, so getDataFlavors() never returns null.
   */
  private DataFlavor[] mDataFlavors = new DataFlavor[0];
  private X2DAdapterFactory mX2DAdapterFactory = null;
  private D2XAdapterFactory mD2XAdapterFactory = null;
  private X2DFilter mX2DEventFilter = null;
  private D2XFilter mD2XEventFilter = null;
  private D2XFilter mD2XRefreshFilter = null;
  private DiagramEditor mEditor = null;
  private IlvSDMEngine mEngine = null;
  private IlvManagerView mManagerView = null;
  private DiagramContext mDiagramContext = null;
  private XmlGui mXmlGui = null;
  private XmlSDMSynchronizer mSynchronizer = null;
  private JPanel mGui = null;
}
