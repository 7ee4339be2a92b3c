/*
 * Marks a task-flow template id that occupies a character range inside an XML text node, so the
 * dependency framework can index it under the "TASKFLOW_TEMPLATE_ID_REF" key.
 * getFullyQualifiedTaskFlowTemplateId treats the declaring node as an attribute and builds a
 * BoundedTaskFlow from its owner element to obtain the fully qualified id. As a traversal handler,
 * each start node records this declaration in a map kept in the traversal data, keyed by the id
 * text, for later lookup by id.
 */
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

public class TaskFlowTemplateIdDeclaration extends XmlIndexDeclaration implements TraversalHandler {

  public TaskFlowTemplateIdDeclaration(XmlContext xmlContext, Node node, int startIndex,
                                       int endIndex) {
    super(xmlContext, node, startIndex, endIndex);
  }

  @Override
  public String getReferenceValue(DependencyContext context) {

    String value = this.getValue(context);
    if (value == null) {
      return null;
    }

    return value;
  }

  /**
   * The node must be an Attr, or the cast throws; the returned name is that of the task flow
   * owning the attribute.
   */
  public String getFullyQualifiedTaskFlowTemplateId(DependencyContext context) {

    JDevXmlContext xmlContext = (JDevXmlContext) this.getXmlContext(context);

    Node node = this.getNode(context);

    BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(xmlContext, ((Attr) node).getOwnerElement());
    TaskFlowId taskFlowId = boundedTaskFlow.getTaskFlowId();

    return taskFlowId.getFullyQualifiedName();

  }

  @Override
  public String getReferenceKey() {
    return "TASKFLOW_TEMPLATE_ID_REF";
  }

  /**
   * The map lives in the traversal data under TASKFLOW_TEMPLATE_ID_DECLS and is created on first
   * use; a repeated id replaces the earlier declaration.
   */
  public void handleStartNode(XmlModel xmlModel, Node node, MutableTraversalData context) {

    HashMap<String, TaskFlowTemplateIdDeclaration> hashedTaskflowTemplateIdsDecls =
      (HashMap<String, TaskFlowTemplateIdDeclaration>) context.get(TASKFLOW_TEMPLATE_ID_DECLS);

    if (hashedTaskflowTemplateIdsDecls == null) {
      hashedTaskflowTemplateIdsDecls = new HashMap<String, TaskFlowTemplateIdDeclaration>();
    }

    hashedTaskflowTemplateIdsDecls.put(this.getValue(node), this);

    context.put(TASKFLOW_TEMPLATE_ID_DECLS, hashedTaskflowTemplateIdsDecls);

  }

  public void handleEndNode(XmlModel xmlModel, Node node, MutableTraversalData context) {
    // do nothing
  }

  protected String getDisplayNameImpl(DependencyContext context) {
    // For the value "tmpl" this gives "TaskFlowTemplateId: 'tmpl'".
    return "TaskFlowTemplateId" + ": '" + this.getValue(context) + "'";
  }

  /**
   * Cuts the declared range from the node's text: for "my-template" with start 3 and end 11 it
   * returns "template"; the indexes must lie within the text, or substring throws.
   */
  protected final String getValue(Node node) {
    String textValue = DomUtils.getTextNodeValue(node);
    return (textValue.substring(getStartIndex(), getEndIndex()));
  }

  public static final String TASKFLOW_TEMPLATE_ID_DECLS = "TASKFLOW_TEMPLATE_ID_DECLARATIONS";
}
