// Stands in for the diagram renderer's basic in-memory model: keeps the objects, their parent,
// and tells listeners about additions, removals, link ends and property changes.
package ilog.views.sdm.model;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.event.SDMModelEvent;
import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class IlvBasicSDMModel implements IlvSDMModel
{
  public Enumeration getObjects()
  {
    return Collections.enumeration(new ArrayList<Object>(mObjects));
  }

  public boolean contains(Object object)
  {
    return mObjects.contains(object);
  }

  public Object getParent(Object object)
  {
    return mParents.get(object);
  }

  /**
   * Always gives null in this stub, unlike the renderer's basic model, which creates and returns a
   * new node with the given tag.
   */
  public Object createNode(String tag)
  {
    return null;
  }

  /**
   * Always gives null in this stub, unlike the renderer's basic model, which creates and returns a
   * new link with the given tag.
   */
  public Object createLink(String tag)
  {
    return null;
  }

  public void addObject(Object object, Object parent, Object hint)
  {
    addObjectImpl(object, parent, hint);
    SDMModelEvent event = new SDMModelEvent(this, object);
    for (SDMModelListener listener : new ArrayList<SDMModelListener>(mModelListeners))
    {
      listener.objectAdded(event);
    }
  }

  protected void addObjectImpl(Object object, Object parent, Object hint)
  {
    mObjects.add(object);
    if (parent != null)
    {
      mParents.put(object, parent);
    }
  }

  public void removeObject(Object object)
  {
    if (mObjects.remove(object))
    {
      mParents.remove(object);
      SDMModelEvent event = new SDMModelEvent(this, object);
      for (SDMModelListener listener : new ArrayList<SDMModelListener>(mModelListeners))
      {
        listener.objectRemoved(event);
      }
    }
  }

  /** Empties the model without notifying listeners. */
  public void clear()
  {
    mObjects.clear();
    mParents.clear();
  }

  public void setFrom(Object link, Object node)
  {
    ((IlvSDMLink)link).setFrom((IlvSDMNode)node);
    fireLinkChanged(link, true);
  }

  public void setTo(Object link, Object node)
  {
    ((IlvSDMLink)link).setTo((IlvSDMNode)node);
    fireLinkChanged(link, false);
  }

  public Object getObjectProperty(Object object, String name)
  {
    return ((IlvSDMNode)object).getProperty(name);
  }

  public void setObjectProperty(Object object, String name, Object value)
  {
    IlvSDMNode node = (IlvSDMNode)object;
    Object oldValue = node.getProperty(name);
    node.setProperty(name, value);
    if (!Objects.equals(oldValue, value))
    {
      SDMPropertyChangeEvent event = new SDMPropertyChangeEvent(this, object, name, oldValue, value);
      for (SDMPropertyChangeListener listener :
           new ArrayList<SDMPropertyChangeListener>(mPropertyListeners))
      {
        listener.propertyChanged(event);
      }
    }
  }

  public void addSDMModelListener(SDMModelListener listener)
  {
    mModelListeners.add(listener);
  }

  public void removeSDMModelListener(SDMModelListener listener)
  {
    mModelListeners.remove(listener);
  }

  public void addSDMPropertyChangeListener(SDMPropertyChangeListener listener)
  {
    mPropertyListeners.add(listener);
  }

  public void removeSDMPropertyChangeListener(SDMPropertyChangeListener listener)
  {
    mPropertyListeners.remove(listener);
  }

  private void fireLinkChanged(Object link, boolean source)
  {
    if (!contains(link))
    {
      return;
    }
    SDMModelEvent event = new SDMModelEvent(this, link);
    for (SDMModelListener listener : new ArrayList<SDMModelListener>(mModelListeners))
    {
      if (source)
      {
        listener.linkSourceChanged(event);
      }
      else
      {
        listener.linkDestinationChanged(event);
      }
    }
  }

  private final Set<Object> mObjects = new LinkedHashSet<Object>();
  private final Map<Object, Object> mParents = new HashMap<Object, Object>();
  private final List<SDMModelListener> mModelListeners = new ArrayList<SDMModelListener>();
  private final List<SDMPropertyChangeListener> mPropertyListeners =
    new ArrayList<SDMPropertyChangeListener>();
}
