// Stands in for the host IDE's immutable two-value tuple, equal by value.
package oracle.javatools.util;

import java.util.Objects;

public class Tuple<F, S>
{
  private final F mFirst;
  private final S mSecond;

  public Tuple(F first, S second)
  {
    mFirst = first;
    mSecond = second;
  }

  public F getFirst()
  {
    return mFirst;
  }

  public S getSecond()
  {
    return mSecond;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Tuple && Objects.equals(mFirst, ((Tuple<?, ?>) other).mFirst) &&
      Objects.equals(mSecond, ((Tuple<?, ?>) other).mSecond);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mFirst, mSecond);
  }
}
