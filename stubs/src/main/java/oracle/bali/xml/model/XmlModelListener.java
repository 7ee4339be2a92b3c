// Stands in for the host IDE's model listener.
package oracle.bali.xml.model;

public interface XmlModelListener
{
  void modelChanged(XmlModelEvent event);
}
