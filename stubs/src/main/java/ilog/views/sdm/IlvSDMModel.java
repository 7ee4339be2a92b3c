// Stands in for the diagram renderer's data model of nodes and links.
package ilog.views.sdm;

import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.Enumeration;

public interface IlvSDMModel
{
  Enumeration getObjects();

  boolean contains(Object object);

  Object createNode(String tag);

  Object createLink(String tag);

  void addObject(Object object, Object parent, Object hint);

  void removeObject(Object object);

  void clear();

  void setFrom(Object link, Object node);

  void setTo(Object link, Object node);

  Object getObjectProperty(Object object, String name);

  void setObjectProperty(Object object, String name, Object value);

  void addSDMModelListener(SDMModelListener listener);

  void removeSDMModelListener(SDMModelListener listener);

  void addSDMPropertyChangeListener(SDMPropertyChangeListener listener);

  void removeSDMPropertyChangeListener(SDMPropertyChangeListener listener);
}
