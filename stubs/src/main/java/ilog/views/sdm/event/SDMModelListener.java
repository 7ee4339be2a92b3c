// Stands in for the diagram renderer's model listener.
package ilog.views.sdm.event;

public interface SDMModelListener
{
  void objectAdded(SDMModelEvent event);

  void objectRemoved(SDMModelEvent event);

  void linkSourceChanged(SDMModelEvent event);

  void linkDestinationChanged(SDMModelEvent event);
}
