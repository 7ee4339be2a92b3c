// Stands in for the host IDE's element attributes: a set of ElementAttributes flags.
package oracle.ide.model;

public class Attributes
{
  private int mFlags;

  public Attributes()
  {
  }

  public Attributes(int flags)
  {
    mFlags = flags;
  }

  public void set(int flags)
  {
    mFlags |= flags;
  }

  public void unset(int flags)
  {
    mFlags &= ~flags;
  }

  public boolean isSet(int flags)
  {
    return (mFlags & flags) == flags;
  }

  public Attributes duplicate()
  {
    return new Attributes(mFlags);
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Attributes && ((Attributes) other).mFlags == mFlags;
  }

  @Override
  public int hashCode()
  {
    return mFlags;
  }
}
