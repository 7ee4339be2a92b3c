// Stands in for the host IDE's traversal data being filled.
package oracle.bali.xml.model.traversal;

public class MutableTraversalData extends TraversalData
{
  public void put(String key, Object value)
  {
    mValues.put(key, value);
  }
}
