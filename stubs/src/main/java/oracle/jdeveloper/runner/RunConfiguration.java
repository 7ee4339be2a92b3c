// Stands in for the host IDE's run configuration: a named property storage with a target URL.
package oracle.jdeveloper.runner;

import java.net.URL;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class RunConfiguration implements PropertyStorage
{
  public RunConfiguration(String name)
  {
    mProperties.putString(NAME, name);
  }

  public String getName()
  {
    return mProperties.getString(NAME);
  }

  public URL getTargetURL()
  {
    return mProperties.getURL(TARGET_URL, null);
  }

  public void setTargetURL(URL targetURL)
  {
    mProperties.putURL(TARGET_URL, targetURL, true);
  }

  @Override
  public HashStructure getProperties()
  {
    return mProperties;
  }

  @Override
  public String toString()
  {
    return getName();
  }

  private static final String NAME = "name";
  private static final String TARGET_URL = "targetURL";
  private final HashStructure mProperties = HashStructure.newInstance();
}
