// Stands in for the data-binding design time's default binding factory (binding types).
package oracle.adfdt.model.binding;

public class DefaultBindingFactory
{
  public static final String ACTION = "action";
}
