// Stands in for the diagram framework's XML-to-diagram sync engine. A pass walks the overall
// element's subtree in postrequisite order and, through the X2D adapters, finds or creates each
// element's diagram objects, refreshes the property elements, and removes the objects left over;
// the cross reference remembers which element each diagram object shows. Diagram edits go to the
// D2X adapters, after which the diagram is synced again from the changed XML. The diagram's
// selection follows the XML selection, and the other way round.
package oracle.diagram.sdm.xmlef;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.event.SDMEngineSelectionListener;
import ilog.views.sdm.event.SDMModelEvent;
import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramPropertyAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlSDMSynchronizer
  implements SDMModelListener, SDMPropertyChangeListener, SDMEngineSelectionListener, XmlModelListener
{
  public XmlSDMSynchronizer(IlvSDMEngine engine, XmlContext xmlContext, AbstractModel xmlModel,
                            X2DAdapterFactory x2dFactory, D2XAdapterFactory d2xFactory,
                            X2DFilter x2dFilter, D2XFilter d2xFilter, D2XFilter refreshFilter)
  {
    mEngine = engine;
    mXmlContext = xmlContext;
    mXmlModel = xmlModel;
    mX2DFactory = x2dFactory;
    mD2XFactory = d2xFactory;
    mX2DFilter = x2dFilter;
    mD2XFilter = d2xFilter;
    mRefreshFilter = refreshFilter;
  }

  public CrossReference getCrossReference()
  {
    return mCrossReference;
  }

  /** Syncs the diagram once, then follows both the XML and the diagram. */
  public void start()
  {
    refresh();
    mXmlModel.addModelListener(this);
    mEngine.getModel().addSDMModelListener(this);
    mEngine.getModel().addSDMPropertyChangeListener(this);
    mEngine.addSelectionListener(this);
  }

  public void stop()
  {
    mXmlModel.removeModelListener(this);
    mEngine.getModel().removeSDMModelListener(this);
    mEngine.getModel().removeSDMPropertyChangeListener(this);
    mEngine.removeSelectionListener(this);
  }

  /** One full XML-to-diagram pass. */
  public void refresh()
  {
    if (mUpdating || mX2DFactory == null)
    {
      return;
    }
    mUpdating = true;
    try
    {
      IlvSDMModel model = mEngine.getModel();
      Element root = mX2DFactory.getOverallSourceElement(mXmlContext);
      Map<Element, X2DAdapter> adapters = new IdentityHashMap<Element, X2DAdapter>();
      List<Element> elements = new ArrayList<Element>();
      if (root != null)
      {
        collect(root, adapters, elements);
      }
      List<Element> order = order(elements, adapters);
      Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
      for (Element element : order)
      {
        X2DAdapter adapter = adapters.get(element);
        if (adapter instanceof OverallDiagramAdapter)
        {
          ((OverallDiagramAdapter)adapter).refreshDiagramModel(mXmlContext, element, model, mEngine);
        }
        else if (adapter instanceof DiagramObjectAdapter)
        {
          syncObjects(element, (DiagramObjectAdapter)adapter, live);
        }
      }
      for (Element element : order)
      {
        X2DAdapter adapter = adapters.get(element);
        if (adapter instanceof OverallDiagramPropertyAdapter)
        {
          ((OverallDiagramPropertyAdapter)adapter).refreshPropertyInDiagramModel(mXmlContext, element,
                                                                                  model, mEngine);
        }
        else if (adapter instanceof DiagramObjectPropertyAdapter)
        {
          DiagramObjectPropertyAdapter propertyAdapter = (DiagramObjectPropertyAdapter)adapter;
          for (Element base : propertyAdapter.getBaseElements(mXmlContext, element))
          {
            for (Object object : mCrossReference.resolveDiagramObjects(base))
            {
              if (live.contains(object))
              {
                propertyAdapter.refreshPropertyInDiagramObject(mXmlContext, base, element, model,
                                                               mEngine, object);
              }
            }
          }
        }
      }
      for (Enumeration e = model.getObjects(); e.hasMoreElements(); )
      {
        Object object = e.nextElement();
        if (!live.contains(object) && (mRefreshFilter == null || mRefreshFilter.accept(object)))
        {
          mCrossReference.removeEntry(object);
          model.removeObject(object);
        }
      }
    }
    finally
    {
      mUpdating = false;
    }
  }

  /** Refreshes one diagram object from its element. */
  public void refreshDiagramObject(Object diagramObject)
  {
    Element element = mCrossReference.resolveSourceElement(diagramObject);
    X2DAdapter adapter = element == null ? null : mX2DFactory.resolveAdapter(mXmlContext, element);
    if (!(adapter instanceof DiagramObjectAdapter) || mUpdating)
    {
      return;
    }
    mUpdating = true;
    try
    {
      Object refreshed = ((DiagramObjectAdapter)adapter).refreshDiagramObject(mXmlContext, element,
                                                                              mEngine.getModel(),
                                                                              mEngine, diagramObject);
      mCrossReference.removeEntry(diagramObject);
      if (refreshed != null)
      {
        mCrossReference.putEntry(element, refreshed);
      }
    }
    finally
    {
      mUpdating = false;
    }
  }

  private void collect(Element element, Map<Element, X2DAdapter> adapters, List<Element> elements)
  {
    if (mX2DFilter == null || mX2DFilter.accept(mXmlContext, element))
    {
      X2DAdapter adapter = mX2DFactory.resolveAdapter(mXmlContext, element);
      if (adapter != null)
      {
        adapters.put(element, adapter);
        elements.add(element);
      }
    }
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        collect((Element)child, adapters, elements);
      }
    }
  }

  /** Document order, changed so that each element comes before its postrequisites. */
  private List<Element> order(List<Element> elements, Map<Element, X2DAdapter> adapters)
  {
    final Map<Element, Integer> positions = new IdentityHashMap<Element, Integer>();
    for (Element element : elements)
    {
      positions.put(element, positions.size());
    }
    List<Element> finished = new ArrayList<Element>();
    Set<Element> visited = Collections.newSetFromMap(new IdentityHashMap<Element, Boolean>());
    for (int i = elements.size() - 1; i >= 0; i--)
    {
      visit(elements.get(i), adapters, positions, visited, finished);
    }
    Collections.reverse(finished);
    return finished;
  }

  /** Depth first, the last postrequisite first, so the reversed finishing order keeps document order. */
  private void visit(Element element, Map<Element, X2DAdapter> adapters,
                     final Map<Element, Integer> positions, Set<Element> visited,
                     List<Element> finished)
  {
    if (!visited.add(element))
    {
      return;
    }
    List<Element> postrequisites = new ArrayList<Element>();
    for (Element postrequisite : adapters.get(element).getPostrequisiteElements(mXmlContext, element))
    {
      if (positions.containsKey(postrequisite))
      {
        postrequisites.add(postrequisite);
      }
    }
    postrequisites.sort((a, b) -> positions.get(b) - positions.get(a));
    for (Element postrequisite : postrequisites)
    {
      visit(postrequisite, adapters, positions, visited, finished);
    }
    finished.add(element);
  }

  /**
   * Refreshes the element's cross-referenced objects; failing those, the unclaimed objects its
   * adapter finds; failing those, creates one.
   */
  private void syncObjects(Element element, DiagramObjectAdapter adapter, Set<Object> live)
  {
    IlvSDMModel model = mEngine.getModel();
    Set<Object> objects = new LinkedHashSet<Object>();
    for (Object object : mCrossReference.resolveDiagramObjects(element))
    {
      if (model.contains(object) && !live.contains(object))
      {
        objects.add(object);
      }
    }
    if (objects.isEmpty())
    {
      for (Object object : adapter.findDiagramObjects(mXmlContext, element, model, mEngine))
      {
        if (!live.contains(object))
        {
          objects.add(object);
        }
      }
    }
    if (objects.isEmpty())
    {
      Object created = adapter.createDiagramObject(mXmlContext, element, model, mEngine, null);
      if (created != null)
      {
        live.add(created);
        mCrossReference.putEntry(element, created);
      }
      return;
    }
    for (Object object : objects)
    {
      Object refreshed = adapter.refreshDiagramObject(mXmlContext, element, model, mEngine, object);
      if (refreshed != null)
      {
        live.add(refreshed);
        mCrossReference.putEntry(element, refreshed);
      }
      else
      {
        mCrossReference.removeEntry(object);
      }
    }
  }

  // XML side

  public void modelChanged(XmlModelEvent event)
  {
    if (!mAdapting && (event.isDomTreeChanged() || event.isDomDocumentChanged()))
    {
      refresh();
    }
    if (!mAdapting && event.isSelectionChanged())
    {
      showSelection();
    }
  }

  /** Selects on the diagram the objects of the selected elements, and only those. */
  private void showSelection()
  {
    Set<Object> shown = new LinkedHashSet<Object>();
    for (Node node : mXmlModel.getSelection().getSelectedNodesArray())
    {
      if (node instanceof Element)
      {
        shown.addAll(mCrossReference.resolveDiagramObjects((Element)node));
      }
    }
    boolean updating = mUpdating;
    mUpdating = true;
    try
    {
      for (Enumeration e = mEngine.getSelectedObjects(); e.hasMoreElements(); )
      {
        Object object = e.nextElement();
        if (!shown.contains(object))
        {
          mEngine.setSelected(object, false);
        }
      }
      for (Object object : shown)
      {
        mEngine.setSelected(object, true);
      }
    }
    finally
    {
      mUpdating = updating;
    }
  }

  // Diagram side

  public void objectAdded(SDMModelEvent event)
  {
    final Object object = event.getObject();
    final D2XAdapter adapter = resolveD2XAdapter(object);
    if (adapter != null)
    {
      adapt(new Runnable()
      {
        public void run()
        {
          adapter.objectAdded(mEngine.getModel(), object, mCrossReference, mXmlContext, mXmlModel);
        }
      }, true);
    }
  }

  public void objectRemoved(SDMModelEvent event)
  {
    final Object object = event.getObject();
    final D2XAdapter adapter = resolveD2XAdapter(object);
    if (adapter != null)
    {
      adapt(new Runnable()
      {
        public void run()
        {
          adapter.objectRemoved(mEngine.getModel(), object, mCrossReference, mXmlContext, mXmlModel);
        }
      }, true);
    }
    mCrossReference.removeEntry(object);
  }

  public void linkSourceChanged(SDMModelEvent event)
  {
    final Object object = event.getObject();
    final D2XAdapter adapter = resolveD2XAdapter(object);
    if (adapter != null)
    {
      adapt(new Runnable()
      {
        public void run()
        {
          adapter.linkSourceChanged(mEngine.getModel(), object, mCrossReference, mXmlContext,
                                    mXmlModel);
        }
      }, true);
    }
  }

  public void linkDestinationChanged(SDMModelEvent event)
  {
    final Object object = event.getObject();
    final D2XAdapter adapter = resolveD2XAdapter(object);
    if (adapter != null)
    {
      adapt(new Runnable()
      {
        public void run()
        {
          adapter.linkDestinationChanged(mEngine.getModel(), object, mCrossReference, mXmlContext,
                                         mXmlModel);
        }
      }, true);
    }
  }

  public void propertyChanged(final SDMPropertyChangeEvent event)
  {
    final Object object = event.getObject();
    if (mD2XFilter != null && !mD2XFilter.accept(object, event.getPropertyName()))
    {
      return;
    }
    final D2XAdapter adapter = mEngine.getModel().contains(object) ? resolveD2XAdapter(object) : null;
    if (adapter != null)
    {
      adapt(new Runnable()
      {
        public void run()
        {
          adapter.propertyChanged(mEngine.getModel(), object, event.getPropertyName(),
                                  event.getOldValue(), event.getNewValue(), mCrossReference,
                                  mXmlContext, mXmlModel);
        }
      }, true);
    }
  }

  /**
   * The selected object's element is selected and gets the cursor; an empty selection stands for
   * the diagram itself.
   */
  public void selectionChanged(IlvSDMEngine engine, final Object object, final boolean selected)
  {
    final D2XAdapter adapter = resolveD2XAdapter(object);
    final D2XAdapter overall = mD2XFactory == null ? null : mD2XFactory.resolveAdapter(null);
    adapt(new Runnable()
    {
      public void run()
      {
        if (overall != null)
        {
          overall.selectionChanged(mEngine, null, !mEngine.getSelectedObjects().hasMoreElements(),
                                   mCrossReference, mXmlContext, mXmlModel);
        }
        if (adapter != null)
        {
          adapter.selectionChanged(mEngine, object, selected, mCrossReference, mXmlContext, mXmlModel);
          if (selected)
          {
            adapter.cursorLocationChanged(mEngine, object, mCrossReference, mXmlContext, mXmlModel);
          }
        }
      }
    }, false);
  }

  private D2XAdapter resolveD2XAdapter(Object object)
  {
    if (mD2XFactory == null || object == null || (mD2XFilter != null && !mD2XFilter.accept(object)))
    {
      return null;
    }
    return mD2XFactory.resolveAdapter(object);
  }

  /**
   * Runs a D2X adapter unless a pass or another adapter is running (their diagram changes are
   * their own), then syncs the diagram from the XML the adapter changed.
   */
  private void adapt(Runnable task, boolean thenRefresh)
  {
    if (mUpdating || mAdapting)
    {
      return;
    }
    mAdapting = true;
    try
    {
      task.run();
    }
    finally
    {
      mAdapting = false;
    }
    if (thenRefresh)
    {
      refresh();
      showSelection();
    }
  }

  private final IlvSDMEngine mEngine;
  private final XmlContext mXmlContext;
  private final AbstractModel mXmlModel;
  private final X2DAdapterFactory mX2DFactory;
  private final D2XAdapterFactory mD2XFactory;
  private final X2DFilter mX2DFilter;
  private final D2XFilter mD2XFilter;
  private final D2XFilter mRefreshFilter;
  private final CrossReference mCrossReference = new CrossReference();
  private boolean mUpdating;
  private boolean mAdapting;
}
