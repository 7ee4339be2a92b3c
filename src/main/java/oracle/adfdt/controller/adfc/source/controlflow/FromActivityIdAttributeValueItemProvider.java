/*
 * Supplies the choices for a from-activity-id property. It starts from the owner element, finds
 * the task flow that contains it and reads the activities of that task flow's merged view. Each
 * activity that can originate control flow rules becomes one item, using its id as the value and
 * its small icon. The other methods keep the default rendering, so no custom renderer is supplied,
 * and they report that the value is not constrained to the listed items.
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
 * Provides the list of AttributeValueItems for the from-activity-id property
 */
public class FromActivityIdAttributeValueItemProvider extends BaseAttributeValueItemProvider
{

    // @Override
    public List getAttributeValueItems()
    {
        List attributeValueItems = new LinkedList();
        Element taskFlowContentElement = getOwnerElement();
        if (taskFlowContentElement != null)
        {
            // The owner element is wrapped only to reach its containing task flow. A missing owner
            // element or a missing task flow leaves the list empty.
            BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(getXmlModel(), taskFlowContentElement);
            TaskFlow taskFlow = taskFlowContent.getContainingTaskFlow();
            if (taskFlow != null)
            {
                // Activities are read through the merged view rather than from the task flow
                // directly.
                MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlow);
                List<Activity> activities = mergedTaskFlow.getActivities();                
                for (Activity activity : activities)
                {
                    // Activities that cannot start a control flow rule are skipped, so they are
                    // never offered as a from-activity-id.
                    if (activity.canOriginateControlFlowRules())
                    {
                        String activityId = activity.getId();
                        
                        Icon activityIcon = activity.getStandardSmallIcon();
                        AttributeValueItem oneAttributeValueItem = new DefaultAttributeValueItem(activityId, activityIcon);
                        attributeValueItems.add(oneAttributeValueItem);
                    }
                }
                
            }
        }
        
        // An empty list, not null, is returned when nothing qualifies.
        return attributeValueItems;
    }

    // @Override
    public boolean hasCustomRenderer()
    {
        // no custom cell renderer is needed for the default behavior of showing the
        // activity with the icon next to it
        return false;
    }

    // @Override
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
    {
        // Null matches hasCustomRenderer returning false.
        return null;
    }

    // @Override
    public boolean isConstrainedToEnumeration()
    {
        return false;
    }
}
