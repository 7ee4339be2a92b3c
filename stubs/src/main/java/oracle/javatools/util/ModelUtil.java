// Stands in for the host IDE's small model helpers.
package oracle.javatools.util;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  // Null-safe equality.
  public static boolean areEqual(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  // The object as the given type, or null when it is not one.
  public static <T> T as(Object object, Class<T> type)
  {
    return type.isInstance(object) ? type.cast(object) : null;
  }
}
