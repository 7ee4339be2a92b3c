/*
 * Static helpers that, for a set of projects, collect the permission adapters of their bounded
 * task flows and the URLs of the pages and page definitions those flows use. Both public
 * collectors loop over projects, fetch task-flow URLs through getTaskFlowURLs, and resolve each
 * URL to an AdfcConfigNode, its active model and its single task flow. getTaskFlowView works in
 * two passes. For non-view activities it looks up page definitions immediately. For view
 * activities it first gathers page URLs, then resolves them together through
 * WebPageResourceInstanceHelperImpl, falling back to the page URL. Application lists are fetched
 * lazily, once per call, and reused for every URL in it.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectSourceFileUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.WebPageResourceInstanceHelperImpl;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public final class TaskFlowResourceInstanceHelperImpl {

  /**
   * Results are concatenated project by project, in the order getTaskFlowView produces them for
   * each.
   */
  public static ArrayList<String> getTaskFlowViews(Collection<Project> projects,
                                                   boolean showLibraries) {
    ArrayList<String> views = new ArrayList<String>();
    for (Project project : projects) {
      List<URL> urls = getTaskFlowURLs(project, showLibraries);
      views.addAll(getTaskFlowView(project, urls));
    }
    return views;
  }

  /**
   * Single-project form; library task flows are always excluded here because showLibraries is
   * passed as false.
   */
  public static ArrayList<PermissionAdapter> getTaskFlowPermissionAdapters(Project project) {
    ArrayList<Project> projects = new ArrayList<Project>();
    projects.add(project);
    return getTaskFlowPermissionAdapters(projects, false);
  }

  public static ArrayList<PermissionAdapter> getTaskFlowPermissionAdapters(Collection<Project> projects,
                                                                           boolean showLibraries) {
    ArrayList<PermissionAdapter> adapters = new ArrayList<PermissionAdapter>();
    for (Project project : projects) {
      List<URL> urls = getTaskFlowURLs(project, showLibraries);
      adapters.addAll(getTaskFlowPermissionAdapters(project, urls));
    }
    return adapters;
  }

  /**
   * A URL contributes an adapter only when it resolves to an AdfcConfigNode whose single task flow
   * is bounded and has a TaskFlowId; a URL that throws is printed and skipped.
   */
  private static List<PermissionAdapter> getTaskFlowPermissionAdapters(Project project,
                                                                       List<URL> urls) {
    List<PermissionAdapter> adapters = new ArrayList<PermissionAdapter>();
    for (URL url : urls) {
      try {
        Node node = NodeFactory.findOrCreate(url);
        if (node instanceof AdfcConfigNode) {
          XmlContext xmlContext = ((AdfcConfigNode) node).getXmlContext(project);
          AbstractModel model = xmlContext.getActiveAbstractModel();
          TaskFlow tf = AdfcSingleViewUtils.getSingleTaskFlow(model);
          if (tf != null && tf instanceof BoundedTaskFlow) {
            TaskFlowId tfid = tf.getTaskFlowId();
            if (tfid != null) {
              BoundedTaskFlowPermissionAdapter adapter =
                  new BoundedTaskFlowPermissionAdapter(HashStructure.newInstance());
              adapter.init(tf);
              adapters.add(adapter);
            }
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return adapters;
  }

  /**
   * Within one project, page definitions of non-view activities are added during the scan. Entries
   * for view activities come after all of them, in the order their pages were met.
   */
  private static List<String> getTaskFlowView(Project project, List<URL> urls) {
    List<String> views = new ArrayList<String>();
    // Starts as the project's application and is replaced by the design-time application once a
    // non-view activity is met.
    Application currApp = ApplicationManager.findApplication(project);
    HashMap<String, Application> applicationMap = new HashMap<String, Application>();
    // application holds only the design-time application and is tried first; applications holds
    // all applications and is loaded only when that first lookup finds nothing.
    List<Application> applications = null;
    List<Application> application = null;

    ArrayList<URL> pageUrls = new ArrayList<URL>();
    for (URL url : urls) {
      try {
        Node node = NodeFactory.findOrCreate(url);
        if (node instanceof AdfcConfigNode) {
          XmlContext xmlContext = ((AdfcConfigNode) node).getXmlContext(project);
          AbstractModel model = xmlContext.getActiveAbstractModel();
          TaskFlow tf = AdfcSingleViewUtils.getSingleTaskFlow(model);
          if (tf != null && tf instanceof BoundedTaskFlow) {
            for (Activity activity : tf.getActivities()) {
              if (activity instanceof View) {
                URL pageUrl = activity.getReferrentURL();
                if (pageUrl != null) {
                  pageUrls.add(pageUrl);
                }
              } else {
                // Built once per call. When there is no design-time application, an empty list is
                // passed instead of null.
                if (application == null) {
                  currApp = ApplicationManager.getDTApplication(project);
                  application = (currApp != null) ? Collections.singletonList(currApp) :
                    Collections.<Application>emptyList();
                }
                PageDefinition pagedef = PageDefinitionUtils.findPageDefinition(project,
                                                                                (AdfcConfigNode) node,
                                                                                tf.getId(),
                                                                                activity.getId(),
                                                                                application);
                // Second attempt with every application of the project, fetched at most once per
                // call.
                if (pagedef == null) {
                  if (applications == null) {
                    applications = ApplicationManager.findAllApplications(project);
                  }
                  pagedef = PageDefinitionUtils.findPageDefinition(project, (AdfcConfigNode) node,
                                                                   tf.getId(), activity.getId(),
                                                                   applications);
                }
                if (pagedef != null) {
                  // The page definition is recorded by the URL string of its IDE node.
                  views.add(((Node) JdevUtils.getPageDefinitionNode(pagedef)).getURL().toString());
                }
              }
            }
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    // Second pass for view pages, run only when at least one view activity had a referenced URL.
    if (pageUrls.size() > 0) {
      ArrayList<String> uris = new ArrayList<String>();
      for (URL url : pageUrls) {
        // Relative paths are added in the same order as pageUrls, so index i of sViewUris always
        // matches pageUrls.get(i).
        uris.add(NodeManager.getInstance().getRelativePath(project, url));
      }
      String[] sViewUris = uris.toArray(new String[uris.size()]);

      // These may still be unset if no non-view activity was seen, so they are filled here before
      // the lookups.
      if (currApp == null) {
        currApp = ApplicationManager.getDTApplication(project);
      }
      if (applications == null) {
        applications = ApplicationManager.findAllApplications(project);
      }

      // Each page has its own try, so a failure drops only that page's entry.
      for (int i = 0; i < pageUrls.size(); i++) {
        try {
          PageDefinitionUsage pdUsage =
              WebPageResourceInstanceHelperImpl.findPageDefinition(currApp, project, applications,
                                                                   applicationMap, sViewUris[i],
                                                                   pageUrls.get(i));
          if (pdUsage != null) {
            PageDefinition pdef = pdUsage.getPageDefinition();
            views.add(((Node) JdevUtils.getPageDefinitionNode(pdef)).getURL().toString());
          } else {
            // When no page definition usage is found, the page's own URL is listed instead.
            views.add(pageUrls.get(i).toString());
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
    return views;
  }

  public static List<URL> getTaskFlowURLs(Project project, boolean showLibraries) {
    return AdfcProjectSourceFileUtils.getTaskFlowURLs(project, showLibraries);
  }

}
