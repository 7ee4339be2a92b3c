// Stands in for the host IDE's data container: a free-standing PropertyStorage.
package oracle.ide.model;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class DataContainer implements PropertyStorage
{
  private final HashStructure mProperties = HashStructure.newInstance();

  public HashStructure getProperties()
  {
    return mProperties;
  }
}
