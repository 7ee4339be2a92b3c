/*
 * Switches a bounded task flow's data control scope between a shared and an isolated marker as one
 * named model transaction. The static run packs the flow, the requested value and the allowNone
 * flag into a private task instance and runs it against the model, and performTask makes the edit.
 * The scope element is created on demand. The one exception is a "shared" request with allowNone
 * set and no scope yet, which writes nothing.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.DataControlScope;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

public class SetDataControlScopeTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         BoundedTaskFlow boundedTaskFlow,
                         String dataControlScopeValue,
                         boolean allowNone)
  {
    SetDataControlScopeTask task = 
      new SetDataControlScopeTask(boundedTaskFlow, 
                                  dataControlScopeValue, 
                                  allowNone);

    // The edit itself happens in performTask, which is reached through the inherited run on the
    // given model.
    task.run(abstractModel);
  }

  private SetDataControlScopeTask(BoundedTaskFlow boundedTaskFlow,
                                  String dataControlScopeValue,
                                  boolean allowNone)
  {
    super(TRANSACTION_NAME);
    mBoundedTaskFlow = boundedTaskFlow;
    mDataControlScopeValue = dataControlScopeValue;
    mAllowNone = allowNone;
  }

  protected void performTask(AbstractModel abstractModel)
  {
    DataControlScope dataControlScope = mBoundedTaskFlow.getDataControlScope();

    // With no scope element, a "shared" request under allowNone leaves the flow without one. Any
    // other request first creates and attaches an empty scope, so the code below always has a
    // scope to edit.
    if (dataControlScope == null)
    {
      if ("shared".equals(mDataControlScopeValue) && mAllowNone)
      {
        return;
      }

      dataControlScope = mBoundedTaskFlow.createDataControlScope();
      mBoundedTaskFlow.setDataControlScope(dataControlScope);
    }

    // Shared and isolated are kept mutually exclusive. The opposite marker is removed before the
    // requested one is ensured, and an existing marker is reused, not duplicated. A value that is
    // neither string still gets a scope element created when missing, but neither marker is
    // touched.
    if ("shared".equals(mDataControlScopeValue))
    {
      SimpleEntity isolated = dataControlScope.getIsolated();

      if (isolated != null)
      {
        dataControlScope.removeIsolated(isolated);
      }

      SimpleEntity shared = dataControlScope.getShared();

      if (shared == null)
      {
        shared = dataControlScope.createShared();
        dataControlScope.setShared(shared);
      }
    }
    else if ("isolated".equals(mDataControlScopeValue))
    {
      SimpleEntity shared = dataControlScope.getShared();

      if (shared != null)
      {
        dataControlScope.removeShared(shared);
      }

      SimpleEntity isolated = dataControlScope.getIsolated();

      if (isolated == null)
      {
        isolated = dataControlScope.createIsolated();
        dataControlScope.setIsolated(isolated);
      }
    }
  }

  /**
   * Looked up once by index from AdfcSourceArb when the class loads, and used as the name of every
   * transaction this task runs.
   */
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(124);

  private BoundedTaskFlow    mBoundedTaskFlow;
  private String             mDataControlScopeValue;
  /**
   * When true, a "shared" request on a flow with no scope element is satisfied by writing nothing.
   */
  private boolean            mAllowNone;
}
