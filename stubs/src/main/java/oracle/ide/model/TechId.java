// Stands in for the host IDE's technology id.
package oracle.ide.model;

public final class TechId
{
  private final String mKey;

  TechId(String key)
  {
    mKey = key;
  }

  public String getKey()
  {
    return mKey;
  }

  @Override
  public String toString()
  {
    return mKey;
  }
}
