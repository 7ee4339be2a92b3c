package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.customization.CustomizationIdAttributeSetter;
import oracle.adfdt.controller.adfc.source.facade.SetActivityIdTask;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.util.ObjectUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Applies a change to an activity id, renaming references across the task flow when the element is
 * already in a document.
 */
public class ActivityIdAttributeSetter extends CustomizationIdAttributeSetter

{
  /**
   * Sets the value of the "id" attribute, performing checks for uniqueness, etc.
   *
   * @return True indicates that the change was successfully applied; false
   *         indicates an unsuccessful or rejected change.
   */
  @Override
  public boolean setAttribute(final XmlContext xmlContext, final XmlKey attrXmlKey, final Attr attrNode,
    final Node parentNode, final Object newValue)
  {
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    
    if (newValue == null)
    {
      // we don't allow the id to be null
      return false;
    }
    
    // Check for uniqueness
    String newActivityId = (String)newValue;
    // A duplicate id is rejected before anything is changed.
    if (!checkUnique(xmlContext, newActivityId))
    {
      return false;
    }
    
    // A detached element has nothing that can refer to it, so the id is set directly with no
    // reference update.
    if (!DomUtils.isInDocumentHierarchy(parentNode))
    {
      // no need to set attr node value for documents not yet in document
      // hierarchy, the attr node won't exist anyway
      Activity activity = new Activity(xmlModel, (Element)parentNode);
      activity.setId(newActivityId);
      return true;
    }
    else
    {
      String oldActivityId = attrNode.getValue();
      // Setting the same id returns false so that no rename is run.
      if (!ObjectUtils.equal(oldActivityId, newActivityId))
      {
        // Take care of references to the renamed activity
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel, true);

        // Perform the rename
        SetActivityIdTask.run(xmlModel, taskFlow, oldActivityId, newActivityId);
        return true;
      }
      else
      {
        return false;
      }
    }
  }
}
