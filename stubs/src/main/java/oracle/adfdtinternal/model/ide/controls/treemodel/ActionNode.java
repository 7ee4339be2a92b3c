// Stands in for the data-binding design time's data-control panel node of a built-in operation.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;

public class ActionNode
{
  public DataControl getDataControl()
  {
    return null;
  }

  public Object getDefinition()
  {
    return null;
  }

  public String getNodeText()
  {
    return null;
  }
}
