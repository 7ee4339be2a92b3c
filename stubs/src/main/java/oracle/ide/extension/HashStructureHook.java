// Stands in for the host IDE's hook whose manifest element is read into a HashStructure.
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public abstract class HashStructureHook
{
  private final HashStructure mHashStructure = HashStructure.newInstance();

  /** The hook's data; the stand-in start fills it from the manifest element. */
  public HashStructure getHashStructure()
  {
    return mHashStructure;
  }
}
