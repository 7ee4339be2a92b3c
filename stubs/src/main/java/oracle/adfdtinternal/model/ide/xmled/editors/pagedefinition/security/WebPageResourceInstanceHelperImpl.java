// Stands in for the data-binding design time's lookup of a web page's page definition.
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.model.Project;

public class WebPageResourceInstanceHelperImpl
{
  // The usage the page map of the current application, else of another application, gives the view URI.
  public static PageDefinitionUsage findPageDefinition(Application current, Project project,
                                                       List<Application> applications,
                                                       HashMap<String, Application> applicationMap,
                                                       String viewUri, URL pageUrl)
  {
    List<Application> candidates = new ArrayList<Application>();
    if (current != null)
    {
      candidates.add(current);
    }
    if (applications != null)
    {
      candidates.addAll(applications);
    }
    for (Application application : candidates)
    {
      String usageId = application.findPageMapEntry(viewUri);
      PageDefinitionUsage usage = usageId == null ? null : application.findPageDefinitionUsage(usageId);
      if (usage != null)
      {
        return usage;
      }
    }
    return null;
  }
}
