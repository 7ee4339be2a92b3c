// Stands in for the host IDE's EL indexing component.
package oracle.jdeveloper.el.xdf;

public final class ELIndexingSystem
{
  private ELIndexingSystem()
  {
  }

  public static void initializeIfNecessary()
  {
  }
}
