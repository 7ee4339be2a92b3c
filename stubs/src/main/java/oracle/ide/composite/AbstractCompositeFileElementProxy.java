// Stands in for the host IDE's composite file proxy base.
package oracle.ide.composite;

public abstract class AbstractCompositeFileElementProxy implements CompositeFileElementProxy
{
  protected AbstractCompositeFileElementProxy(String name)
  {
  }
}
