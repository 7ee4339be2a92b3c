/*
 * Turns a bounded task flow that uses whole pages into the unbounded task flow of the same
 * document, as one named transaction. The static run builds the task around the given flow and
 * commits only if run succeeds. performTask copies activities, control flow rules, managed beans
 * and any exception handler into the unbounded flow. It then removes the bounded flow and adds the
 * document's file to the project's bootstrap config files. Page paths are left as they are.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapSourceFileUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.source.transaction.FixedNameTransactionTaskWithToken;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;

/**
 * From the toplevel taskflow config file, convert bounded to unbounded taskflow.
 */
public class ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask
  extends FixedNameTransactionTaskWithToken
{
  /**
   * Utility method that will run the task.
   *
   * @param abstractModel  the model
   */
  public static void run(AbstractModel abstractModel,
                         BoundedTaskFlow boundedTaskFlow)
  {
    ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask task =
      new ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask(boundedTaskFlow);
    // handleCommit is reached only when run returns true; otherwise this method commits nothing.
    if(task.run(abstractModel)) {
      task.handleCommit(abstractModel, TRANSACTION_NAME);
    }
  }
  
  private ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlowTask(BoundedTaskFlow boundedTaskFlow)
  {
    super(TRANSACTION_NAME);

    mBoundedTaskFlow = boundedTaskFlow;
  }
  
  @Override
  protected void performTask(AbstractModel model)
  {
    super.performTask(model);

    JDevXmlContext xmlContext = (JDevXmlContext)model.getContext();

    Document document = new Document(xmlContext);

    UnboundedTaskFlow utf = document.getUnboundedTaskFlow();

    // Each member is added to the unbounded flow while it is still listed under the bounded flow;
    // the bounded flow is dropped only after all copies are made.
    List<Activity> activities = mBoundedTaskFlow.getActivities();
    for (Activity activity:activities)
      utf.addActivity(activity);

    List<ControlFlowRule> controlFlowRules = mBoundedTaskFlow.getControlFlowRules();
    for (ControlFlowRule controlFlowRule:controlFlowRules)
      utf.addControlFlowRule(controlFlowRule);

    List<ManagedBean> managedBeans = mBoundedTaskFlow.getManagedBeans();
    for (ManagedBean managedBean:managedBeans)
      utf.addManagedBean(managedBean);

    {
      XxxActivityId activityId = mBoundedTaskFlow.getExceptionHandler();

      // A null exception handler leaves the unbounded flow's handler untouched rather than
      // clearing it.
      if(activityId != null) {
        utf.setExceptionHandler(activityId);
      }
    }
    
    // Removing the flow before the copies would leave nothing to read from mBoundedTaskFlow.
    document.removeBoundedTaskFlow(mBoundedTaskFlow);

    // get node so we can get URL
    AdfcConfigNode adfcConfigNode = (AdfcConfigNode)xmlContext.getIdeDocument();
    
    // add file to the list of config files
    AdfcBootstrapSourceFileUtils.addBootstrapSourceFile(xmlContext.getProject(), adfcConfigNode.getURL());
  }

  /**
   * The flow being converted; it must belong to the model's document so that removeBoundedTaskFlow
   * can find it.
   */
  private BoundedTaskFlow    mBoundedTaskFlow;
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(84);
}
