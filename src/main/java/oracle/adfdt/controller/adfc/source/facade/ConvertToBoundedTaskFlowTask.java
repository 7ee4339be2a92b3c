/*
 * Turns the unbounded task flow of a config document into a new bounded task flow, either a
 * definition or a template, as one named transaction. The static run builds the task from the
 * source flow, new id, optional default activity id and type, then commits only if run succeeds.
 * performTask creates and registers the bounded flow and sets its id and default activity. It then
 * copies activities, control flow rules, managed beans and the exception handler from the source
 * flow, and removes the file from the project's bootstrap config files.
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
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.transaction.FixedNameTransactionTaskWithToken;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;

/**
 * From the toplevel taskflow config file, convert unbounded to bounded taskflow.
 */
public class ConvertToBoundedTaskFlowTask
  extends FixedNameTransactionTaskWithToken
{
  /**
   * Utility method that will run the task.
   *
   * @param abstractModel  the model
   */
  public static void run(AbstractModel abstractModel,
                         TaskFlow taskFlow,
                         String taskFlowId,
                         String defaultActivityId,
                         BoundedTaskFlowType boundedTaskFlowType)
  {
    ConvertToBoundedTaskFlowTask task =
      new ConvertToBoundedTaskFlowTask(
        taskFlow,
        taskFlowId,
        defaultActivityId,
        boundedTaskFlowType);
    if(task.run(abstractModel)) {
      // handleCommit is reached only when run returns true; otherwise this method commits nothing.
      task.handleCommit(abstractModel, TRANSACTION_NAME);
    }
  }
  
  private ConvertToBoundedTaskFlowTask(TaskFlow taskFlow,
                                       String taskFlowId,
                                       String defaultActivityId,
                                       BoundedTaskFlowType boundedTaskFlowType)
  {
    super(TRANSACTION_NAME);

    mTaskFlow = taskFlow;
    mTaskFlowId = taskFlowId;
    mDefaultActivityId = defaultActivityId;
    mBoundedTaskFlowType = boundedTaskFlowType;
  }
  
  @Override
  protected void performTask(AbstractModel model)
  {
    super.performTask(model);

    JDevXmlContext xmlContext = (JDevXmlContext)model.getContext();

    Document document = new Document(xmlContext);

    BoundedTaskFlow btf = null;
    // The type picks which factory and add method are used: TASK_FLOW_DEFINITION creates and adds
    // a definition, TASK_FLOW_TEMPLATE creates and adds a template. Both are given mTaskFlowId.
    if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION) {
      btf = document.createTaskFlowDefinition();
      btf.setId(mTaskFlowId);
      document.addTaskFlowDefinition(btf);
    } else if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE) {
      btf = document.createTaskFlowTemplate();
      btf.setId(mTaskFlowId);
      document.addTaskFlowTemplate(btf);
    }

    // A null default activity id means no default activity is created; otherwise, for example
    // "start", a new id element with value "start" becomes the flow's default activity.
    if(mDefaultActivityId != null) {
      // The default activity is set up before any activities are copied in, so it refers to an
      // activity by id alone.
      XxxActivityId activityId = btf.createDefaultActivity();
      activityId.setValue(mDefaultActivityId);

      btf.setDefaultActivity(activityId);
    }
    
    // Members are read from mTaskFlow and added to the new bounded flow in the order the source
    // lists return them.
    List<Activity> activities = mTaskFlow.getActivities();
    for (Activity activity:activities)
      btf.addActivity(activity);

    List<ControlFlowRule> controlFlowRules = mTaskFlow.getControlFlowRules();
    for (ControlFlowRule controlFlowRule:controlFlowRules)
      btf.addControlFlowRule(controlFlowRule);

    List<ManagedBean> managedBeans = mTaskFlow.getManagedBeans();
    for (ManagedBean managedBean:managedBeans)
      btf.addManagedBean(managedBean);

    {
      XxxActivityId activityId = mTaskFlow.getExceptionHandler();

      // With no exception handler in the source flow, the new bounded flow is left without one.
      if(activityId != null) {
        btf.setExceptionHandler(activityId);
      }
    }
    
    // get node so we can get URL
    AdfcConfigNode adfcConfigNode = (AdfcConfigNode)xmlContext.getIdeDocument();
    
    // remove file from list of config files
    AdfcBootstrapSourceFileUtils.removeBootstrapSourceFile(xmlContext.getProject(), adfcConfigNode.getURL());
  }

  /**
   * Source flow whose members are copied; the other fields describe the bounded flow to create.
   */
  private TaskFlow    mTaskFlow;
  private String                    mTaskFlowId;
  private String                    mDefaultActivityId;
  private BoundedTaskFlowType       mBoundedTaskFlowType;
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(83);
}
