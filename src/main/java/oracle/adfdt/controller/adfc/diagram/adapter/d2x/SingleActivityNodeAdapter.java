package oracle.adfdt.controller.adfc.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.diagram.model.ActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.MethodCallNode;
import oracle.adfdt.controller.adfc.diagram.model.ParentActionNode;
import oracle.adfdt.controller.adfc.diagram.model.RouterNode;
import oracle.adfdt.controller.adfc.diagram.model.SavePointRestoreNode;
import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.diagram.model.TaskFlowReturnNode;
import oracle.adfdt.controller.adfc.diagram.model.UrlViewNode;
import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.facade.DeleteActivityTask;
import oracle.adfdt.controller.adfc.source.facade.InsertActivityTask;
import oracle.adfdt.controller.adfc.source.facade.InsertTaskFlowCallTask;
import oracle.adfdt.controller.adfc.source.facade.InsertTaskFlowReturnTask;
import oracle.adfdt.controller.adfc.source.facade.InsertViewTask;
import oracle.adfdt.controller.adfc.source.facade.SelectTask;
import oracle.adfdt.controller.adfc.source.facade.SetActivityIdTask;
import oracle.adfdt.controller.adfc.source.facade.SetCursorLocationTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.BaseNodeAdapter;
import oracle.ide.util.ObjectUtils;

import org.w3c.dom.Element;

// ----------------------------------------------------------------------------------
/**
 * The D2X adapter for activity model elements.
 */
class SingleActivityNodeAdapter extends BaseNodeAdapter
{
  /**
   * Creates a new SingleActivityNodeAdapter instance.
   */
  public SingleActivityNodeAdapter()
  {
  }

  /**
   * Called after a diagram object is added.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void objectAdded(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    // Get the activity node
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);
    Class<?> activityNodeClass = singleActivityNode.getClass();
    ActivityType activityType = ACTIVITY_TYPES.get(activityNodeClass);

    // Add a new activity to the task flow
    Activity activity;
    // The id is generated from the activity type before insertion; an unmapped node class gives a
    // null type here.
    String activityId = taskFlow.generateUniqueActivityId(activityType);
    // Views, task flow calls and returns have their own insert tasks; every other type goes
    // through the generic insert with its type.
    if (activityType == ActivityType.VIEW)
    {
      activity = InsertViewTask.run(xmlModel, taskFlow, activityId, null);
    }
    else if (activityType == ActivityType.TASK_FLOW_CALL)
    {
      activity = InsertTaskFlowCallTask.run(xmlModel, taskFlow, activityId, null, null);
    }
    else if (activityType == ActivityType.TASK_FLOW_RETURN)
    {
      activity = InsertTaskFlowReturnTask.run(xmlModel, taskFlow, activityId);
    }
    else
    {
      activity = InsertActivityTask.run(xmlModel, taskFlow, activityId, activityType);
    }

    crossReference.putEntry(activity.getElement(), singleActivityNode);
  }

  /**
   * Called after a diagram object is removed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void objectRemoved(IlvSDMModel diagramModel,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    // Get the activity node
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    // false is passed here and a null task flow is tolerated, so removing a node after the task
    // flow is gone still clears its cross reference entry.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, false);
    if (taskFlow != null)
    {
      // Remove the activity from the task flow
      DeleteActivityTask.run(xmlModel, taskFlow, singleActivityNode.getActivityId());
    }
    // The entry is removed even when no activity was deleted, so the cross reference never keeps a
    // stale node.
    crossReference.removeEntry(singleActivityNode);
  }

  /**
   * Called when an activity node property is changed.
   *
   * @param diagramModel the diagram model
   * @param diagramObject the diagram object
   * @param propertyName the name of the changed property
   * @param oldValue the old property value
   * @param newValue the new property value
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void propertyChanged(IlvSDMModel diagramModel,
    Object diagramObject,
    String propertyName,
    Object oldValue,
    Object newValue,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    if ("activityId".equals(propertyName))
    {
      String oldActivityId = (String)oldValue;
      String newActivityId = (String)newValue;
      // Renaming only runs when the id really changed, which also skips the case where both old
      // and new are null.
      if ( ! ObjectUtils.equal(oldActivityId, newActivityId))
      {
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);
        SetActivityIdTask.run(xmlModel, taskFlow, oldActivityId, newActivityId);

        // Update the description displayed on the node
        Activity activity = taskFlow.getActivity(newActivityId);
        // The description is refreshed from the renamed activity so the node shows the text
        // derived from its new id.
        if (activity != null)
        {
          String description = activity.getFormattedDescription();
          ((ActivityNode)diagramObject).setDescription(description);
        }
      }
    }
  }

  /**
   * Called when an activity node's selection status changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param selected true if selected
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void selectionChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    boolean selected,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    if (taskFlow != null)
    {
      String activityId = singleActivityNode.getActivityId();
      Activity activity = taskFlow.getActivity(activityId);
      if (activity != null)
      {
        SelectTask.run(xmlModel, activity, selected);
      }
    }
  }

  /**
   * Called when an activity node's cursor location changes.
   *
   * @param diagramEngine the diagram engine
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   */
  public void cursorLocationChanged(IlvSDMEngine diagramEngine,
    Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    if (taskFlow != null)
    {
      String activityId = singleActivityNode.getActivityId();
      Activity activity = taskFlow.getActivity(activityId);
      if (activity != null)
      {
        SetCursorLocationTask.run(xmlModel, activity);
      }
    }
  }

  /**
   * Returns the source element for a diagram activity node.
   *
   * @param diagramObject the diagram object
   * @param crossReference the model cross reference
   * @param xmlContext the XML context
   * @param xmlModel the XML model
   * @return the source element
   */
  public Element getSourceElement(Object diagramObject,
    CrossReference crossReference,
    XmlContext xmlContext,
    AbstractModel xmlModel)
  {
    // Unlike the link adapter, the element is looked up by activity id in the task flow rather
    // than through the cross reference, so it follows renames.
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    String activityId = singleActivityNode.getActivityId();
    if (taskFlow != null)
    {
      Activity activity = taskFlow.getActivity(activityId);
      if (activity != null)
      {
        return activity.getElement();
      }
    }
    return null;
  }

  /**
   * The map from activity node classes to activity types.
   */
  private static final Map<Class<?>, ActivityType> ACTIVITY_TYPES =
    new HashMap<Class<?>, ActivityType>();

  /**
   * Static initializer.
   */
  static
  {
    // Keys must match the exact runtime node classes registered in the factory; a missing class
    // leads to a null activity type when a node is added.
    ACTIVITY_TYPES.put(MethodCallNode.class, ActivityType.METHOD_CALL);
    ACTIVITY_TYPES.put(ParentActionNode.class, ActivityType.PARENT_ACTION);
    ACTIVITY_TYPES.put(RouterNode.class, ActivityType.ROUTER);
    ACTIVITY_TYPES.put(SavePointRestoreNode.class, ActivityType.SAVE_POINT_RESTORE);
    ACTIVITY_TYPES.put(TaskFlowCallNode.class, ActivityType.TASK_FLOW_CALL);
    ACTIVITY_TYPES.put(TaskFlowReturnNode.class, ActivityType.TASK_FLOW_RETURN);
    ACTIVITY_TYPES.put(UrlViewNode.class, ActivityType.URL_VIEW);
    ACTIVITY_TYPES.put(ViewNode.class, ActivityType.VIEW);
  }
}
