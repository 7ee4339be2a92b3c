/*
 * Turns the bounded task flows of the given source projects into grantable resource instances for
 * a resource-grant finder. getResourceInstances walks each project's task-flow URLs and resolves
 * each one to an IDE node. The node then passes through toTarget, toPolicyTarget and the
 * TaskFlow-based toTarget, which builds a PolicyTarget backed by a
 * BoundedTaskFlowPermissionAdapter. Any step that returns null makes the URL silently skipped.
 * TaskFlowSecurityPoliciesAdaptor calls the static toPolicyTarget too, so both build targets the
 * same way.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectSourceFileUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.jazn.resourcegrants.FinderContext;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstance;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder;

public final class TaskFlowResourceInstanceFinder implements ResourceInstanceFinder {

  public Collection<ResourceInstance> getResourceInstances(FinderContext finderContext) {
    // The display option is forwarded to getTaskFlowURLs, which decides whether task flows from
    // libraries are listed.
    boolean showLibraries = finderContext.getDisplayOption("show-libraries");
    ArrayList<ResourceInstance> result = new ArrayList<ResourceInstance>();

    for (Project project : finderContext.getSourceProjects()) {
      List<URL> urls = AdfcProjectSourceFileUtils.getTaskFlowURLs(project, showLibraries, true);
      for (Iterator<URL> urlIterator = urls.iterator(); urlIterator.hasNext();) {
        // The try sits inside the loop, so a URL that throws is printed and skipped while the
        // remaining URLs are still processed.
        try {
          URL url = urlIterator.next();
          Node node = NodeFactory.findOrCreate(url);
          PolicyTarget target = toTarget(project, node);
          if (target != null) {
            // Task flows read from a jar are marked library level 1 and get no node; only project
            // files at level 0 keep their node.
            if ("jar".equals(url.getProtocol())) {
              target.setLibLevel(1);
            } else {
              target.setLibLevel(0);
              target.setNode(node);
            }
            TaskFlowResourceInstance inst = new TaskFlowResourceInstance(target);
            result.add(inst);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * This instance hook delegates to the static converter so the finder and the policies adaptor
   * produce identical targets.
   */
  public PolicyTarget toTarget(Project project, Node node) {
    return toPolicyTarget(project, node);
  }

  /**
   * Returns null for any node that is not an AdfcConfigNode and for any exception while loading
   * its model, so callers need only a null check.
   */
  public static PolicyTarget toPolicyTarget(Project prj, Node node) {
    try {
      if (!(node instanceof AdfcConfigNode))
        return null;

      XmlContext xmlContext = ((AdfcConfigNode) node).getXmlContext(prj);
      AbstractModel model = xmlContext.getActiveAbstractModel();
      TaskFlow tf = AdfcSingleViewUtils.getSingleTaskFlow(model);
      return toTarget(tf, node);
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * Only a bounded task flow with a TaskFlowId yields a target; anything else, including an
   * exception, gives null.
   */
  protected static PolicyTarget toTarget(TaskFlow tf, Node node) {
    try {
      if (tf == null || !(tf instanceof BoundedTaskFlow))
        return null;

      TaskFlowId tfid = tf.getTaskFlowId();
      if (tfid == null)
        return null;

      // Each target gets its own adapter over a new HashStructure, initialised from the task flow
      // before its permission name is read below.
      BoundedTaskFlowPermissionAdapter adapter =
          new BoundedTaskFlowPermissionAdapter(HashStructure.newInstance());
      adapter.init(tf);

      PolicyTarget target = new PolicyTarget(TaskFlowSecurityPoliciesAdaptor.class, adapter);
      target.setTargetSource(tf);
      target.setTargetName(tf.getId());
      target.setFullName(adapter.getPermissionName());
      // The node's URL string is kept as the label so the node can be found again from the URL
      // when the target carries no node.
      target.setNodeLabel(node.getURL().toString());

      // The path is the document name up to its last slash: "/WEB-INF/flows/a.xml" gives
      // "/WEB-INF/flows"; a name with no slash makes substring throw, and the catch returns null.
      String path = tfid.getDocumentName();
      path = path.substring(0, path.lastIndexOf("/"));
      target.setPath(path);
      return target;
    } catch (Exception ex) {
      return null;
    }
  }

  public static String getResourceTypeName() {
    return "TaskFlowResourceType";
  }

  /**
   * Holds copies of the target's strings taken at construction, so later changes to the target do
   * not show here.
   */
  private static class TaskFlowResourceInstance implements ResourceInstance {
    private String _resourceName;
    private String _displayName;
    private String _description;

    TaskFlowResourceInstance(PolicyTarget target) {
      _resourceName = target.getFullName();
      // A target named "flow-a" with path "/WEB-INF/flows" is displayed as
      // "flow-a(/WEB-INF/flows)".
      _displayName = target.getTargetName() + "(" + target.getPath() + ")";
      _description = target.getFullName();
    }

    public String getResourceName() {
      return _resourceName;
    }

    public String getDisplayName() {
      return _displayName;
    }

    public String getDescription() {
      return _description;
    }

    /**
     * Every task-flow instance can be granted, and none supplies its own icon.
     */
    public boolean isGrantable() {
      return true;
    }

    public Icon getIcon() {
      return null;
    }
  }
}
