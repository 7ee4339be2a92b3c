// Stands in for the data-binding design time's adaptor of a resource type to the security policies editor.
package oracle.adfdtinternal.model.ide.security.panel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public abstract class PoliciesAdaptor
{
  public abstract String getResourceTypeName();

  public abstract ArrayList<PolicyTarget> getTargets(Project project, int showLibraries, int level);

  public abstract PolicyTarget toTarget(Project project, Node node);

  public abstract void populateChildren(Project project, List<PolicyTarget> targets,
                                        Map<Object, PolicyTarget> knownChildren);

  public abstract ArrayList<PermissionAdapter> getPermissionAdapters(Project project);

  public abstract boolean isNodeType(Object node);

  public abstract Class[] getNodeClasses();

  public abstract String getTitle();

  public abstract String getSearchFieldTitle();

  public abstract String getColumnHeader();

  public abstract String getHint();
}
