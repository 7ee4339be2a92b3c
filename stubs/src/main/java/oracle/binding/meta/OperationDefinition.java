// Stands in for the data-binding metadata's operation definition.
package oracle.binding.meta;

public interface OperationDefinition
{
  String getName();

  int getOperationId();
}
