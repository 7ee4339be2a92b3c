// Stands in for the diagram renderer's property change listener.
package ilog.views.sdm.event;

public interface SDMPropertyChangeListener
{
  void propertyChanged(SDMPropertyChangeEvent event);
}
