// Stands in for the data-binding design time's data-control panel node of a built-in operation.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.OperationDefinition;

public class ActionNode
{
  public ActionNode(DataControl dataControl, OperationDefinition definition)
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

  // The operation's name, as the panel's tree shows it.
  public String getNodeText()
  {
    return mDefinition.getName();
  }

  private final DataControl mDataControl;
  private final OperationDefinition mDefinition;
}
