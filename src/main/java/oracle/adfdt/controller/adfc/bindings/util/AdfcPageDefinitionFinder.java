package oracle.adfdt.controller.adfc.bindings.util;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinder;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Used to look up the page definition for an activity in a task flow source file.
 */
public class AdfcPageDefinitionFinder implements PageDefinitionFinder
{
    public AdfcPageDefinitionFinder()
    {
        
    }
    /**
     * @param context
     * @param location - an Element inside the activity whose page definition is wanted.
     * @return the page definition associated with the containing activity
     */
    public PageDefinition findPageDefinition(Context context, Object location)
    {
        Node sourceNode = context.getNode();

        // Only task flow source nodes with an Element location are handled; anything else gives
        // null.
        if (sourceNode instanceof AdfcConfigNode && location instanceof Element)
        {

            JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
            // The location may be nested anywhere inside an activity; the activity is resolved by
            // walking up from it through the active XML model.
            ActivityContent activityContent = new ActivityContent(xmlModel, (Element) location);
            Activity activity = activityContent.getContainingActivity();

            // Locations outside any activity give null rather than an error.
            if (activity != null)
            {
                Project project = context.getProject();
                // The containing task flow id may be null or empty for an unbounded flow, which
                // selects the unbounded view path form.
                String taskFlowId = activity.getContainingTaskFlowId();
                String activityId = activity.getId();

                PageDefinition pageDefinition =
                    PageDefinitionUtils.findPageDefinition(project, (AdfcConfigNode) sourceNode,
                        taskFlowId, activityId);

                return pageDefinition;
            }
        }

        return null;
    }

    /**
     * @param context
     * @param location
     * @return the id value of the usage entry that references the page definition associated with the containing activity
     */
    public String findPageDefinitionUsageId(Context context, Object location)
    {
        Node sourceNode = context.getNode();

        // Same resolution as findPageDefinition, but it returns the usage id string instead of the
        // page definition object.
        if (sourceNode instanceof AdfcConfigNode && location instanceof Element)
        {
            JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
            ActivityContent activityContent = new ActivityContent(xmlModel, (Element) location);
            Activity activity = activityContent.getContainingActivity();

            if (activity != null)
            {
                Project project = context.getProject();
                String taskFlowId = activity.getContainingTaskFlowId();
                String activityId = activity.getId();

                String pageDefUsageId =
                    PageDefinitionUtils.findPageDefinitionUsageId(project, (AdfcConfigNode) sourceNode,
                        taskFlowId, activityId);

                return pageDefUsageId;
            }
        }

        return null;
    }
}
