// Stands in for the host IDE's add-in.
package oracle.ide;

public interface Addin
{
  void initialize();
}
