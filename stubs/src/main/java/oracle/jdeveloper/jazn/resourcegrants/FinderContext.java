// Stands in for the host IDE's context of a resource instance search: the projects searched and display options.
package oracle.jdeveloper.jazn.resourcegrants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.model.Project;

public class FinderContext
{
  public FinderContext(Collection<Project> sourceProjects, Set<String> displayOptions)
  {
    mSourceProjects = new ArrayList<Project>(sourceProjects);
    mDisplayOptions = new HashSet<String>(displayOptions);
  }

  public Collection<Project> getSourceProjects()
  {
    return mSourceProjects;
  }

  public boolean getDisplayOption(String option)
  {
    return mDisplayOptions.contains(option);
  }

  private final Collection<Project> mSourceProjects;
  private final Set<String> mDisplayOptions;
}
