package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.customization.CustomizationIdAttributeSetter;
import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowIDTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.util.ObjectUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *
 * The implementation of the id-attribute-setter extension point for the
 * task flow definition id attribute.
 *
 * The purpose of this class is to validate that the new id being set is
 * unique and then apply the id to the attribute. The return value of
 * setAttribute indicates whether the id was applied.
 *
 */
public class TaskFlowIdAttributeSetter extends CustomizationIdAttributeSetter
{
  @Override
  public boolean setAttribute(XmlContext xmlContext,
                              XmlKey xmlKey,
                              Attr attr,
                              Node node,
                              Object newValue)
  {
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    
    // No work is done for a null id value.
    if (newValue != null)
    {
      String newTaskFlowId = (String)newValue;

      // A duplicate id is rejected and nothing is changed.
      if (!checkUnique(xmlContext, newTaskFlowId))
      {
        return false;
      }
      
      // With no attribute present, the id is set on the element as new, and there is nothing to
      // rename.
      if(attr == null) 
      {
        // The task flow definition's id attribute has no backing attribute on the element yet,
        // so set the new (validated) id on the task flow directly.

        BoundedTaskFlow tf = new BoundedTaskFlow(xmlModel, (Element)node);
        tf.setId(newTaskFlowId);
        return true;
      }
      else
      {
        String oldTaskFlowId = attr.getValue();
        // An unchanged id falls through and returns false, so nothing is applied.
        if(!ObjectUtils.equal(oldTaskFlowId, newTaskFlowId))
        {
          // Renaming this reusable task flow, we need to update all references into this task flow
          BoundedTaskFlow taskFlow = (BoundedTaskFlow) AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);
          SetTaskFlowIDTask.run(xmlModel, taskFlow, newTaskFlowId);
          return true;
        }
      }
    }
    return false;
  }


}
