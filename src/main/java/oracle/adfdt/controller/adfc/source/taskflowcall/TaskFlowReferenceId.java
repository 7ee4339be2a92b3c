package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The <code>id</code> element child of a <code>task-flow-reference</code> element. 
 */
public class TaskFlowReferenceId extends TaskFlowReferenceContent
{
  public TaskFlowReferenceId(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated Use the primary constructor.
   */
  @Deprecated
  public TaskFlowReferenceId(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the text value of this element.
   * 
   * @return a String 
   */
  public String getValue()
  {
    // The trimming and the empty-text result are whatever XmlUtils.getText does.
    return XmlUtils.getText(getXmlModel(), getElement());
  }

  /**
   * Sets the text value of this element.
   * 
   * @param value a String (non-null)
   */
  public void setValue(String value)
  {
    XmlUtils.setText(getXmlModel(), getElement(), value);
  } 
  
  /**
   * Finds the BoundedTaskFlow definition that this TaskFlowReferenceId refers to.
   * @return BoundedTaskFlow instance (may be null)
   */
  public BoundedTaskFlow findBoundedTaskFlow()
  {
    // Resolution goes through the enclosing reference, so its document child, or the containing
    // document, picks where the id is looked up.
    TaskFlowReference taskFlowReference = getContainingTaskFlowReference();
    if (taskFlowReference != null)
    {
      Document referentDocument = taskFlowReference.findDocument();
      if (referentDocument != null)
      {
        // The document does the id match; an id it does not know gives whatever getBoundedTaskFlow
        // returns for it.
        return referentDocument.getBoundedTaskFlow(getValue());
      }
    }
    return null;
  }
}
