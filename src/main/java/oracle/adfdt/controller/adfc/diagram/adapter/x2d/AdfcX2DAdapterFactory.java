/*
 * Singleton entry point for the source-to-diagram direction. It resolves an XML element to its X2D
 * adapter by tag name alone, using a static table, and reports the single task flow's element as
 * the overall source element. Four root tags share one TaskFlowAdapter. Five activity tags share
 * one ActivityAdapter, while method-call, task-flow-call and view each get their own adapter.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;

import org.w3c.dom.Element;

/**
 * The singleton, main entry point for the X2D direction of the ADF Controller
 * diagramming adapter.
 */
public final class AdfcX2DAdapterFactory
  implements X2DAdapterFactory
{
  private AdfcX2DAdapterFactory()
  {
  }

  /**
   * Gets a reference to the singleton, entry point instance of this factory.
   * 
   * @return
   *   A reference to a fully-initialized instance
   */
  public static AdfcX2DAdapterFactory getInstance()
  {
    return INSTANCE;
  }
  
  /**
   * Returns null when the context holds no single task flow.
   */
  public Element getOverallSourceElement(XmlContext xmlContext)
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlContext);
    
    if (taskFlow != null)
    {
      return taskFlow.getElement();
    }
    else
    {
      return null;
    }
  }
  
  /**
   * The lookup uses only the tag name, ignoring the parent and the context. For example, an id or
   * description element maps to the same adapter wherever it appears. An unlisted tag returns
   * null.
   */
  public X2DAdapter resolveAdapter(XmlContext xmlContext,
    Element sourceElement)
  {
    String sourceElementName = sourceElement.getTagName();
    
    return CONTENTS.get(sourceElementName);
  }
  
  /**
   * Filled once in the static block below. Tags that share an adapter share a single instance, so
   * those adapters serve many elements.
   */
  private static final Map<String, X2DAdapter> CONTENTS =
    new HashMap<String, X2DAdapter>();

  static
  {
    TaskFlowAdapter taskFlowAdapter = new TaskFlowAdapter();
    CONTENTS.put("adfc-config", taskFlowAdapter);
    CONTENTS.put("mc-config", taskFlowAdapter);
    CONTENTS.put("task-flow-definition", taskFlowAdapter);
    CONTENTS.put("task-flow-template", taskFlowAdapter);
    
    ActivityAdapter activityAdapter = new ActivityAdapter();
    CONTENTS.put("method-call", new MethodCallAdapter());
    CONTENTS.put("parent-action", activityAdapter);
    CONTENTS.put("router", activityAdapter);
    CONTENTS.put("save-point-restore", activityAdapter);
    CONTENTS.put("task-flow-call", new TaskFlowCallAdapter());
    CONTENTS.put("task-flow-return", activityAdapter);
    CONTENTS.put("url-view", activityAdapter);
    CONTENTS.put("view", new ViewAdapter());
    
    DesignTimeEntityAdapter designTimeEntityAdapter =
      new DesignTimeEntityAdapter();
    CONTENTS.put("display-name", designTimeEntityAdapter);
    CONTENTS.put("description", designTimeEntityAdapter);
    
    TaskFlowReferenceContentAdapter taskFlowReferenceContentAdapter =
      new TaskFlowReferenceContentAdapter();
    CONTENTS.put("document", taskFlowReferenceContentAdapter);
    CONTENTS.put("id", taskFlowReferenceContentAdapter);

    CONTENTS.put("default-activity",
      new DefaultActivityAdapter());
    CONTENTS.put("exception-handler",
      new ExceptionHandlerAdapter());
    
    CONTENTS.put("control-flow-rule", new ControlFlowRuleAdapter());
    CONTENTS.put("control-flow-case", new ControlFlowCaseAdapter());

    CONTENTS.put("from-activity-id", new FromActivityIdAdapter());
    CONTENTS.put("from-outcome", new FromOutcomeAdapter());
    CONTENTS.put("method", new MethodAdapter());
    CONTENTS.put("page", new PageAdapter());
    CONTENTS.put("run-as-dialog", new RunAsDialogAdapter());
    CONTENTS.put("to-activity-id", new ToActivityIdAdapter());

    CONTENTS.put("train", new TrainAdapter());
    CONTENTS.put("train-stop", new TrainStopAdapter());
  }
  
  /**
   * Created during class initialization, after the table above is filled, because static
   * initializers run in textual order.
   */
  private static final AdfcX2DAdapterFactory INSTANCE =
    new AdfcX2DAdapterFactory();
}
