// Stands in for the diagram renderer's empty model listener.
package ilog.views.sdm.event;

public class SDMModelAdapter implements SDMModelListener
{
  public void objectAdded(SDMModelEvent event)
  {
  }

  public void objectRemoved(SDMModelEvent event)
  {
  }

  public void linkSourceChanged(SDMModelEvent event)
  {
  }

  public void linkDestinationChanged(SDMModelEvent event)
  {
  }
}
