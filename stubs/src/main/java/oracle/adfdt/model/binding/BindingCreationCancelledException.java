// Stands in for the data-binding design time's exception for a cancelled binding creation.
package oracle.adfdt.model.binding;

public class BindingCreationCancelledException extends Exception
{
}
