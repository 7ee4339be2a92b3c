package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The <code>task-flow-reference</code> element in an adfc-config.xml file.
 */
public class TaskFlowReference extends TaskFlowCallContent
{
  public TaskFlowReference(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated Use the primary constructor.
   */
  @Deprecated
  public TaskFlowReference(XmlContext xmlContext, Element element)
  {    
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the document child element or null if this element has no such child.
   * 
   * @return a <code>DocumentReference</code> child element (may be null)
   */
  public DocumentReference getDocumentReference()
  {    
    // Looks up the "document" child and wraps it as a DocumentReference.
    return (DocumentReference)getChildEntity("document", DocumentReference.class);
  }
  
  /**
   * Sets the document child element.
   * 
   * @param document a reference to a Document element (non-null)
   */
  public void setDocumentReference(DocumentReference document)
  {
    // The child is placed according to the entity's own element.
    setChildEntity(document);
  }
  
  /**
   * Creates a document child element.
   * 
   * @return a DocumentReference instance (never null)
   */
  public DocumentReference createDocumentReference()
  {
    // Creates the "document" child and returns its wrapper.
    return (DocumentReference)createChildEntity("document", DocumentReference.class);
  }
    
  /**
   * Removes a document child element.
   * 
   * @param document a reference to a DocumentReference element (non-null)
   */
  public void removeDocumentReference(DocumentReference document)
  {
    removeChildEntity(document);
  }
  
  /**
   * Returns the id child element or null if this element has no such child.
   * 
   * @return a <code>TaskFlowReferenceId</code> child element (may be null)
   */
  public TaskFlowReferenceId getId()
  {    
    // The "id" child holds the bounded task flow id, which is looked up inside the document found
    // by findDocument.
    return (TaskFlowReferenceId)getChildEntity("id", TaskFlowReferenceId.class);
  }

  /**
   * Sets the id child element.
   * 
   * @param id a TaskFlowReferenceId element (non-null)
   */
  public void setId(TaskFlowReferenceId id)
  {
    setChildEntity(id);
  }

  /**
   * Creates an id child element.
   * 
   * @return an TaskFlowReferenceId instance (never null)
   */
  public TaskFlowReferenceId createId()
  {
    return (TaskFlowReferenceId)createChildEntity("id", TaskFlowReferenceId.class);
  }

  /**
   * Removes an id child element.
   * 
   * @param id an TaskFlowReferenceId element (non-null)
   */
  public void removeId(TaskFlowReferenceId id)
  {
    removeChildEntity(id);
  }
  
  /**
   * Finds the document that this TaskFlowReference references.
   * 
   * @return a <code>Document</code> instance
   */
  public Document findDocument()
  {
    // With no document child, the reference points into the document that contains it.
    DocumentReference documentReference = getDocumentReference();
    if (documentReference != null)
    {
      return documentReference.findDocument();
    }    
    // Can still be null if this element has no containing document.
    return getContainingDocument();
  }
  
  /**
   * Finds the BoundedTaskFlow that this TaskFlowReference references.
   * 
   * @return a <code>BoundedTaskFlow</code> instance (may be null)
   */
  public BoundedTaskFlow findBoundedTaskFlow()
  {
    TaskFlowReferenceId referenceId = getId();
    if (referenceId != null)
    {
      // Needs an id child, because the id names which bounded task flow in the document is meant.
      return referenceId.findBoundedTaskFlow();
    }
    return null;
  }
}
