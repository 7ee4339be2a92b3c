package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class TemplateReferenceId
  extends TemplateReferenceContent
{
    public TemplateReferenceId(final AbstractModel pModel,
                    final Element pElement)
    {
        super(pModel, pElement);
    }

    @Deprecated
    public TemplateReferenceId(final XmlContext xmlContext,
                    final Element element)

    {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Returns the text value of this element.
     */
    public String getValue()
    {
      return XmlUtils.getText(this.getXmlModel(), this.getElement());
    }

    /**
     * Sets the text value of this element.
     *
     * @param pValue The value.
     */
    public void setValue(String pValue)
    {
      XmlUtils.setText(this.getXmlModel(), this.getElement(), pValue);
    }

    /**
     * Returns the task flow that this element references. The task
     * flow will be from the document of this element's containing template
     * reference.
     * 
     * @return task flow or <code>null</code>.
     */
    public BoundedTaskFlow findBoundedTaskFlow()
    {
      // Uses the same document resolution as TemplateReference.findDocument, so a missing document
      // child means the current document.
      TemplateReference templateReference = this.getContainingTemplateReference();
      if (templateReference != null)
      {
        Document document = templateReference.findDocument();
        if (document != null)
        {
          // The element's text is passed unchanged as the id; a blank or unmatched id gives
          // whatever getBoundedTaskFlow returns for it.
          return document.getBoundedTaskFlow(this.getValue());
        }
      }

      return null;
    }

    /**
     * Returns a list of strings that represent all the task flow template ids
     * in the source file identified by <code>relativeSourceFileName</code>.
     * @param xmlContext The xml context
     * @param relativeSourceFileName The relative name of the source file
     * @return List of strings. This could be an empty list.
     */
    public static List<String> getChoices(final JDevXmlContext xmlContext, String relativeSourceFileName)
    {
        List<String> choices = new LinkedList<String>();
        // An unresolvable file name gives an empty list, not null.
        Document document = DocumentReference.findDocument(xmlContext, relativeSourceFileName);
        if (document != null)
        {
            List<BoundedTaskFlow> taskFlowTemplates = document.getTaskFlowTemplates();
            for (BoundedTaskFlow taskFlowTemplate : taskFlowTemplates)
            {
                // Ids are listed in the order the document returns its templates, and duplicates
                // are kept.
                choices.add(taskFlowTemplate.getId());
            }
        }
        return choices;
    }
}
