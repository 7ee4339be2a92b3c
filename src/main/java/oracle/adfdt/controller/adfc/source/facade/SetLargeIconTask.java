/*
 * Sets or clears the large icon path of a task flow in one model transaction. A non-empty path
 * ensures both the icon element and its large-icon child exist, then writes the path. A null or
 * empty path removes the large-icon child when there is one. It also removes the whole icon
 * element once no small icon remains. When there is no icon element at all, clearing does nothing.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Icon;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetLargeIconTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         TaskFlow taskFlow,
                         String largeIcon)
  {
    SetLargeIconTask task = new SetLargeIconTask(taskFlow,
                                                 largeIcon);
    task.run(abstractModel);
  }

  private SetLargeIconTask(TaskFlow taskFlow,
                          String largeIcon)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mLargeIcon = largeIcon;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    Icon icon = mTaskFlow.getIcon();
    
    // Null and the empty string are both treated as a request to clear the large icon.
    if (mLargeIcon != null && mLargeIcon.length() > 0)
    {
      // The icon container is created only when a path is being set, never for a clear.
      if (icon == null)
      {
        icon = mTaskFlow.createIcon();
        mTaskFlow.setIcon(icon);
      }
      
      ValueEntity ve = icon.getLargeIcon();
      
      if (ve == null)
      {
        ve = icon.createLargeIcon();
        icon.setLargeIcon(ve);
      }
      
      ve.setValue(mLargeIcon);  
    }
    else if (icon != null)
    {
      // The large icon is removed first, so the following check sees whether the small icon is the
      // only thing still holding the icon element.
      ValueEntity ve = icon.getLargeIcon();
      
      if (ve != null)
      {
        icon.removeLargeIcon(ve);
      }
      
      ve = icon.getSmallIcon();
      
      // Drop the icon element only once it has no small icon left either
      if (ve == null)
      {
        mTaskFlow.removeIcon(icon);
      }
    }
  }
  
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(136);
  
  private TaskFlow  mTaskFlow;
  private String    mLargeIcon;    
}
