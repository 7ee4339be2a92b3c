/*
 * Maps activity elements of a task flow source to activity nodes in the diagram. It finds the
 * existing nodes for an activity by id and node class, creates a new node placed at a given point
 * or in free space, and refreshes a node's id, editability and description from the source. It
 * also reports which elements depend on activities (control flow rules, the default activity, the
 * exception handler) and which child elements (display name, description) count as an activity's
 * properties. Each method rebuilds an Activity wrapper from the element through
 * ActivityType.staticInstantiateActivity. The only shared state is the static ACTIVITY_TYPES
 * table, filled once when the class loads.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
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
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;

import org.w3c.dom.Element;

/**
 * The X2D adapter used with activity XML elements that are represented in an
 * <code>adfc-config</code> file.
 */
class ActivityAdapter
  implements DiagramObjectAdapter
{
  /**
   * Gathers elements from the single task flow: every control flow rule that does not have a
   * wildcard from-activity-id, the default activity of a bounded flow, and the flow's exception
   * handler, each only when present. sourceElement is never read, so every activity gets the same
   * set. If there is no single task flow, the set is empty.
   */
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
    Element sourceElement)
  {
    Set<Element> postrequisiteElements = new HashSet<Element>();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    
    if (taskFlow != null)
    {
      // Add all of the control flow rules that don't have a wildcard
      // from-activity-id
      List<ControlFlowRule> controlFlowRules = taskFlow.getControlFlowRules();
      
      for (ControlFlowRule controlFlowRule : controlFlowRules)
      {
        // A rule with no from-activity-id keeps this false and is therefore included; only a
        // from-activity-id whose value is a wildcard excludes the rule.
        boolean hasWildcardFromActivityId = false;
        XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
        
        if (fromActivityId != null)
        {
          hasWildcardFromActivityId = fromActivityId.valueRepresentsWildcard();
        }
        
        if (!hasWildcardFromActivityId)
        {
          postrequisiteElements.add(controlFlowRule.getElement());
        }
      }

      // Add the default activity, if any, of a bounded taskflow
      if (taskFlow instanceof BoundedTaskFlow)
      {
        // Only the bounded flow type offers getDefaultActivity here, so an unbounded flow
        // contributes just its rules and exception handler.
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
        XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
        
        if (defaultActivity != null)
        {
          postrequisiteElements.add(defaultActivity.getElement());
        }
      }
      
      XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
      
      if (exceptionHandler != null)
      {
        postrequisiteElements.add(exceptionHandler.getElement());
      }
    }
    
    return postrequisiteElements;
  }

  /**
   * Returns the activity's display-name and description elements, skipping whichever is absent, so
   * the set may be empty.
   */
  public Set<Element> getPropertyElements(XmlContext xmlContext,
    Element sourceElement)
  {
    Set<Element> propertyElements = new HashSet<Element>();
    Activity activity = ActivityType.staticInstantiateActivity(xmlContext,
      sourceElement);
    
    ValueEntity displayName = activity.getDisplayName();
    
    if (displayName != null)
    {
      propertyElements.add(displayName.getElement());
    }
    
    ValueEntity description = activity.getDescription();
    
    if (description != null)
    {
      propertyElements.add(description.getElement());
    }
    
    return propertyElements;
  }

  /**
   * The element's ActivityType picks a node class from ACTIVITY_TYPES, and the diagram is searched
   * for nodes of that class with the same id. For example, a router element with id r1 looks up
   * RouterNode nodes with id r1. A type missing from the table gives an empty set.
   */
  public Set<Object> findDiagramObjects(XmlContext xmlContext,
    Element sourceElement, IlvSDMModel diagramModel, IlvSDMEngine diagramEngine)
  {
    Activity activity = ActivityType.staticInstantiateActivity(xmlContext,
      sourceElement);
    ActivityType activityType = activity.getActivityType();
    String activityId = activity.getId();
    Class activityNodeType = ACTIVITY_TYPES.get(activityType);
    
    if (activityNodeType != null)
    {
      // The model passed in may be a filtered view; unwinding reaches the AdfcDiagramModel, which
      // provides findActivityNodes.
      AdfcDiagramModel adfcDiagramModel =
        AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramModel);
      
      return adfcDiagramModel.findActivityNodes(activityId,
        activityNodeType);
    }
    
    return Collections.emptySet();
  }

  /**
   * Each of the eight handled activity types creates a node from a matching model type name. Any
   * other type leaves activityNode null, adds nothing and returns null.
   */
  public Object createDiagramObject(XmlContext xmlContext, Element sourceElement,
    IlvSDMModel diagramModel, IlvSDMEngine diagramEngine, IlvPoint location)
  {
    Activity activity = ActivityType.staticInstantiateActivity(xmlContext,
      sourceElement);
    String activityId = activity.getId();
    String formattedDescription = activity.getFormattedDescription();
    ActivityType activityType = activity.getActivityType();
    SingleActivityNode activityNode = null;
    
    if (activityType == ActivityType.METHOD_CALL)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("MethodCall");
    }
    else if (activityType == ActivityType.PARENT_ACTION)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("ParentAction");
    }
    else if (activityType == ActivityType.ROUTER)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("Router");
    }
    else if (activityType == ActivityType.SAVE_POINT_RESTORE)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("SavePointRestore");
    }
    else if (activityType == ActivityType.TASK_FLOW_CALL)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("TaskFlowCall");
    }
    else if (activityType == ActivityType.TASK_FLOW_RETURN)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("TaskFlowReturn");
    }
    else if (activityType == ActivityType.URL_VIEW)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("UrlView");
    }
    else if (activityType == ActivityType.VIEW)
    {
      activityNode = (SingleActivityNode)diagramModel.createNode("View");
    }
    
    if (activityNode != null)
    {
      activityNode.setActivityId(activityId);
      activityNode.setDescription(formattedDescription);
      // The node is editable only when the source reports that the activity's id can be changed.
      activityNode.setEditionAllowed(activity.isIdMutable());
      
      diagramModel.addObject(activityNode, null, null);
      
      // A supplied location moves the node to that point; without one, the engine finds unoccupied
      // space. Both paths cast the engine to DiagramEngine, so another engine type fails here.
      if (location != null)
      {
        ((DiagramEngine)diagramEngine).moveObject(activityNode, null,
          location.x, location.y, false, 5, true);
      }
      else
      {
        ((DiagramEngine)diagramEngine).moveToUnoccupiedRealEstate(activityNode);
      }
    }
    
    return activityNode;
  }

  /**
   * Updates the existing node in place and returns the same object. The id is written only when it
   * differs, editability is always re-set, and the description is passed to ActivityAdapterUtils,
   * which also writes only on a change. activityId must be non-null, since equals is called on it.
   */
  public Object refreshDiagramObject(XmlContext xmlContext, Element sourceElement,
    IlvSDMModel diagramModel, IlvSDMEngine diagramEngine,
    Object diagramObject)
  {
    Activity activity = ActivityType.staticInstantiateActivity(xmlContext,
      sourceElement);
    String activityId = activity.getId();
    
    SingleActivityNode singleActivityNode = (SingleActivityNode)diagramObject;
    
    if (!activityId.equals(singleActivityNode.getActivityId()))
    {
      singleActivityNode.setActivityId(activityId);
    }
    
    singleActivityNode.setEditionAllowed(activity.isIdMutable());
    
    ActivityAdapterUtils.refreshDescription(activity, singleActivityNode);
    
    return diagramObject;
  }

  /**
   * Node classes used by findDiagramObjects. It covers the same eight types that
   * createDiagramObject can build, so a node created for a type can also be found again.
   */
  private static final Map<ActivityType, Class> ACTIVITY_TYPES =
    new HashMap<ActivityType, Class>();

  static
  {
    ACTIVITY_TYPES.put(ActivityType.METHOD_CALL, MethodCallNode.class);
    ACTIVITY_TYPES.put(ActivityType.PARENT_ACTION, ParentActionNode.class);
    ACTIVITY_TYPES.put(ActivityType.ROUTER, RouterNode.class);
    ACTIVITY_TYPES.put(ActivityType.SAVE_POINT_RESTORE,
      SavePointRestoreNode.class);
    ACTIVITY_TYPES.put(ActivityType.TASK_FLOW_CALL, TaskFlowCallNode.class);
    ACTIVITY_TYPES.put(ActivityType.TASK_FLOW_RETURN, TaskFlowReturnNode.class);
    ACTIVITY_TYPES.put(ActivityType.URL_VIEW, UrlViewNode.class);
    ACTIVITY_TYPES.put(ActivityType.VIEW, ViewNode.class);
  }
}
