/*
 * Base wrapper for elements nested in a template-reference, letting a child such as the id element
 * reach the enclosing template-reference.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class TemplateReferenceContent
  extends BoundedTaskFlowContent
{
    public TemplateReferenceContent(final AbstractModel pModel,
                    final Element pElement)
    {
        super(pModel, pElement);
    }

    @Deprecated
    public TemplateReferenceContent(final XmlContext xmlContext,
                    final Element element)

    {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    public TemplateReference getContainingTemplateReference()
    {
      // Searches up by the element name 'template-reference';
      // TemplateReferenceId.findBoundedTaskFlow treats a null result as no task flow.
      return (TemplateReference)this.getContainingEntity(TEMPLATE_REFERENCE_ELEM, TemplateReference.class);
    }

    /** "template-reference" */
    private static final String TEMPLATE_REFERENCE_ELEM = "template-reference";
}
