// Stands in for the host IDE's object helpers.
package oracle.ide.util;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectUtils
{
  private ObjectUtils()
  {
  }

  public static boolean equal(Object a, Object b)
  {
    return Objects.equals(a, b);
  }

  public static int hashCode(Object[] values)
  {
    return Arrays.hashCode(values);
  }
}
