// Stands in for the host IDE's condition on a context.
package oracle.ide;

public interface Condition
{
  boolean evaluate(Context context);
}
