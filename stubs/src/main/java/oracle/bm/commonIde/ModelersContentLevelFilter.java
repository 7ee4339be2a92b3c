// Stands in for the host IDE's modeler content filter (the stand-in navigator hides nothing).
package oracle.bm.commonIde;

public final class ModelersContentLevelFilter
{
  private ModelersContentLevelFilter()
  {
  }

  public static void registerHiddenNodeSuffix(String suffix)
  {
  }
}
