package oracle.adfdt.controller.adfc.diagram.adapter.d2x;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.diagram.model.ControlFlowCaseLink;
import oracle.adfdt.controller.adfc.diagram.model.MethodCallNode;
import oracle.adfdt.controller.adfc.diagram.model.ParentActionNode;
import oracle.adfdt.controller.adfc.diagram.model.RouterNode;
import oracle.adfdt.controller.adfc.diagram.model.SavePointRestoreNode;
import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.diagram.model.TaskFlowReturnNode;
import oracle.adfdt.controller.adfc.diagram.model.UrlViewNode;
import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.diagram.model.WildcardControlFlowRuleNode;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;

// ----------------------------------------------------------------------------------
/**
 * The D2X adapter factory for the ADFC diagram.
 */
public final class AdfcD2XAdapterFactory implements D2XAdapterFactory
{
  /**
   * Returns the D2X adapter factory singleton instance.
   */
  public static AdfcD2XAdapterFactory getInstance()
  {
    // INSTANCE is declared after this method but is assigned during class initialization, before
    // any caller can reach this method.
    return INSTANCE;
  }

  /**
   * The D2X adapter factory singleton instance.
   */
  private static final AdfcD2XAdapterFactory INSTANCE = new AdfcD2XAdapterFactory();

  /**
   * Resolves the adapter for the specified diagram object.
   *
   * @param diagramObject the diagram object
   * @return the adapter for the diagram object
   */
  public D2XAdapter resolveAdapter(Object diagramObject)
  {
    // A null diagram object stands for the diagram as a whole, so it gets the task flow adapter
    // rather than a per-object adapter.
    if (diagramObject != null)
    {
      Class<?> diagramObjectClass = diagramObject.getClass();
      // The lookup uses the exact runtime class, so a subclass of a registered node type gets null
      // here rather than its parent's adapter; every concrete diagram class must be put in the map
      // below.
      return ADAPTERS.get(diagramObjectClass);
    }

    // If there is no object, then the adapter is for the task flow diagram
    return TASK_FLOW_DIAGRAM_ADAPTER;
  }

  /**
   * Creates a new AdfcD2XAdapterFactory instance.
   */
  private AdfcD2XAdapterFactory()
  {
  }

  /**
   * The D2X adapter for the task flow diagram.
   */
  private static final D2XAdapter TASK_FLOW_DIAGRAM_ADAPTER =
    new TaskFlowDiagramAdapter();

  /**
   * The map from diagram classes to D2X adapters.
   */
  private static final Map<Class<?>, D2XAdapter> ADAPTERS =
    new HashMap<Class<?>, D2XAdapter>();

  /**
   * Static initializer.
   */
  static
  {
    // One stateless adapter instance is shared by all single activity node types; it tells them
    // apart by class through its own activity type map, so any class added here must also be added
    // there.
    SingleActivityNodeAdapter adapter = new SingleActivityNodeAdapter();
    ADAPTERS.put(MethodCallNode.class, adapter);
    ADAPTERS.put(ParentActionNode.class, adapter);
    ADAPTERS.put(RouterNode.class, adapter);
    ADAPTERS.put(SavePointRestoreNode.class, adapter);
    ADAPTERS.put(TaskFlowCallNode.class, adapter);
    ADAPTERS.put(TaskFlowReturnNode.class, adapter);
    ADAPTERS.put(UrlViewNode.class, adapter);
    ADAPTERS.put(ViewNode.class, adapter);
    ADAPTERS.put(ControlFlowCaseLink.class, new ControlFlowCaseLinkAdapter());
    ADAPTERS.put(WildcardControlFlowRuleNode.class, new WildcardControlFlowRuleNodeAdapter());
  }
}
