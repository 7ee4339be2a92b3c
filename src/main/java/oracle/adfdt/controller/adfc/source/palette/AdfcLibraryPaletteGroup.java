package oracle.adfdt.controller.adfc.source.palette;

import java.io.IOException;
import java.util.Collection;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.controller.rc.TaskFlowResourceServiceStrategy;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;

/**
 * Default palette group implementation that contains a set of task flow palette items.
 */
public class AdfcLibraryPaletteGroup extends DefaultPaletteGroup
{
	/**
	 * Constructor.
	 * 
	 * @param name the palette group name.
	 * @param description the palette group description.
	 * @param descriptorContext the descriptor context used to retrieve the task flows.
	 * @param filterBasedOnUsesPageFragments whether or not to filter the task flows based on the usesPageFragment value.
	 * @param usesPageFragments the usesPageFragment value used to select which task flows to include.
	 */
	public AdfcLibraryPaletteGroup(
		String name, String description, DescriptorContext descriptorContext,
		boolean filterBasedOnUsesPageFragments, boolean usesPageFragments)
	{
		setName(name);
		setDescription(description);
		DefaultPaletteSection paletteSection = new DefaultPaletteSection();
		boolean paletteItemsExist = false;
		TaskFlowResourceServiceStrategy taskFlowResourceServiceStrategy =
			TaskFlowResourceServiceStrategy.getInstance();
        Collection<URLDescriptor> urlDescriptors =
        	taskFlowResourceServiceStrategy.getResources(descriptorContext);
        for (URLDescriptor urlDescriptor : urlDescriptors)
        {
			// Only task flow descriptors are considered; other resource types are ignored.
			if (urlDescriptor instanceof TaskFlowDescriptor)
			{
				TaskFlowDescriptor taskFlowDescriptor = (TaskFlowDescriptor)urlDescriptor;
				if (!TASK_FLOW_DEFINITION.equals(taskFlowDescriptor.getTaskFlowType()) || taskFlowDescriptor.isLibraryInternal())
				{
					// Only regards TASK_FLOW_DEFINITIONs that are visible outside the library. 
					continue;
				}
				try
        	    {
				    String taskFlowDescriptorName = taskFlowDescriptor.getName();
				    // Per-flow properties are looked up under the task flow folder followed by the
				    // descriptor name.
				    String[] descriptorNames =  {TASK_FLOW_RESOURCE_FOLDER, taskFlowDescriptorName};
				    // The package is everything before the last slash; for "a/b/flow.xml" it is
				    // "a/b". A name with no slash falls into the root package "".
				    int lastSlash = taskFlowDescriptorName.lastIndexOf('/');
				    final String packageName;
				    if (lastSlash >= 0)
				    {
				    	packageName = taskFlowDescriptorName.substring(0, lastSlash);
				    }
				    else
				    {
				    	packageName = "";
				    }
				    // A flow is listed only when both its descriptor and its package are visible.
				    // When filtering is on, the flow's usesPageFragments value must also match.
				    if (descriptorContext.isDescriptorVisible(descriptorNames, false /* isPackageDescriptor */) &&
				   		descriptorContext.isPackageVisible(packageName, true /* isDescriptorPackage */) &&
				   		(!filterBasedOnUsesPageFragments || (usesPageFragments == taskFlowDescriptor.usesPageFragments())))
				    {
				    	// The library's own name and tooltip properties take precedence over the
				    	// values in the descriptor.
				    	String taskFlowDisplayName = descriptorContext.getString(descriptorNames, NAME_PROP_KEY);
				    	if (taskFlowDisplayName == null)
				    	{
				    		taskFlowDisplayName = taskFlowDescriptor.getTaskFlowDisplayName();
				    	}
				    	String taskFlowDescription = descriptorContext.getString(descriptorNames, TOOLTIP_PROP_KEY);
				    	if (taskFlowDescription == null)
				    	{
				    		taskFlowDescription = taskFlowDescriptor.getTaskFlowDescription();
				    	}
                        TaskFlowPaletteItem taskFlowPaletteItem = new TaskFlowPaletteItem(
                            taskFlowDisplayName, taskFlowDescription, 
                            taskFlowDescriptor.getIcon(), 
                            "/" + taskFlowDescriptor.getTaskFlowPath(), taskFlowDescriptor.getTaskFlowId(), 
                            BoundedTaskFlowType.TASK_FLOW_DEFINITION,
                            taskFlowDescriptor.usesPageFragments(),
                            taskFlowDescriptor.isTrain(),
                            taskFlowDescriptor.getInputParameters());
					    paletteSection.addItem(taskFlowPaletteItem);
					    paletteItemsExist = true;
				    }
                }
                catch (IOException e)
                {
                    // It is non-fatal if we fail to find a resource.  
                }
            }
        }
        // The section is added only when at least one item exists, so an empty library produces a
        // group with no sections.
        if (paletteItemsExist)
		{
        	addSection(paletteSection);
		}
	}
   
    private static final String TASK_FLOW_DEFINITION = "task-flow-definition"; //$NON-NLS-1$
    private static final String TASK_FLOW_RESOURCE_FOLDER = "ADF_TaskFlow"; //$NON-NLS-1$
	private static final String NAME_PROP_KEY = "name";
	private static final String TOOLTIP_PROP_KEY = "tooltip";
}
