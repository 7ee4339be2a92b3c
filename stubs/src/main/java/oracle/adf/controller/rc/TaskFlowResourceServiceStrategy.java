// Stands in for the framework runtime's resource-service strategy that lists a library's task flows.
package oracle.adf.controller.rc;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.URLDescriptor;

public class TaskFlowResourceServiceStrategy
{
  public static TaskFlowResourceServiceStrategy getInstance()
  {
    return INSTANCE;
  }

  public Collection<URLDescriptor> getResources(DescriptorContext context)
  {
    return getResources(context, false);
  }

  // The task flows listed in the library's META-INF/task-flow-registry.xml; none when it has no registry.
  public Collection<URLDescriptor> getResources(DescriptorContext context, boolean includeLibraryInternal)
  {
    Collection<URLDescriptor> resources = new ArrayList<URLDescriptor>();
    URL base = context.getBaseUrl();
    try (InputStream in = new URL(base, TaskFlowRegistry.FILE).openStream())
    {
      for (TaskFlowDescriptor descriptor : TaskFlowRegistry.read(in, base).getTaskFlowDescriptors())
      {
        if (includeLibraryInternal || !descriptor.isLibraryInternal())
        {
          resources.add(descriptor);
        }
      }
    }
    catch (IOException e)
    {
      // No readable registry: no task flows.
    }
    return resources;
  }

  private static final TaskFlowResourceServiceStrategy INSTANCE = new TaskFlowResourceServiceStrategy();
}
