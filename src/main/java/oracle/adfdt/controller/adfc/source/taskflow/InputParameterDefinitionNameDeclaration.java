/*
 * Marks a span of an input parameter definition name as an indexed declaration and records it
 * during model traversal. handleStartNode computes a fully qualified key, the task flow's fully
 * qualified name plus "." plus the parameter name. It stores this declaration under that key in a
 * HashMap kept in the traversal data under TASKFLOW_INPUT_PARAMETER_NAME_DECLS.
 * InputParameterDefinitionNameReference reads that same map to resolve a call's parameter name,
 * and the two classes share the reference key it defines.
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InputParameterDefinitionNameDeclaration extends XmlIndexDeclaration implements TraversalHandler
{
    public InputParameterDefinitionNameDeclaration(XmlContext xmlContext, Node node, int startIndex, int length)
    {
        super(xmlContext, node, startIndex, length);
    }
    
    /**
     * The reference value is the selected text span itself, not the qualified name.
     */
    public String getReferenceValue(DependencyContext context)
    {
        return getValue(context);
    }
    
    /**
     * Not invoked for text nodes.
     */
    public static String getFullyQualifiedParameterName(XmlModel xmlModel, Node node)
    {
        String value = null;
  
        InputParameterDefinitionName inputParameterName = 
            new InputParameterDefinitionName(xmlModel, (Element)node);

        // The node must lie inside a bounded task flow, because tf is dereferenced without a
        // check.
        BoundedTaskFlow tf = inputParameterName.getContainingBoundedTaskFlow();
        TaskFlowId taskFlowId = tf.getTaskFlowId();
        // Without a task flow id the result is null, and handleStartNode then registers nothing.
        // For example, flow name N and parameter p give "N.p".
        if (taskFlowId != null)
        {
          value = taskFlowId.getFullyQualifiedName();
          value += "." + inputParameterName.getValue();
        }

        return value;
    }

    public String getFullyQualifiedParameterName(DependencyContext context)
    {
      // The cast requires the dependency context to supply a JDevXmlContext.
      JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
      Node node = getNode(context);
      return 
          getFullyQualifiedParameterName(xmlContext.getModel(), node);
    }

    public String getReferenceKey()
    {
        return InputParameterDefinitionNameReference.INPUT_PARAMETER_DEFINITION_NAME_REF_KEY;
    }
    
    public void handleStartNode(XmlModel model, Node node, MutableTraversalData data)
    {
      HashMap<String, InputParameterDefinitionNameDeclaration> nameDeclarations = 
            (HashMap<String, InputParameterDefinitionNameDeclaration>)
                data.get(TASKFLOW_INPUT_PARAMETER_NAME_DECLS);

        // The map is created on the first declaration and written back below, so later
        // declarations in the same traversal add to the same map.
        if (nameDeclarations == null)
        {
            nameDeclarations = new HashMap<String, InputParameterDefinitionNameDeclaration>();
        }
        String value = getFullyQualifiedParameterName(model, node);
        if (value != null)
        {
            // A second declaration with the same qualified name replaces the earlier entry.
            nameDeclarations.put(value, this);
        }
        data.put(TASKFLOW_INPUT_PARAMETER_NAME_DECLS, nameDeclarations);
    }


    public void handleEndNode(XmlModel model, Node node, MutableTraversalData data)
    {
        /* no-op on end node */
    }

    protected String getDisplayNameImpl(DependencyContext context)
    {
        return "InputParameterDefinitonName: '" + getValue(context) + "'";
    }

    protected final String getValue(Node node)
    {
        String text = DomUtils.getTextNodeValue(node);
        // Returns only the characters between the declaration's start and end indexes in the
        // node's text.
        return text.substring(getStartIndex(), getEndIndex());
    }

    /**
     * Traversal-data key under which the qualified-name-to-declaration map is stored; the
     * reference class looks it up by this constant.
     */
    public static final String TASKFLOW_INPUT_PARAMETER_NAME_DECLS = "TASKFLOW_INPUT_PARAMETER_NAME_DECLARATIONS";
}
