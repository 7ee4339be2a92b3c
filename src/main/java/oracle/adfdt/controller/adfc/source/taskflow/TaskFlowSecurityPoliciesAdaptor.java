/*
 * Policies adaptor for task-flow resources. It lists a project's bounded task flows as
 * PolicyTargets, but only at level 0, and expands each target into children: the page definitions
 * or pages used by its activities. It also supplies permission adapters, the accepted node type
 * and the panel's UI strings. Targets come from TaskFlowResourceInstanceFinder.toPolicyTarget,
 * which stores the TaskFlow as target source. populateChildren reads that source and then clears
 * it, so a target needs getTargets before it can be expanded, and only its first expansion sees
 * the task flow. Child lookup follows the same two-pass scheme as
 * TaskFlowResourceInstanceHelperImpl.getTaskFlowView.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.WebPageResourceInstanceHelperImpl;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public class TaskFlowSecurityPoliciesAdaptor extends PoliciesAdaptor {
  public TaskFlowSecurityPoliciesAdaptor() {
  }

  public String getResourceTypeName() {
    return TaskFlowResourceInstanceFinder.getResourceTypeName();
  }

  /**
   * Only level 0 has targets; every other level gets an empty list.
   */
  public ArrayList<PolicyTarget> getTargets(Project prj, int showLibraries, int level) {
    if (level == 0)
      return getTargets0(prj, showLibraries);

    return new ArrayList<PolicyTarget>();
  }

  /**
   * Any positive showLibraries counts as true. The whole loop shares one try, so an exception
   * stops the scan but keeps the targets gathered before it.
   */
  private ArrayList<PolicyTarget> getTargets0(Project prj, int showLibraries) {
    ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();
    try {
      List<URL> urls = TaskFlowResourceInstanceHelperImpl.getTaskFlowURLs(prj, showLibraries > 0);
      for (Iterator<URL> urlIterator = urls.iterator(); urlIterator.hasNext();) {
        URL url = urlIterator.next();
        Node node = NodeFactory.findOrCreate(url);
        PolicyTarget target = toTarget(prj, node);
        if (target != null) {
          // Jar-based targets get library level 1 and no node; project files get level 0 plus
          // their node.
          if ("jar".equals(url.getProtocol())) {
            target.setLibLevel(1);
          } else {
            target.setLibLevel(0);
            target.setNode(node);
          }
          targets.add(target);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return targets;
  }

  public PolicyTarget toTarget(Project project, Node node) {
    return TaskFlowResourceInstanceFinder.toPolicyTarget(project, node);
  }

  /**
   * Non-view activities get their page definitions as children right away, looked up first in the
   * design-time application, then in all applications. View activities are queued and resolved
   * after the loop. knownChildren, keyed by page definition usage path, lets an already known
   * child be added by its label instead of a new node.
   */
  public void populateChildren(Project prj, List<PolicyTarget> targets,
                               Map<Object, PolicyTarget> knownChildren) {
    Application currApp = ApplicationManager.findApplication(prj);
    HashMap<String, Application> applicationMap = new HashMap<String, Application>();
    List<Application> applications = null;
    List<Application> application = null;

    ArrayList<PolicyTarget> targetsURLs = new ArrayList<PolicyTarget>();
    ArrayList<URL> pageUrls = new ArrayList<URL>();
    for (PolicyTarget target : targets) {
      // Targets that already have children are skipped, so repeated calls do not add duplicates.
      if (target.getChildren() != null)
        continue;

      Object source = target.getTargetSource();
      if (source != null && source instanceof TaskFlow) {
        target.addChild((String) null);

        TaskFlow tf = (TaskFlow) source;
        Node targetNode = null;
        for (Activity activity : tf.getActivities()) {
          if (activity instanceof View) {
            URL pageUrl = activity.getReferrentURL();
            if (pageUrl != null) {
              targetsURLs.add(target);
              pageUrls.add(pageUrl);
            }
          } else {
            // The node is resolved once per target: the stored node, or else a node rebuilt from
            // the label, which the finder sets to the node URL. Jar targets carry no node and
            // always go through the label.
            if (targetNode == null) {
              targetNode = target.getNode();
              if (targetNode == null) {
                try {
                  URL url = new URL(target.getNodeLabel());
                  targetNode = NodeFactory.findOrCreate(url);
                } catch (Exception ex) {
                }
              }
            }
            if (targetNode != null && targetNode instanceof AdfcConfigNode) {
              // Lazily built once per call and shared by all targets; an empty list stands in when
              // there is no design-time application.
              if (application == null) {
                currApp = ApplicationManager.getDTApplication(prj);
                application = (currApp != null) ? Collections.singletonList(currApp) :
                  Collections.<Application>emptyList();
              }
              PageDefinition pagedef = PageDefinitionUtils.findPageDefinition(prj,
                                                                              (AdfcConfigNode) targetNode,
                                                                              tf.getId(),
                                                                              activity.getId(),
                                                                              application);
              if (pagedef == null) {
                if (applications == null) {
                  applications = ApplicationManager.findAllApplications(prj);
                }
                pagedef = PageDefinitionUtils.findPageDefinition(prj, (AdfcConfigNode) targetNode,
                                                                 tf.getId(), activity.getId(),
                                                                 applications);
              }
              if (pagedef != null) {
                target.addChild(JdevUtils.getPageDefinitionNode(pagedef));
              }
            }
          }
        }

        // Clearing the source drops the TaskFlow reference, and this target is not expanded from
        // the task flow again.
        target.setTargetSource(null);
      }
    }

    if (pageUrls.size() > 0) {
      ArrayList<String> uris = new ArrayList<String>();
      for (URL url : pageUrls) {
        uris.add(NodeManager.getInstance().getRelativePath(prj, url));
      }
      // Relative paths are built in pageUrls order, so sViewUris[i] matches pageUrls.get(i).
      String[] sViewUris = uris.toArray(new String[uris.size()]);

      // Either value may still be unset if no non-view activity was met, so both are filled before
      // the lookups.
      if (currApp == null) {
        currApp = ApplicationManager.getDTApplication(prj);
      }
      if (applications == null) {
        applications = ApplicationManager.findAllApplications(prj);
      }

      // targetsURLs and pageUrls are filled in pairs, so index i joins a target to one of its view
      // pages; a flow with three views appears three times.
      for (int i = 0; i < targetsURLs.size(); i++) {
        PolicyTarget target = targetsURLs.get(i);
        PageDefinitionUsage pdUsage =
            WebPageResourceInstanceHelperImpl.findPageDefinition(currApp, prj, applications,
                                                                 applicationMap, sViewUris[i],
                                                                 pageUrls.get(i));
        if (pdUsage != null) {
          // A usage whose path is already known is added by that child's node label rather than by
          // a new page definition node.
          if (knownChildren.containsKey(pdUsage.getPath())) {
            target.addChild(knownChildren.get(pdUsage.getPath()).getNodeLabel());
          } else {
            PageDefinition pdef = pdUsage.getPageDefinition();
            target.addChild(JdevUtils.getPageDefinitionNode(pdef));
          }
        } else {
          try {
            // Without a page definition usage, the page's URL string itself becomes the child.
            target.addChild(pageUrls.get(i).toString());
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    }
  }

  public ArrayList<PermissionAdapter> getPermissionAdapters(Project project) {
    return TaskFlowResourceInstanceHelperImpl.getTaskFlowPermissionAdapters(project);
  }

  /**
   * Only AdfcConfigNode instances count as task-flow nodes, matching getNodeClasses.
   */
  public boolean isNodeType(Object node) {
    return node instanceof AdfcConfigNode;
  }

  public Class[] getNodeClasses() {
    return new Class[] { AdfcConfigNode.class };
  }

  /**
   * The title, search-field title and column header are fetched from the resource bundle by
   * numeric key.
   */
  public String getTitle() {
    return AdfcSourceArb.getString(294);
  }

  public String getSearchFieldTitle() {
    return AdfcSourceArb.getString(296);
  }

  public String getColumnHeader() {
    return AdfcSourceArb.getString(295);
  }

  public String getHint() {
    return null;
  }

  public ArrayList<String> getTaskFlowViews(Collection<Project> projects, boolean showLibraries) {
    return TaskFlowResourceInstanceHelperImpl.getTaskFlowViews(projects, showLibraries);
  }

  private static String JAR_VIEW_URI = "jar!/";
}
