/*
 * Resolves a return-value-name element inside a task flow call to the matching return value
 * definition in the called task flow's document. findDeclaration walks from the element to its
 * containing task flow call, then to that call's task flow reference, then to the reference's
 * document. Under that document model's read lock, it looks up a map of declarations stored in the
 * traversal data under a fixed key. Both the lookup key and the match test in isReferenceFor use
 * the fully-qualified name built from the document reference, the task flow id and the return
 * value name.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashMap;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.ReturnValueName;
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

/**
 * The <code>ReturnValueNameReference</code> represents a reference to a  
 * <code>ReturnValueName declaration</code>
 */
public class ReturnValueNameReference extends XmlIndexReference {

   /**
     * The key to the Index we create
     */
    public static final String RETURN_VALUE_DEFINITION_NAME_REF_KEY =
                           "RETURN_VALUE_DEFINITION_NAME_REF";
    /**
     * begin and end mark the character span of the reference within the source node's value; the
     * factory passes the span of the whole value.
     */
    public ReturnValueNameReference(XmlContext xmlContext, Node source,
                 int begin, int end) {
         super(xmlContext, source, begin, end);
    }

    @Override
    public Declaration findDeclaration(DependencyContext context) {
        XmlContext xmlContext = getXmlContext(context);
        Node node = getNode(context);
        // The node is cast to Element, so the reference must sit on an element; the wrapper gives
        // access to the enclosing task flow call.
        ReturnValueName retValName = new ReturnValueName(xmlContext.getModel(), (Element)node);
        TaskFlowCall taskFlowCall = retValName.getContainingTaskFlowCall();
        TaskFlowReference taskFlowRef = taskFlowCall.getTaskFlowReference();
        // If there is no task flow reference, no document reference or no resolved document, the
        // method falls through to a null result.
        if (taskFlowRef != null){
            DocumentReference docRef = taskFlowRef.getDocumentReference();
            if (docRef != null){
                //get the declaration from external Document
                Document document = docRef.findDocument();
                if (document != null){
                    try {
                        XmlModel xModel = document.getXmlContext().getModel();
                        // The read lock guards reading the other document's traversal data; the
                        // finally block releases it on every return inside, including the early
                        // nulls.
                        xModel.acquireReadLock();
                        try {
                            TraversalData traversalData = context.getTraversalData(xModel.getContext());
                            // The declaration map exists only if the traversal of that document
                            // has stored it under this key; without it nothing can match.
                            if (!traversalData.containsKey("TASKFLOW_RETURN_VALUE_NAME_DECLARATIONS")){
                               return null;
                            }
                            @SuppressWarnings("unchecked")
                            HashMap<String, ReturnValueDefinitionNameDeclaration>  map =
                               (HashMap<String, ReturnValueDefinitionNameDeclaration>)traversalData.get("TASKFLOW_RETURN_VALUE_NAME_DECLARATIONS");
                            // For document reference /WEB-INF/flow.xml, task flow id flow and name
                            // result, the key is /WEB-INF/flow.xml#flow.result.
                            String refKey = getFullyQualifiedReturnValueName(context);
                            if (!map.containsKey(refKey)){
                              return null;
                            }
                            ReturnValueDefinitionNameDeclaration retValDefNameDecl = map.get(refKey);
                            if (!isReferenceFor(context, retValDefNameDecl)){
                              return null;
                            }
                            return retValDefNameDecl;
                        } finally {
                             xModel.releaseReadLock();
                        }
                    }catch (Exception e) {
                         return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isReferenceFor(DependencyContext context, Declaration declaration) {
        // Only a ReturnValueDefinitionNameDeclaration can match; its name is built against the
        // same context and compared as an exact string.
        if (declaration instanceof ReturnValueDefinitionNameDeclaration) {
            ReturnValueDefinitionNameDeclaration decl = (ReturnValueDefinitionNameDeclaration)declaration;
            if (getFullyQualifiedReturnValueName(context).equals(decl.getFullyQualifiedReturnValueName(context))) {
               return true;
            }
        }

        return false;
    }
    
    /**
     * Builds the name as document reference, '#', task flow id, '.', return value name. Neither
     * the task flow reference nor its document reference is checked for null here, so callers must
     * ensure both exist, as findDeclaration does before it gets here.
     */
    String getFullyQualifiedReturnValueName(XmlModel xmlModel, Node node) {
        ReturnValueName retValName = new ReturnValueName(xmlModel, (Element)node);
        TaskFlowCall taskFlowCall = retValName.getContainingTaskFlowCall();
        TaskFlowReference taskFlowRef = taskFlowCall.getTaskFlowReference();
        DocumentReference docRef = taskFlowRef.getDocumentReference();
        TaskFlowReferenceId taskFlowRefId = taskFlowRef.getId();
        StringBuffer value = new StringBuffer(128);
        value.append(docRef.getValue()).append("#");
        value.append(taskFlowRefId.getValue()).append(".");
        value.append(retValName.getValue());
        return value.toString();
    }

    public String getFullyQualifiedReturnValueName(DependencyContext context) {
        XmlContext xmlContext = getXmlContext(context);
        Node node = getNode(context);
        return getFullyQualifiedReturnValueName(xmlContext.getModel(), node);
    }
    
    @Override
    protected String getDisplayNameImpl(DependencyContext context) {
        return  "ReturnValueName: '" + getValue(context) + "'";
    }
}
