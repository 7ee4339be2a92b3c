/*
 * Marks or unmarks a bounded task flow as library-internal in one model transaction, using a
 * marker inside the flow's visibility element. Marking ensures the visibility element and its
 * library-internal marker both exist, reusing either one when already present. Unmarking removes
 * the marker. It then removes the visibility element too once it has no children left, so an empty
 * visibility element is not left behind.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Visibility;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetLibraryInternalTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         BoundedTaskFlow taskFlow,
                         boolean isLibraryInternal)
  {
    SetLibraryInternalTask task = new SetLibraryInternalTask(taskFlow,
                                                     isLibraryInternal);
    task.run(abstractModel);
  }

  private SetLibraryInternalTask(BoundedTaskFlow taskFlow,
                          boolean isLibraryInternal)
  {
    super(TRANSACTION_NAME);
    mTaskFlow = taskFlow;
    mIsLibraryInternal = isLibraryInternal;
  }

  protected void performTask(AbstractModel abstractModel)
  {
    Visibility visibility = mTaskFlow.getVisibility();

    // Marking twice is harmless, because both the visibility element and the marker are reused
    // when they already exist.
    if (mIsLibraryInternal)
    {
      if (visibility == null)
      {
        visibility = mTaskFlow.createVisibility();
        mTaskFlow.setVisibility(visibility);
      }
      
      SimpleEntity libraryInternalEntity = visibility.getLibraryInternal();
      
      if(libraryInternalEntity == null)
      {
        libraryInternalEntity = visibility.createLibraryInternal();
        visibility.setLibraryInternal(libraryInternalEntity);
      }
    }
    else if(visibility != null)
    {
      SimpleEntity libraryInternalEntity = visibility.getLibraryInternal();

      if (libraryInternalEntity != null)
      {
        visibility.removeLibraryInternal(libraryInternalEntity);
      }

      // Checked after the marker is removed, so visibility stays only when some other child still
      // lives in it.
      if ( !visibility.hasChildren() )
      {
        mTaskFlow.removeVisibility( visibility );
      }  
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(137);

  private BoundedTaskFlow  mTaskFlow;
  private boolean mIsLibraryInternal; 
}
