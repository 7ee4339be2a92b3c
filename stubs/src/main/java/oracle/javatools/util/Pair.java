// Stands in for the host IDE's mutable pair, equal by value.
package oracle.javatools.util;

import java.util.Objects;

public class Pair<F, S>
{
  private F mFirst;
  private S mSecond;

  public Pair()
  {
  }

  public Pair(F first, S second)
  {
    mFirst = first;
    mSecond = second;
  }

  public F getFirst()
  {
    return mFirst;
  }

  public void setFirst(F first)
  {
    mFirst = first;
  }

  public S getSecond()
  {
    return mSecond;
  }

  public void setSecond(S second)
  {
    mSecond = second;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Pair && Objects.equals(mFirst, ((Pair<?, ?>) other).mFirst) &&
      Objects.equals(mSecond, ((Pair<?, ?>) other).mSecond);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mFirst, mSecond);
  }

  @Override
  public String toString()
  {
    return "(" + mFirst + ", " + mSecond + ")";
  }
}
