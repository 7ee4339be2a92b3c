// Stands in for the data-binding design time's data-control panel node of a method.
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.OperationDefinition;

public class OperationDefinitionNode
{
  public OperationDefinitionNode(DataControl dataControl, OperationDefinition definition)
  {
    mDataControl = dataControl;
    mDefinition = definition;
  }

  public DataControl getDataControl()
  {
    return mDataControl;
  }

  public Object getDefinition()
  {
    return mDefinition;
  }

  // The method's name.
  public String getModelObjectName()
  {
    return mDefinition.getName();
  }

  private final DataControl mDataControl;
  private final OperationDefinition mDefinition;
}
