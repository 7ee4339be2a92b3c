/*
 * A palette item for one task flow call. The constructor sets the display name, tooltip, icon,
 * item id and provider id, and puts the call details into the item's generic data map under fixed
 * keys. The typed getters read those details back by casting the stored values.
 */
package oracle.adfdt.controller.adfc.source.palette;

import java.util.Map;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowUtils;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.palette2.DefaultPaletteItem;

/**
 * A simple extension to the default palette item that allows us to store the necessary
 * information for task flow calls.
 */
public class TaskFlowPaletteItem extends DefaultPaletteItem
{
    TaskFlowPaletteItem(String name, String description, 
        Icon icon,
        String taskFlowPath,
        String taskFlowId,
        BoundedTaskFlowType boundedTaskFlowType,
        boolean usesPageFragments,
        boolean train,
        Map<String, String> inputParameters)
    {
        // For the path "/WEB-INF/flow.xml" and the id "flow", the item id is
        // "__TaskFlowPaletteItem-/WEB-INF/flow.xml#flow".
        String itemId = FastMessageFormat.formatMessage(ITEM_ID_FORMAT, taskFlowPath, taskFlowId);
        if (name != null)
        {
            setName(name);
        }
        else
        {
            // Without a display name, the task flow id is shown instead.
            setName(taskFlowId);
        }
        setDescription(TaskFlowUtils.formExpandedToolTipText(taskFlowPath, taskFlowId, description, 
            boundedTaskFlowType, usesPageFragments));
        setIcon(icon);
        setItemId(itemId);
        // This provider id ties the item to the libraries palette provider.
        setProviderId(AdfcLibrariesPaletteConstants.PROVIDER_ID);
        setData(DOCUMENT_REFERENCE_KEY, taskFlowPath);
        setData(TASK_FLOW_ID_KEY, taskFlowId);
        setData(BOUNDED_TASK_FLOW_TYPE_KEY, boundedTaskFlowType);
        // The boolean is stored boxed, which is why usesPageFragments and isTrain cast the value
        // back to Boolean.
        setData(USES_PAGE_FRAGMENTS_KEY, usesPageFragments);
        setData(TRAIN_KEY, train);
        setData(INPUT_PARAMETERS_KEY, inputParameters);
    }

    public String getDocumentReference()
    {
        return (String)getData(DOCUMENT_REFERENCE_KEY);
    }

    public String getTaskFlowId()
    {
        return (String)getData(TASK_FLOW_ID_KEY);
    }

    public BoundedTaskFlowType getBoundedTaskFlowType()
    {
        return (BoundedTaskFlowType)getData(BOUNDED_TASK_FLOW_TYPE_KEY);
    }

    public boolean usesPageFragments()
    {
        return (Boolean)getData(USES_PAGE_FRAGMENTS_KEY);
    }

    public boolean isTrain()
    {
        return (Boolean)getData(TRAIN_KEY);
    }

    public Map<String, String> getInputParameters()
    {
        // The cast is unchecked and relies on the constructor having stored a Map<String, String>
        // under this key.
        return (Map<String, String>)getData(INPUT_PARAMETERS_KEY);
    }

    private static final String ITEM_ID_FORMAT = "__TaskFlowPaletteItem-{0}#{1}"; //$NON-NLS-1$
    private static final String DOCUMENT_REFERENCE_KEY = "__documentReference"; //$NON-NLS-1$
    private static final String TASK_FLOW_ID_KEY = "__taskFlowId"; //$NON-NLS-1$
    private static final String BOUNDED_TASK_FLOW_TYPE_KEY = "__boundedTaskFlowType"; //$NON-NLS-1$
    private static final String USES_PAGE_FRAGMENTS_KEY = "__usesPageFragments"; //$NON-NLS-1$
    private static final String TRAIN_KEY = "__train"; //$NON-NLS-1$
    private static final String INPUT_PARAMETERS_KEY = "__inputParameters"; //$NON-NLS-1$
}
