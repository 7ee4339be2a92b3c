/*
 * Wraps a template-reference element of a bounded task flow and gives typed access to its document
 * and id children, which are looked up by element name. findDocument and findBoundedTaskFlow chain
 * these children to reach the referenced template. The document child chooses the document, and
 * the id child names the task flow in it.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class TemplateReference
  extends BoundedTaskFlowContent
{
    public TemplateReference(final AbstractModel pModel,
                    final Element pElement)
    {
        super(pModel, pElement);
    }

    @Deprecated
    public TemplateReference(final XmlContext xmlContext,
                    final Element element)

    {
        // Uses the context's active abstract model for the element.
        this(xmlContext.getActiveAbstractModel(), element);
    }

    public DocumentReference getDocumentReference()
    {
      // Returns null when the element has no document child, which findDocument treats as a
      // reference into the containing document.
      return (DocumentReference)this.getChildEntity(DOCUMENT_ELEM, DocumentReference.class);
    }

    public void setDocumentReference(final DocumentReference pValue)
    {
      this.setChildEntity(pValue);
    }

    public DocumentReference createDocumentReference()
    {
      return (DocumentReference)this.createChildEntity(DOCUMENT_ELEM, DocumentReference.class);
    }

    public void removeDocumentReference(final DocumentReference pValue)
    {
      this.removeChildEntity(pValue);
    }

    /**
     * Returns null when no id child is present, which makes findBoundedTaskFlow return null.
     */
    public TemplateReferenceId getId()
    {
      return (TemplateReferenceId)this.getChildEntity(ID_ELEM, TemplateReferenceId.class);
    }

    public void setId(final TemplateReferenceId pValue)
    {
      this.setChildEntity(pValue);
    }

    public TemplateReferenceId createId()
    {
      return (TemplateReferenceId)this.createChildEntity(ID_ELEM, TemplateReferenceId.class);
    }

    public void removeId(final TemplateReferenceId pValue)
    {
      this.removeChildEntity(pValue);
    }

    /**
     * Finds the referenced document, or the containing document when no
     * document reference is given.
     *
     * @return the found document or a <code>null</code> if it is not found.
     */
    public Document findDocument()
    {
      DocumentReference documentReference = this.getDocumentReference();
      if (documentReference != null)
      {
        return documentReference.findDocument();
      }

      return this.getContainingDocument();
    }

    /**
     * Returns the task flow that the id of this element references, or
     * <code>null</code> if no id is specified.
     * 
     * @return task flow or <code>null</code>.
     */
    public BoundedTaskFlow findBoundedTaskFlow()
    {
      TemplateReferenceId templateReferenceId = this.getId();
      if (templateReferenceId != null)
      {
        // Resolution goes through the id child, which climbs back to this template reference to
        // find the document and then looks up the task flow by its own text.
        return templateReferenceId.findBoundedTaskFlow();
      }

      return null;
    }

    /** "document" */
    private static final String DOCUMENT_ELEM = "document";
    /** "id" */
    private static final String ID_ELEM = "id";
}
