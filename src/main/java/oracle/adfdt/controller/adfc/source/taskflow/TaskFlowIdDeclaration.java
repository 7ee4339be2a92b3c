package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashMap;

import oracle.adf.controller.TaskFlowId;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * Used to find the value of a task-flow-definition/@id attribute
 */
public class TaskFlowIdDeclaration extends XmlIndexDeclaration implements TraversalHandler
{

  /**
   * Key under which the id-to-declaration map is kept in the traversal data; TaskFlowIdReference
   * reads it back under the same key.
   */
  public static final String TASKFLOW_ID_DECLS = "TASKFLOW_ID_DECLARATIONS";

  /**
   * Default constructor
   * @param xmlContext
   * @param node
   * @param startIndex
   * @param endIndex
   */
  public TaskFlowIdDeclaration(XmlContext xmlContext, Node node, int startIndex, int endIndex)
  {
    super(xmlContext, node, startIndex, endIndex);
  }

  /**
   * @param context
   * @return String reference value that we use for taskflow call "from-reference"
   */
  public String getReferenceValue(DependencyContext context)
  {
    return getValue(context);
  }

  /**
   * This is where we add in the piece of the "from-reference" that makes the whole reference
   * unique. We use the TaskFlowId.getFullyQualifiedName().
   * 
   * @param context
   * @return the fully qualified name of the declared task flow
   */
  public String getFullyQualifiedTaskFlowId(DependencyContext context)
  {
    JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
    Node node = getNode(context);
    // create a bounded task flow based on the declaration node's element
    BoundedTaskFlow taskFlow = new BoundedTaskFlow(xmlContext, ((Attr)node).getOwnerElement());
    // get the task flow id from this bounded task flow
    TaskFlowId taskFlowId = taskFlow.getTaskFlowId();
    // the full name (includes the file name) of the task flow
    String fullName = taskFlowId.getFullyQualifiedName();
    return fullName;
  }

  /**
   * Provides a string used to find references (dependent annotations).
   * @return string key
   */
  public String getReferenceKey()
  {
    return TaskFlowIdReference.TASKFLOW_ID_REF_KEY;
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return "TaskFlowId: '" + getValue(context) + "'";
  }

  /*
   * TraversalHandler implementation
   */
  public void handleStartNode(XmlModel model, Node node, MutableTraversalData data)
  {
    @SuppressWarnings("unchecked")
    HashMap<String, TaskFlowIdDeclaration> declarations = (HashMap<String, TaskFlowIdDeclaration>)data.get(TASKFLOW_ID_DECLS);

    if (declarations == null)
    {
      declarations = new HashMap<String, TaskFlowIdDeclaration>();
    }
    // Each declaration is keyed by its id; when ids repeat, the later one replaces the earlier.
    declarations.put(getValue(node), this);

    data.put(TASKFLOW_ID_DECLS, declarations);
  }

  public void handleEndNode(XmlModel model, Node node, MutableTraversalData data)
  {
  }

  protected final String getValue(Node node)
  {
    String value = DomUtils.getTextNodeValue(node);
    // Only the indexed span is kept. For example, text "abc" with start 0 and end 3 gives "abc".
    return value.substring(getStartIndex(), getEndIndex());
  }
}
