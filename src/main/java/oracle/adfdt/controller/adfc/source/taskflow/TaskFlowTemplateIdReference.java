/*
 * Resolves the text of an id element inside a template-reference to the task flow template
 * declaration it names, and matches such references against declarations. findDeclaration follows
 * the template reference's document child to the referenced document. It then reads a map of
 * template id declarations from that model's dependency traversal data while holding a read lock.
 * isReferenceFor instead compares fully qualified ids, each built as the document reference, then
 * '#', then the template id. The key constant at the end is the index key the matching factory
 * uses.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashMap;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Support for navigation or capturing a dependency from the id of a template reference
 * to the task flow template it names.
 */
public class TaskFlowTemplateIdReference extends XmlIndexReference {
    /**
     * start and end bound the reference inside the node's value; the factory passes 0 and the
     * value length, so the whole id text is covered.
     */
    public TaskFlowTemplateIdReference(XmlContext xmlContext, Node node, int start, int end) {
        super(xmlContext, node, start, end);
    }

    public Declaration findDeclaration(DependencyContext context) {
        XmlContext xmlContext = getXmlContext(context);
        Node node = getNode(context);
        TemplateReferenceId templateReferenceId = new TemplateReferenceId(xmlContext, (Element)node);
        TemplateReference templateReference = templateReferenceId.getContainingTemplateReference();
        String templateId = templateReferenceId.getValue();
        
        // Only a template reference with a document child is resolved; when any link in the chain
        // is absent the method falls through to return null.
        if (templateReference != null) {
            DocumentReference docRef = templateReference.getDocumentReference();
            if (docRef != null) {
                Document doc = docRef.findDocument();
                if (doc != null)
                {
                    try
                    {                    
                        XmlModel model = doc.getXmlContext().getModel();
                        // The lock is taken before the traversal data is read and released in the
                        // finally block, so a return inside the try and a thrown exception both
                        // release it.
                        model.acquireReadLock();
                        try
                        {
                            TraversalData data = context.getTraversalData(model.getContext());
                            // A model whose traversal data holds no declaration map yields no
                            // declaration.
                            if (!data.containsKey("TASKFLOW_TEMPLATE_ID_DECLARATIONS"))
                                return null;
                                
                            HashMap<String,TaskFlowTemplateIdDeclaration> map = 
                              (HashMap<String,TaskFlowTemplateIdDeclaration>)data.get("TASKFLOW_TEMPLATE_ID_DECLARATIONS");
                            if (!map.containsKey(templateId))
                                return null;

                            return map.get(templateId);
                        }
                        finally
                        {
                            model.releaseReadLock();
                        }                        
                    }
                    catch (Exception ex) {
                        return null;
                    }                    
                }        
            }
        }
        
        return null;
    } 

    public boolean isReferenceFor(DependencyContext context, Declaration declaration) {
        if (declaration instanceof TaskFlowTemplateIdDeclaration) {
            TaskFlowTemplateIdDeclaration templateDecl = (TaskFlowTemplateIdDeclaration)declaration;
            // Ids match only when both the document reference text and the id text are equal, so
            // the same id in two different documents is not a match.
            if (getFullyQualifiedTaskFlowTemplateId(context).equals(templateDecl.getFullyQualifiedTaskFlowTemplateId(context))) {
                return true;
            }
        }
        return false;
    }
    
    public String getFullyQualifiedTaskFlowTemplateId(DependencyContext context) {
        XmlContext xmlContext = getXmlContext(context);
        Element elem = (Element)getNode(context);
        TemplateReferenceId templateReferenceId = new TemplateReferenceId(xmlContext, elem);
        String docRef = getDocumentReferenceValue(templateReferenceId);
        String taskFlowId = templateReferenceId.getValue();
        // For a document reference 'tmpl.xml' and id 't1' the result is 'tmpl.xml#t1'; with no
        // document child it is '#t1'.
        String fqTaskFlowId = "";
        if (docRef != null)
             fqTaskFlowId += docRef;
        fqTaskFlowId += "#";
        fqTaskFlowId += taskFlowId;
        return fqTaskFlowId;
    }
    
    private String getDocumentReferenceValue(TemplateReferenceId templateReferenceId) {
        String value = null;
        TemplateReference templateReference = templateReferenceId.getContainingTemplateReference();
        DocumentReference docRef = templateReference.getDocumentReference();
        if (docRef != null) {
            value = docRef.getValue();
        }
        return value;
    }                                   

    /**
     * Return the display name for this reference.
     */
    protected String getDisplayNameImpl(DependencyContext context) {
        return "TaskFlowTemplateIdRef: '" + getValue(context) + "'";
    }
    
    public static final String TASKFLOW_TEMPLATE_ID_REF_KEY = "TASKFLOW_TEMPLATE_ID_REF";
}
