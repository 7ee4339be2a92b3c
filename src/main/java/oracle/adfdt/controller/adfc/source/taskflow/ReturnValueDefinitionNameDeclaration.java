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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents an
 * {@link oracle.bali.xml.model.dependency.DependencyDeclaration}
 * that encapsulates the concept of a return value definition name.
 */
public class ReturnValueDefinitionNameDeclaration extends XmlIndexDeclaration
                                            implements TraversalHandler
{
  /**
   * Traversal data key under which handleStartNode collects declarations keyed by fully qualified
   * name.
   */
  public static final String TASKFLOW_RETURN_VALUE_NAME_DECLS =
    "TASKFLOW_RETURN_VALUE_NAME_DECLARATIONS";

  /**
   * Instantiates a new ReturnValueDefinitionNameDeclaration.
   *
   * @param xmlDoc xml context
   * @param ns {@link org.w3c.dom.Node} (&quot;return-value-definition-name&quot;
   *                               &lt;element&gt;) that this definition name
   *                               is declared in
   * @param start start index
   * @param end end index
   */
  public ReturnValueDefinitionNameDeclaration(final XmlContext xmlDoc,
                                              final Node ns,
                                              final int start,
                                              final int end)
  {
    super(xmlDoc, ns, start, end);
  }

  /**
   * Gets reference value.
   *
   * @param context dependency context object
   * @return String reference value
   */
  public String getReferenceValue ( DependencyContext context )
  {
    return getValue ( context );
  }

  /**
   * Gets fully qualified return value definition name (taskflow id
   * and return value name).
   *
   * @param xmlModel xml model
   * @param node DOM node
   * @return String fully qualified name.
   */
  String getFullyQualifiedReturnValueName(final XmlModel xmlModel,
                                          final Node node)
  {
    // Construct fully qualified task flow name.
    String fqName = null;
    // Assumes the node sits inside a bounded task flow; a null containing task flow would throw
    // here.
    ReturnValueDefinitionName retValDefName = new ReturnValueDefinitionName(xmlModel, (Element)node);
    BoundedTaskFlow taskFlow = retValDefName.getContainingBoundedTaskFlow();
    TaskFlowId taskFlowId = taskFlow.getTaskFlowId();
    // Without a task flow id no qualified name can be built, and null is returned so the caller
    // skips indexing.
    if (taskFlowId != null)
    {
      // Example: a task flow named "flows/a#tf" with return value "result" yields
      // "flows/a#tf.result".
      fqName = taskFlowId.getFullyQualifiedName();
      // Append return value definition name.
      fqName += "." +retValDefName.getValue();
    }
    return fqName;
  }

  /**
   * Gets fully qualified return value definition name (taskflow id
   * and return value name).
   *
   * @param context dependency context
   * @return String fully qualified name.
   */
  public String getFullyQualifiedReturnValueName(final DependencyContext context)
  {

    // The cast requires the dependency context to supply a JDeveloper XML context.
    final JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
    final Node node = getNode(context);
    return getFullyQualifiedReturnValueName(xmlContext.getModel(),
                                            node);
    }

  /**
   * Returns the name of the key this instance is used for in
   * {@link org.w3c.dom.Node} user objects.
   *
   * Within the dependency library,  a node may have a user
   * object (a non-XML configuration object that is set on
   * the node) set on it and the user object may contain details about the
   * dependency references created. This key is the user object key used by
   * implementations using this mechanism.
    *
   * @return the key used in dependency related user objects to track the
   * reference.
   */
  public String getReferenceKey()
  {
    return "RETURN_VALUE_DEFINITION_NAME_REF";
  }

  /**
   * {@inheritDoc}
   * Called in the start of the element, i.e. on handling dependencies
   * at start node if this declaration start node is an element node.
   *
   * Adds this declaration to the map of return value definition name
   * declarations, keyed by its fully qualified name.
   */
  public void handleStartNode(final XmlModel xmlModel, final Node node,
                              final MutableTraversalData mutableTraversalData)
  {
    // If present, get the already constructed DependencyDeclarations map.
    HashMap<String, ReturnValueDefinitionNameDeclaration> retValDefNameDeclarations =
    (HashMap)mutableTraversalData.get(TASKFLOW_RETURN_VALUE_NAME_DECLS);

    // If not present previously, create one on the fly.
    if (retValDefNameDeclarations == null)
    {
      retValDefNameDeclarations =
        new HashMap<String, ReturnValueDefinitionNameDeclaration>();
    }
    // Get fully qualified return value definition name.
    String retValName =
      getFullyQualifiedReturnValueName(xmlModel, node);
    // Declarations without a qualified name are not indexed, but the map is still stored so later
    // handlers find it.
    if (retValName != null)
    {
      // Map return value definition name to corresponding DependencyDeclaration.
      retValDefNameDeclarations.put(retValName, this);
    }
    // Store the map back to traversal data.
    mutableTraversalData.put(TASKFLOW_RETURN_VALUE_NAME_DECLS,retValDefNameDeclarations);
  }

  /**
   * No action
   */
  public void handleEndNode(final XmlModel xmlModel, final Node node,
                            final MutableTraversalData mutableTraversalData)
  {
    // No action
  }

  /**
   * The label text is what dependency displays show for this declaration.
   */
  protected String getDisplayNameImpl(final DependencyContext context)
  {
    return "InputParameterDefinitonName: '" + getValue(context) + "'";
  }

  /**
   * Returns the string value indexed by this declaration
   *
   * @param node the {@link org.w3c.dom.Node} <code>Node</code> to
   *             extract the value from
   * @return the extracted string
   */
  protected final String getValue ( Node node )
  {
    // The declaration covers only the character range start to end of the node's text; the indexes
    // must lie within the text or substring throws.
    String text = DomUtils.getTextNodeValue ( node );
    return text.substring ( getStartIndex (), getEndIndex () );
  }
}
