package oracle.adfdt.controller.adfc.source.single;

import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.InitializeUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

/**
 * Static utility methods for documents holding a single task flow.
 */
public final class AdfcSingleViewUtils
{
  private AdfcSingleViewUtils()
  {
  }
  
  /**
   * Get a single task flow from the supplied model, without creating a task 
   * flow in the Document if none currently exists.
   * @param xmlModel The model.
   * @return The task flow.
   */
  public static TaskFlow getSingleTaskFlow(
    AbstractModel xmlModel)
  {
    return getSingleTaskFlow(xmlModel, false);
  }
  
  /**
   * Get a single task flow from the supplied model.
   * @param xmlModel The model.
   * @param create Whether to create a task flow in the Document if none 
   * currently exists.
   * @return The task flow.
   */
  public static TaskFlow getSingleTaskFlow(
    AbstractModel xmlModel, 
    boolean create)
  {
    Document document = new Document(xmlModel);
    List<BoundedTaskFlow> taskFlowDefinitions = document.getTaskFlowDefinitions();
    // Definitions take precedence over templates, and only the first of each is returned; any
    // extra ones are ignored here.
    if (taskFlowDefinitions.size() > 0) {
      return taskFlowDefinitions.get(0);
    }
    List<BoundedTaskFlow> taskFlowTemplates = document.getTaskFlowTemplates();
    if (taskFlowTemplates.size() > 0) {
      return taskFlowTemplates.get(0);
    }
    // Only reached when the document has no bounded task flow, so the unbounded flow is the
    // fallback.
    TaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();
    if (unboundedTaskFlow == null && create) {
      // Creation happens only when asked for and when there is no task flow of any kind.
      return InitializeUnboundedTaskFlowTask.run(xmlModel, null);
    }
    // May be null when create is false and the document holds no task flow.
    return unboundedTaskFlow;
  }
  
  /**
   * Get a single task flow from the supplied model, without creating a task 
   * flow in the Document if none currently exists.
   * @param xmlContext The context.
   * @return The task flow.
   */
  public static TaskFlow getSingleTaskFlow(
    XmlContext xmlContext)
  {
    return getSingleTaskFlow(xmlContext.getActiveAbstractModel());
  }
  
  /**
   * Get a single task flow from the supplied model.
   * @param xmlContext The context.
   * @param create Whether to create a task flow in the Document if none 
   * currently exists.
   * @return The task flow.
   */
  public static TaskFlow getSingleTaskFlow(
    XmlContext xmlContext, 
    boolean create)
  {
    return getSingleTaskFlow(xmlContext.getActiveAbstractModel(), create);
  }
  
  /**
   * Returns whether an activity can be added to the unbounded task flow in 
   * this model.
   * @param xmlModel The model to test.
   * @return Whether the unbounded task flow can be updated.
   */
  public static boolean canInsertActivityIntoUnboundedTaskFlow(
    AbstractModel xmlModel)
  {
    Document document = new Document(xmlModel);
    UnboundedTaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();
    // A document whose unbounded flow already has activities can keep growing; one with no
    // activities, or with no root yet, accepts them only if it has no bounded task flow.
    if (unboundedTaskFlow != null && unboundedTaskFlow.getActivities().size() > 0) {
      return true;
    }
    List<BoundedTaskFlow> boundedTaskFlows = document.getBoundedTaskFlows();
    if (boundedTaskFlows.size() == 0) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns whether a bounded task flow can be added to this model.
   * @param xmlModel The model to test.
   * @return Whether a bounded task flow can be added.
   */
  public static boolean canInsertBoundedTaskFlow(
    AbstractModel xmlModel)
  {
    Document document = new Document(xmlModel);
    UnboundedTaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();
    // Any activity in the unbounded task flow rules out a bounded one, and at most one bounded
    // task flow is allowed; a document with no root yet has neither.
    if (unboundedTaskFlow != null && unboundedTaskFlow.getActivities().size() > 0) {
      return false;
    }
    List<BoundedTaskFlow> boundedTaskFlows = document.getBoundedTaskFlows();
    if (boundedTaskFlows.size() == 0) {
      return true;
    }
    return false;
  }
}
