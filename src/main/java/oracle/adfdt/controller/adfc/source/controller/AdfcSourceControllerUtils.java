/*
 * Resolves what an ADFc source editor action should act on: the task flow being edited and the
 * model entities behind the selected XML elements. Each lookup comes in two forms. The form taking
 * an IdeAction first reads a value stored on a local action under an AdfcSourceActions key, and
 * falls back to the context-only form when the action is not local or the value is null. The
 * context forms read the XML view named by XML_USAGE and turn selected elements into model
 * entities through one shared tag-name mapping.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

import org.w3c.dom.Element;

/**
 * Helpers that resolve the task flow and the selected model entities an action works on.
 */
public final class AdfcSourceControllerUtils
  {


    /**
     * Private constructor.
     */
    private AdfcSourceControllerUtils()
      {
      }


    /**
     * Casts the context node to AdfcConfigNode, so a node of another type throws
     * ClassCastException, and a null node gives null. Otherwise the task flow comes from
     * AdfcSingleViewUtils over the code-editor XML view.
     */
    public static TaskFlow getTaskFlow(Context context)
      {
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        if (sourceNode != null) {
          XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
          AbstractModel xmlModel = xmlContext.getView(XML_USAGE);
          return AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
        }
        return null;
      }


    /**
     * A local action's stored task flow wins. For example, a local action carrying a TaskFlow
     * under __taskFlow returns it without looking at the context.
     */
    public static TaskFlow getTaskFlow(IdeAction ideAction, Context context)
      {
        TaskFlow taskFlow = null;
        if (ideAction.isLocalAction()) {
          taskFlow = (TaskFlow)ideAction.getValue(AdfcSourceActions.ACTION_KEY_TASK_FLOW);
        }
        if (taskFlow == null) {
          taskFlow = AdfcSourceControllerUtils.getTaskFlow(context);
        }
        return taskFlow;
      }


    /**
     * Returns an entity only when exactly one element is selected. Zero or two selected elements
     * give null, and so does a single element whose tag has no mapping.
     */
    public static ModelEntity getSingleSelectedModelEntity(Context context)
      {
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        if (sourceNode != null) {
          XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
          AbstractModel xmlModel = xmlContext.getView(XML_USAGE);
          List<Element> selectedElements = XmlUtils.getSelectedElements(xmlModel);
          if (selectedElements.size() == 1) {
            ModelEntity singleSelectedModelEntity = resolveActionableModelEntity(xmlModel, selectedElements.get(0));
            return singleSelectedModelEntity;
          }
        }
        return null;
      }


    public static ModelEntity getSingleSelectedModelEntity(IdeAction ideAction, Context context)
      {
        ModelEntity singleSelectedModelEntity = null;
        if (ideAction.isLocalAction()) {
          singleSelectedModelEntity = (ModelEntity)ideAction.getValue(AdfcSourceActions.ACTION_KEY_SINGLE_SELECTED_MODEL_ENTITY);
        }
        if (singleSelectedModelEntity == null) {
          singleSelectedModelEntity = AdfcSourceControllerUtils.getSingleSelectedModelEntity(context);
        }
        return singleSelectedModelEntity;
      }


    /**
     * Never returns null: a null node or an empty selection gives an empty list. Selected elements
     * with no mapping are dropped, so three selected elements with one unmapped give a list of
     * two, kept in selection order.
     */
    public static List<ModelEntity> getSelectedModelEntities(Context context)
      {
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        List<ModelEntity> selectedModelEntities = new LinkedList<ModelEntity>();
        if (sourceNode != null) {
          XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
          AbstractModel xmlModel = xmlContext.getView(XML_USAGE);
          List<Element> selectedElements = XmlUtils.getSelectedElements(xmlModel);
          for (Element selectedElement : selectedElements) {
            ModelEntity actionableModelEntity = resolveActionableModelEntity(xmlModel, selectedElement);
            if (actionableModelEntity != null) {
              selectedModelEntities.add(actionableModelEntity);
            }
          }
        }
        return selectedModelEntities;
      }


    /**
     * An empty stored list is not null, so it is returned as is and does not fall back to the
     * selection.
     */
    public static List<ModelEntity> getSelectedModelEntities(IdeAction ideAction, Context context)
      {
        List<ModelEntity> selectedModelEntities = null;
        if (ideAction.isLocalAction()) {
          selectedModelEntities = (List<ModelEntity>)ideAction.getValue(AdfcSourceActions.ACTION_KEY_SELECTED_MODEL_ENTITIES);
        }
        if (selectedModelEntities == null) {
          selectedModelEntities = AdfcSourceControllerUtils.getSelectedModelEntities(context);
        }
        return selectedModelEntities;
      }


    private static ModelEntity resolveActionableModelEntity(AbstractModel xmlModel, Element element)
      {
        // Matches on getTagName, the element's name as written, including any prefix. Activity
        // types are tried first, so a tag that ActivityType knows is never checked against the
        // literals below.
        String elementName = element.getTagName();
        ActivityType activityType = ActivityType.getActivityType(elementName);
        if (activityType != null) {
          return activityType.instantiateActivity(xmlModel, element);
        } else if (elementName.equals("control-flow-case")) {  // NOI18N
          return new ControlFlowCase(xmlModel, element);
        } else if (elementName.equals("control-flow-rule")) {  // NOI18N
          return new ControlFlowRule(xmlModel, element);
        } else if (elementName.equals("default-activity")) {  // NOI18N
          return new XxxActivityId(xmlModel, element);
        } else if (elementName.equals("task-flow-definition")) {  // NOI18N
          return new BoundedTaskFlow(xmlModel, element);
        } else {
          return null;
        }
      }


    //
    // The XML view used by the actions.
    //
    static final XmlUsage XML_USAGE = XmlUsage.XML_CODE_EDITOR;


  }
