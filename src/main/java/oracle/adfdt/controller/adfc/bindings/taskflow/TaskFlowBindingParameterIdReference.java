/*
 * A dependency reference from a task flow binding parameter's id attribute to the matching input
 * parameter definition declaration in the called bounded task flow. Both lookups go from the
 * attribute node to its owner element, wrap that element as a parameter, find the containing
 * binding and its task flow definition, and build a key from the task flow id and the id value.
 * findDeclaration uses the key to look up a declaration map stored in the definition's traversal
 * data. isReferenceFor compares the key with a declaration's fully qualified parameter name.
 * Whichever method computes the key first stores it in mReferenceKey for later calls.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.Map;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.InputParameterDefinitionNameDeclaration;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class TaskFlowBindingParameterIdReference extends XmlIndexReference {

  TaskFlowBindingParameterIdReference(XmlContext xmlContext,
                                      Node node,
                                      String value) {
    // The reference covers the whole attribute value, from offset 0 to its length.
    super(xmlContext, node, 0, value.length());
    mValue = value;
  }

  /**
   * @see oracle.bali.xml.model.dependency.Reference#findDeclaration(oracle.bali.xml.model.dependency.DependencyContext)
   */
  public Declaration findDeclaration(DependencyContext dependencyContext) {
    XmlContext xmlContext = getXmlContext(dependencyContext);
    Node node = getNode(dependencyContext);
    if (DomUtils.isAttribute(node)) {
      Attr taskFlowBindingParameterIdAttr = (Attr)node;
      Element taskFlowBindingParameterElement = taskFlowBindingParameterIdAttr.getOwnerElement();
      if (taskFlowBindingParameterElement != null) {
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        TaskFlowBindingParameter taskFlowBindingParameter = new TaskFlowBindingParameter(xmlModel, taskFlowBindingParameterElement);
        TaskFlowBinding taskFlowBinding = taskFlowBindingParameter.getContainingTaskFlowBinding();
        if (taskFlowBinding != null) {
          BoundedTaskFlow taskFlowDefinition = taskFlowBinding.findTaskFlowDefinition();
          if (taskFlowDefinition != null) {
            // The definition's model read lock is held while its traversal data is read, and the
            // finally block releases it even if the lookup throws.
            taskFlowDefinition.getXmlModel().acquireReadLock();
            try {
              TraversalData traversalData = dependencyContext.getTraversalData(taskFlowDefinition.getXmlContext());
              // The map is keyed in the same taskFlowId.name form that formReferenceKey builds.
              // When no such map is in the traversal data, the method falls through and returns
              // null.
              @SuppressWarnings("unchecked")
                Map<String, InputParameterDefinitionNameDeclaration> inputParameterDefinitionNameDeclarations =
                (Map<String, InputParameterDefinitionNameDeclaration>)traversalData.get("TASKFLOW_INPUT_PARAMETER_NAME_DECLARATIONS");
              if (inputParameterDefinitionNameDeclarations != null) {
                // The key is stored so a later isReferenceFor call reuses it instead of walking
                // the model again.
                mReferenceKey = formReferenceKey(taskFlowDefinition, mValue);
                return inputParameterDefinitionNameDeclarations.get(mReferenceKey);
              }
            }
            finally {
              taskFlowDefinition.getXmlModel().releaseReadLock();
            }
          }
        }
      }
    }
    // Null is returned when the node is not an attribute, it has no owner element, no binding or
    // definition is found, or no declaration map exists.
    return null;
  }

  /**
   * @see oracle.bali.xml.model.dependency.Reference#isReferenceFor(oracle.bali.xml.model.dependency.DependencyContext, oracle.bali.xml.model.dependency.Declaration)
   */
  public boolean isReferenceFor(DependencyContext dependencyContext,
                                Declaration declaration) {
    // Only input parameter definition name declarations can match. Any other declaration type
    // gives false.
    if (declaration instanceof InputParameterDefinitionNameDeclaration) {
      String candidateReferenceKey = ((InputParameterDefinitionNameDeclaration)declaration).getFullyQualifiedParameterName(dependencyContext);
      // The key is computed here only if findDeclaration has not already stored it. It stays null
      // if any step of the walk fails.
      if (mReferenceKey == null) {
        mReferenceKey = getFullyQualifiedParameterName(dependencyContext);
      }
      if (ModelUtil.areEqual(mReferenceKey, candidateReferenceKey)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @see oracle.bali.xml.model.dependency.Reference#getDisplayNameImpl(oracle.bali.xml.model.dependency.DependencyContext)
   */
  protected String getDisplayNameImpl(DependencyContext context) {
    // For an id value p, this gives this class's fully qualified name followed by (p).
    return TaskFlowBindingParameterIdReference.class.getName() + "(" + getValue(context) + ")";
  }

  /**
   * This walks the same path as findDeclaration but takes no read lock and reads no traversal
   * data, returning just the key or null.
   */
  private String getFullyQualifiedParameterName(DependencyContext dependencyContext) {
    XmlContext xmlContext = getXmlContext(dependencyContext);
    Node node = getNode(dependencyContext);
    if (DomUtils.isAttribute(node)) {
      Attr taskFlowBindingParameterIdAttr = (Attr)node;
      Element taskFlowBindingParameterElement = taskFlowBindingParameterIdAttr.getOwnerElement();
      if (taskFlowBindingParameterElement != null) {
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        TaskFlowBindingParameter taskFlowBindingParameter = new TaskFlowBindingParameter(xmlModel, taskFlowBindingParameterElement);
        TaskFlowBinding taskFlowBinding = taskFlowBindingParameter.getContainingTaskFlowBinding();
        if (taskFlowBinding != null) {
          BoundedTaskFlow taskFlowDefinition = taskFlowBinding.findTaskFlowDefinition();
          if (taskFlowDefinition != null) {
            return formReferenceKey(taskFlowDefinition, mValue);
          }
        }
      }
    }
    return null;
  }

  /**
   * The key is the task flow id's string form, a dot, and the parameter name. An id T and name p
   * give T.p. The 128 is only the buffer's starting capacity.
   */
  private static String formReferenceKey(BoundedTaskFlow taskFlow, String inputParameterNameValue) {
    TaskFlowId taskFlowId = taskFlow.getTaskFlowId();
    StringBuffer value = new StringBuffer(128);
    value.append(taskFlowId);
    value.append(".");
    value.append(inputParameterNameValue);
    return value.toString();
  }

  /**
   * The factory uses this key for the index entries it creates for parameter id values.
   */
  static final String KEY = "INPUT_PARAMETER_DEFINITION_NAME_REF";

  /**
   * Stays null until findDeclaration or isReferenceFor computes the key.
   */
  private String mReferenceKey = null;
  private String mValue;
}
