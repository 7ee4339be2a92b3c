// Stands in for the host IDE's validation context: the features of a validation run.
package oracle.bali.xml.validator;

import java.util.HashMap;
import java.util.Map;

public class ValidationContext
{
  private final Map<String, Boolean> mFeatures = new HashMap<>();

  public void setFeature(String name, boolean value)
  {
    mFeatures.put(name, value);
  }
}
