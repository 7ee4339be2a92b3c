/*
 * Resolves an input parameter name used in a task flow call to its declaration in the called
 * bounded task flow. findDeclaration follows the call's task flow reference to a document and task
 * flow. It builds the key "taskFlowId.name" and looks it up in the declaration map that
 * InputParameterDefinitionNameDeclaration left in that document's traversal data. If nothing
 * matches, it moves to the task flow's template and repeats, walking the template chain.
 * isReferenceFor compares qualified names of the resolved declaration and a candidate.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashMap;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.InputParameterName;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InputParameterDefinitionNameReference extends XmlIndexReference
{

    public InputParameterDefinitionNameReference(XmlContext xmlContext, Node node, int startIndex, int length)
    {
        super(xmlContext, node, startIndex, length);
    }

    public Declaration findDeclaration(DependencyContext context)
    {
        // Find TaskFlowReference
        // find BoundedTaskFlow associated with TaskFlowReference
        // search BoundTaskFlow for name
        // if not found search template associated with that BoundedTaskFlow for name
        // repeat for all templates associated with collaborating BoundedTaskFlows

        XmlContext xmlContext = getXmlContext(context);
        // The node is expected to be an element, since it is cast to Element for
        // InputParameterName.
        Node node = getNode(context);

        InputParameterName inputParameterName =
            new InputParameterName(xmlContext.getModel(), (Element)node);
        String nameValue = inputParameterName.getValue();

        TaskFlowCall tfc = inputParameterName.getContainingTaskFlowCall();
        // The name must sit inside a task flow call, because tfc is used without a null check.
        TaskFlowReference reference = tfc.getTaskFlowReference();

        if (reference != null)
        {
            DocumentReference docRef = reference.getDocumentReference();

            TaskFlowReferenceId id = reference.getId();

            if (docRef != null && id != null)
          {
              Document doc = docRef.findDocument();

                if (doc != null)
                {
                    // The task flow is chosen by the id given in the call's reference, within the
                    // found document.
                    BoundedTaskFlow taskFlow = doc.getBoundedTaskFlow(id.getValue());

                    // Each pass checks one task flow, then steps to its template. The loop ends
                    // when a match is returned or no template document is found.
                    while (doc != null && taskFlow != null) 
                    {
                        // The key uses the TaskFlowId's string form plus "." plus the parameter
                        // name, and must equal what the declaration side stored for a match.
                        String refKey = getFullyQualifiedParameterName(taskFlow, nameValue);

                        XmlModel tfDocModel = doc.getXmlContext().getModel();
                        // The read lock covers both the traversal-data lookup and the template
                        // navigation. The finally block releases it on every pass, including the
                        // early return.
                        tfDocModel.acquireReadLock();
                        try
                        {
                          TraversalData data = context.getTraversalData(tfDocModel.getContext());
                            // If this document's traversal recorded no input parameter
                            // declarations, the search goes straight on to the template.
                            if (data.containsKey(InputParameterDefinitionNameDeclaration.TASKFLOW_INPUT_PARAMETER_NAME_DECLS))
                            {
                            HashMap<String, InputParameterDefinitionNameDeclaration> nameDeclarations = 
                                (HashMap<String, InputParameterDefinitionNameDeclaration>)
                                    data.get(InputParameterDefinitionNameDeclaration.TASKFLOW_INPUT_PARAMETER_NAME_DECLS);
                    
                            if (nameDeclarations.containsKey(refKey))
                            {
                                InputParameterDefinitionNameDeclaration decl = nameDeclarations.get(refKey);
    
                                return decl;
                              }
                            }

                            TemplateReference templateReference = taskFlow.getTemplateReference();
                            // Clearing doc ends the loop unless a template with a resolvable
                            // document is found below.
                            doc = null;

                            if (templateReference != null)
                            {
                                // Moves the search to the template's task flow and document. Only
                                // tfDocModel from this pass is unlocked in the finally block.
                                taskFlow = templateReference.findBoundedTaskFlow();
                                docRef = templateReference.getDocumentReference();
                                if (docRef != null)
                                {
                                    doc = docRef.findDocument();
                                }
                            }
                    }
                    finally
                    {
                        tfDocModel.releaseReadLock();
                    }

                    }
                }
            }
        }
        // Null means no declaration was found in the referenced flow or any template in its chain.
        return null;
    }

    public boolean isReferenceFor(DependencyContext context, Declaration declaration)
    {
    
        // Only declarations of the input parameter type can match; anything else returns false.
        // The match is decided by qualified name, not by object identity.
        if (declaration instanceof InputParameterDefinitionNameDeclaration)
        {
            InputParameterDefinitionNameDeclaration thisDecl = (InputParameterDefinitionNameDeclaration)declaration;
            InputParameterDefinitionNameDeclaration decl =
            (InputParameterDefinitionNameDeclaration)findDeclaration(context);
          
            if (thisDecl != null && decl != null)
            {
                if (thisDecl.getFullyQualifiedParameterName(context).equals(decl.getFullyQualifiedParameterName(context)))
                {
                    return true;
            }
        }
    }

        return false;
    }
    
  private String getFullyQualifiedParameterName(BoundedTaskFlow taskFlow, String parameterName)
  {
    TaskFlowId taskFlowId = taskFlow.getTaskFlowId();
    StringBuffer value = new StringBuffer(128);
    // Appends the TaskFlowId object, so its toString form becomes the prefix of the key.
    value.append(taskFlowId);
    value.append(".");
    value.append(parameterName);
    return value.toString();
  }

    protected String getDisplayNameImpl(DependencyContext context)
    {
        return "InputParameterNameRef: '" + getValue(context) + "'";
    }

    /**
     * Index and reference key shared by the factory's index entries and the declaration's
     * getReferenceKey.
     */
    public static final String INPUT_PARAMETER_DEFINITION_NAME_REF_KEY = "INPUT_PARAMETER_DEFINITION_NAME_REF";

}
