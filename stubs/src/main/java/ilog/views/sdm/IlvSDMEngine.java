// Stands in for the diagram renderer's engine: binds a model to its graphics, and keeps the
// selection and the style sheet pseudo-classes of each object.
package ilog.views.sdm;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.sdm.event.SDMEngineSelectionListener;
import ilog.views.sdm.event.SDMModelAdapter;
import ilog.views.sdm.event.SDMModelEvent;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IlvSDMEngine
{
  public IlvSDMEngine()
  {
    ENGINES.put(mGrapher, this);
  }

  /** The engine that shows its model in the given manager, or null. */
  public static IlvSDMEngine getSDMEngine(IlvManager manager)
  {
    return ENGINES.get(manager);
  }

  public IlvSDMModel getModel()
  {
    return mModel;
  }

  public void setModel(IlvSDMModel model)
  {
    if (mModel != null)
    {
      mModel.removeSDMModelListener(mRemovalListener);
    }
    mModel = model;
    mSelection.clear();
    if (model != null)
    {
      model.addSDMModelListener(mRemovalListener);
    }
  }

  public void setStyleSheets(String[] styleSheets)
  {
    mStyleSheets = styleSheets;
  }

  public String[] getStyleSheets()
  {
    return mStyleSheets;
  }

  public IlvManager getGrapher()
  {
    return mGrapher;
  }

  public IlvManagerView getReferenceView()
  {
    return mReferenceView;
  }

  public void setReferenceView(IlvManagerView view)
  {
    mReferenceView = view;
  }

  public Enumeration getAllObjects()
  {
    return mModel == null ? Collections.emptyEnumeration() : mModel.getObjects();
  }

  /** The graphic of a model object, placed by its x and y properties; null if not in the model. */
  public IlvGraphic getGraphic(Object object, boolean create)
  {
    // This stub builds a new graphic on every call and ignores create, so two calls never give the
    // same instance; the renderer's engine keeps one graphic per object and returns that.
    if (mModel == null || !mModel.contains(object))
    {
      return null;
    }
    if (object instanceof IlvSDMLink)
    {
      IlvSDMLink link = (IlvSDMLink)object;
      return new IlvLinkImage(getGraphic(link.getFrom(), create), getGraphic(link.getTo(), create), true);
    }
    return new IlvGraphic(new IlvRect(toFloat(mModel.getObjectProperty(object, "x")),
                                      toFloat(mModel.getObjectProperty(object, "y")),
                                      NODE_WIDTH, NODE_HEIGHT));
  }

  public Enumeration getSelectedObjects()
  {
    return Collections.enumeration(new ArrayList<Object>(mSelection));
  }

  public boolean isSelected(Object object)
  {
    return mSelection.contains(object);
  }

  public void setSelected(Object object, boolean selected)
  {
    boolean changed = selected ? mModel != null && mModel.contains(object) && mSelection.add(object) :
      mSelection.remove(object);
    if (changed)
    {
      for (SDMEngineSelectionListener listener :
           new ArrayList<SDMEngineSelectionListener>(mSelectionListeners))
      {
        listener.selectionChanged(this, object, selected);
      }
    }
  }

  public void deselectAllObjects()
  {
    for (Object object : new ArrayList<Object>(mSelection))
    {
      setSelected(object, false);
    }
  }

  public void addSelectionListener(SDMEngineSelectionListener listener)
  {
    mSelectionListeners.add(listener);
  }

  public void removeSelectionListener(SDMEngineSelectionListener listener)
  {
    mSelectionListeners.remove(listener);
  }

  public void addPseudoClass(Object object, String pseudoClass)
  {
    Set<String> pseudoClasses = mPseudoClasses.get(object);
    if (pseudoClasses == null)
    {
      pseudoClasses = new LinkedHashSet<String>();
      mPseudoClasses.put(object, pseudoClasses);
    }
    pseudoClasses.add(pseudoClass);
  }

  public void removePseudoClass(Object object, String pseudoClass)
  {
    Set<String> pseudoClasses = mPseudoClasses.get(object);
    if (pseudoClasses != null)
    {
      pseudoClasses.remove(pseudoClass);
    }
  }

  public String[] getPseudoClasses(Object object)
  {
    Set<String> pseudoClasses = mPseudoClasses.get(object);
    return pseudoClasses == null ? new String[0] : pseudoClasses.toArray(new String[0]);
  }

  private static float toFloat(Object value)
  {
    if (value instanceof Number)
    {
      return ((Number)value).floatValue();
    }
    try
    {
      return value == null ? 0f : Float.parseFloat(value.toString());
    }
    catch (NumberFormatException e)
    {
      return 0f;
    }
  }

  public static final float NODE_WIDTH = 80f;
  public static final float NODE_HEIGHT = 60f;

  private static final Map<IlvManager, IlvSDMEngine> ENGINES =
    Collections.synchronizedMap(new WeakHashMap<IlvManager, IlvSDMEngine>());

  private final SDMModelAdapter mRemovalListener = new SDMModelAdapter()
  {
    public void objectRemoved(SDMModelEvent event)
    {
      setSelected(event.getObject(), false);
    }
  };

  private IlvSDMModel mModel;
  private String[] mStyleSheets;
  private IlvManagerView mReferenceView;
  private final IlvManager mGrapher = new IlvManager();
  private final Set<Object> mSelection = new LinkedHashSet<Object>();
  private final Map<Object, Set<String>> mPseudoClasses = new HashMap<Object, Set<String>>();
  private final List<SDMEngineSelectionListener> mSelectionListeners =
    new ArrayList<SDMEngineSelectionListener>();
}
