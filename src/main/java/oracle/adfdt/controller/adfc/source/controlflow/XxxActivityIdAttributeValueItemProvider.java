/*
 * Builds the choices offered for an activity ID value. It walks from the element being edited up
 * to its task flow and returns one item per activity there, each with the activity's ID and small
 * icon. No custom renderer is used, and the value is declared constrained to these items.
 */
package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

/**
 * A simple attribute provider that provides the activity IDs defined in the same taskflow definition as the current
 * element.
 *
 */
public class XxxActivityIdAttributeValueItemProvider extends BaseAttributeValueItemProvider
  {

    /**
     * {@inheritDoc}
     */
    public List getAttributeValueItems()
      {
        List attributeValueItems = new LinkedList();
        // First, find the taskflow definition this element belongs to.
        Element taskFlowContentElement = getOwnerElement();
        // With no owner element the list stays empty. A task flow that cannot be found also yields
        // an empty list, never null.
        if (taskFlowContentElement != null) {
          BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(getXmlModel(), taskFlowContentElement);
          TaskFlow taskFlow = taskFlowContent.getContainingTaskFlow();
          if (taskFlow != null) {
            // Activities are read through a MergedTaskFlow wrapper rather than from taskFlow
            // directly. Items follow its order, and duplicates are not removed.
            MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlow);
            List<Activity> activities = mergedTaskFlow.getActivities();
            for (Activity activity : activities) {
              String activityId = activity.getId();
              Icon activityIcon = activity.getStandardSmallIcon();
              attributeValueItems.add(new DefaultAttributeValueItem(activityId, activityIcon));
            }
          }
        }
        return attributeValueItems;
      }


    /**
     * {@inheritDoc}
     */
    public boolean hasCustomRenderer()
      {
        return false;
      }


    /**
     * {@inheritDoc}
     */
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem attributeValueItem)
      {
        return null;
      }


    /**
     * {@inheritDoc}
     */
    public boolean isConstrainedToEnumeration()
      {
        // Returns true, so the value is limited to the IDs in the list built by
        // getAttributeValueItems.
        return true;
      }


  }
