// Stands in for the data-binding design time's data-control panel node of a method.
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;

public class OperationDefinitionNode
{
  public DataControl getDataControl()
  {
    return null;
  }

  public Object getDefinition()
  {
    return null;
  }

  public String getModelObjectName()
  {
    return null;
  }
}
