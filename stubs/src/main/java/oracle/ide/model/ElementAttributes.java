// Stands in for the host IDE's element attribute flags.
package oracle.ide.model;

public final class ElementAttributes
{
  public static final int ACTIVE = 1;
  public static final int BUILDABLE = 1 << 1;
  public static final int CLOSEABLE = 1 << 2;
  public static final int COMPOSITE = 1 << 3;
  public static final int DELETEABLE = 1 << 4;
  public static final int DEPLOYABLE = 1 << 5;
  public static final int DIRTY_COMPOSITE = 1 << 6;
  public static final int PRINTABLE = 1 << 7;
  public static final int RENAMEABLE = 1 << 8;
  public static final int SAVEABLE = 1 << 9;

  private ElementAttributes()
  {
  }
}
