// Stands in for the diagram renderer's model node: a tagged object with named properties.
package ilog.views.sdm.model;

public interface IlvSDMNode
{
  String getTag();

  String[] getPropertyNames();

  Object getProperty(String name);

  void setProperty(String name, Object value);
}
