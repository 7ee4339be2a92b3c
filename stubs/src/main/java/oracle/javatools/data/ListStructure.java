// Stands in for the host IDE's list of stored setting values.
package oracle.javatools.data;

import java.util.ArrayList;

public class ListStructure extends ArrayList<Object>
{
  public static ListStructure newInstance()
  {
    return new ListStructure();
  }
}
