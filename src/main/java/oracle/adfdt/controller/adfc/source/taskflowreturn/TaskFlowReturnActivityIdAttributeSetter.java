package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.activity.ActivityIdAttributeSetter;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sets the id attribute for a task flow return node and, while the node is
 * not yet part of the document, also creates the corresponding task flow
 * return outcome node with its name node set to the new id.
 */
public class TaskFlowReturnActivityIdAttributeSetter extends ActivityIdAttributeSetter
{

  public boolean setAttribute(XmlContext xmlContext,
                              XmlKey xmlKey,
                              Attr attr,
                              Node node,
                              Object value)
  {
    // When the base setter refuses the value, nothing further is created.
    if (!super.setAttribute(xmlContext, xmlKey, attr, node, value))
    {
      return false;
    }

    // only while the node is still being built up outside the document
    if (!DomUtils.isInDocumentHierarchy(node))
    {
      // fill in the underlying body node(s) directly
      AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
      TaskFlowReturn taskFlowReturn = 
          new TaskFlowReturn(xmlModel, (Element)node);
      TaskFlowReturnOutcome outcome = taskFlowReturn.createOutcome();
      taskFlowReturn.setOutcome(outcome);
      ValueEntity outcomeValue = outcome.createName();
      outcome.setName(outcomeValue);
      // The value is cast to String here, so a value of any other type throws a
      // ClassCastException.
      String newValue = (String)value;
      outcomeValue.setValue(newValue);
    }

    return true;
  }

}
