/*
 * Deletes a list of model entities in list order as one named model transaction, choosing a
 * removal route by each entity's type. Activities, control flow cases and control flow rules go
 * through their own delete tasks, run on the same model. Managed beans are removed through their
 * task flow, and any other entity is detached as a plain DOM child of its parent element. An
 * entity whose element no longer has a parent, for example because an earlier entry already
 * removed that element, is skipped.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * A transaction task to delete a list of model entities.
 */
public class DeleteModelEntitiesTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel      xmlModel,
    List<ModelEntity>  modelEntities
    )
  {
    DeleteModelEntitiesTask task =
      new DeleteModelEntitiesTask(modelEntities);

    task.run(xmlModel);
  }

  private DeleteModelEntitiesTask(
    List<ModelEntity>  modelEntities
    )
  {
    super(TRANSACTION_NAME);

    mModelEntities = modelEntities;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    for (ModelEntity modelEntity : mModelEntities) {
      Element element = modelEntity.getElement();
      Node    parentNode = element.getParentNode();

      // skip the element if it has previously been removed from the model
      if (parentNode != null) {
        // remove the element
        if (modelEntity instanceof Activity) {
          Activity  activity = (Activity) modelEntity;
          TaskFlow  taskFlow = activity.getContainingTaskFlow();

          // The activity is deleted by its id within its containing task flow.
          DeleteActivityTask.run(xmlModel, taskFlow, activity.getId());
        }
        else if (modelEntity instanceof ControlFlowCase) {
          ControlFlowCase  controlFlowCase = (ControlFlowCase) modelEntity;

          ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();

          Element controlFlowRuleElement = controlFlowRule.getElement();

          Node    grandParent             = controlFlowRuleElement.getParentNode();

          // A case whose rule element has no parent belongs to a rule that was already removed.
          // For example, in a list holding a rule and then one of its cases, the case element
          // still has the rule element as its parent, so only this check skips the case.
          if (grandParent != null) {
	    DeleteControlFlowCaseTask.run(xmlModel, controlFlowRule, controlFlowCase);
          }
        }
        else if (modelEntity instanceof ControlFlowRule) {
          ControlFlowRule  controlFlowRule = (ControlFlowRule) modelEntity;
          TaskFlow         taskFlow        = controlFlowRule.getContainingTaskFlow();

          DeleteControlFlowRuleTask.run(xmlModel, taskFlow, controlFlowRule);
        }
        else if (modelEntity instanceof ManagedBean) {
          ManagedBean  managedBean  = (ManagedBean) modelEntity;
          TaskFlow     taskFlow     = managedBean.getContainingTaskFlow();

          taskFlow.removeManagedBean(managedBean);
        }
        else {
          // Any other entity type is removed directly from its parent element through XmlUtils,
          // with no type-specific cleanup.
          XmlUtils.removeChildElement(xmlModel, (Element) parentNode, element);
        }
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(95);

  private List<ModelEntity>  mModelEntities;
}
