// Stands in for the faces design time's reference from a component to a binding.
package oracle.adfdt.view.rich.binding.util;

public class BindingReference
{
  public Object getBinding()
  {
    return null;
  }
}
