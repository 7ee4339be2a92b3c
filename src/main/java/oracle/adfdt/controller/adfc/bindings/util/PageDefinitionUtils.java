package oracle.adfdt.controller.adfc.bindings.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.PageToTaskFlowIndex;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.PageMap;
import oracle.adfdt.model.objects.PageMapEntry;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Static helpers that find, create, move and delete page definitions for task flow activities. The
 * view path is the key into the application's page map.
 */
public final class PageDefinitionUtils {
  // Class cannot be instantiated.
  private PageDefinitionUtils() {
  }

  /**
   * Logger.
   */
  private static final Logger LOGGER = Logger.getLogger(PageDefinitionUtils.class.getName());

  /**
   * Leading slash character.
   */
  private static final String LEADING_SLASH = "/";

  /**
   * XML file name extension.
   */
  private static final String XML_EXTENSION = ".xml";

  /**
   * Finds the page definition usage already identified for the specified activity. The method returns the id of the 
   * page definition usage found in the page map of any of the project's applications.
   * 
   * @param project  project that contains the activity
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @return the id identifying the page definition usage, if it is found in the page map,
   *         or null otherwise
   */
  public static String findPageDefinitionUsageId(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId) {
    // Form the view path.

    String viewPath = formViewPath(project, sourceNode, taskFlowId, activityId);
    if (viewPath != null) {
      List<Application> applications = ApplicationManager.findAllApplications(project);
      // Applications are checked in the order returned, and the first page map hit is used.
      for (Application application : applications) {
        // Check to see whether a page definition usage has been associated with the view path in the page map of the 
        // application.

        String pageDefinitionUsageId = application.findPageMapEntry(viewPath);
        if (pageDefinitionUsageId != null) {
          return pageDefinitionUsageId;
        }
      }
    }
    return null;
  }

  /**
   * Finds the page definition already identified for the specified activity. The page definition is found based on
   * the association held in the application's page map. The page definition file itself is represented by the
   * returned page definition object.
   * 
   * This method searches only the DT application of the project.
   * 
   * @param project
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @return the instance of PageDefinition for the activity, if it can be found,
   *         or null otherwise
   */
  public static PageDefinition findPageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId) {
    return findPageDefinition(project, sourceNode, taskFlowId, activityId, 
                              false);
  }

  /**
   * Finds the page definition already identified for the specified activity. The page definition is found based on
   * the association held in the application's page map. The page definition file itself is represented by the
   * returned page definition object.
   * 
   * @param project
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @param searchAllApps  true to search all applications of the project, false to search only the DT application
   * @return the instance of PageDefinition for the activity, if it can be found,
   *         or null otherwise
   */
  public static PageDefinition findPageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId, boolean searchAllApps) {
    // Form the view path used as the key in the page map.

    String viewPath = formViewPath(project, sourceNode, taskFlowId, activityId);
    if (viewPath != null) {
      // The default search covers only the DT application. When all applications are searched, the
      // first match in the list order wins.
      if (!searchAllApps) {                    
        // Check to see whether a page definition has been associated with the view path in the page map of the 
        // application.

        Application application = ApplicationManager.getDTApplication(project);
        if (application != null) {
          return findPageDefinition(application, viewPath);
        }
      } else {
        List<Application> applications = ApplicationManager.findAllApplications(project);
        for (Application application : applications) {
          PageDefinition pdef = findPageDefinition(application, viewPath);
          if (pdef != null) {
            return pdef;
          }
        }
      }
    }
    return null;
  }

  /**
   * Finds the page definition already identified for the specified activity. The page definition is found based on
   * the association held in the application's page map. The page definition file itself is represented by the
   * returned page definition object.
   * 
   * @param project
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @param applications The list of Application objects to search for the page definition usage
   *                     associated with the view path.
   * @return the instance of PageDefinition for the activity, if it can be found,
   *         or null otherwise
   */
  public static PageDefinition findPageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId, List<Application> applications) {
    // Form the view path used as the key in the page map.

    String viewPath = formViewPath(project, sourceNode, taskFlowId, activityId);
    if (viewPath != null) {
      // A null list of applications is treated like an empty one and yields null.
      if (applications != null) {
        for (Application application : applications) {
          PageDefinition pdef = findPageDefinition(application, viewPath);
          if (pdef != null) {
            return pdef;
          }
        }
      }
    }
    return null;
  }

  /**
   * Finds the page definition already identified for the specified activity or creates a new page definition if one
   * cannot be found. The page definition is found based on the association held in the application's page map. New
   * page definitions are created with the skip validation flag enabled.
   * 
   * @param project
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @return the instance of PageDefinition for the activity, or a newly created page definition,
   *         or null if the view path or the DT application could not be determined
   */
  public static PageDefinition findOrCreatePageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId) {
    // Form the view path used as the key in the page map.

    String viewPath = formViewPath(project, sourceNode, taskFlowId, activityId);
    if (viewPath == null) {
      return null;
    }

    // Check to see whether a page definition has been associated with the view path in the page map of the
    // application.

    Application application = ApplicationManager.getDTApplication(project);
    if (application != null) {
      String pageDefinitionUsageId = application.findPageMapEntry(viewPath);
      if (pageDefinitionUsageId != null) {
        PageDefinitionUsage pageDefinitionUsage = application.findPageDefinitionUsage(pageDefinitionUsageId);
        if (pageDefinitionUsage != null) {
          // An existing usage is reused even when its page definition file has to be created.
          PageDefinition pageDefinition = pageDefinitionUsage.findOrCreatePageDefinition();
          return pageDefinition;
        }
      }

      // No page definition has been associated with the view path in the page map. Create a new page definition
      // usage for the view path, then find or create a page definition for the usage and return it.

      String pageDefinitionPath = formPageDefinitionPath(project, application, viewPath, sourceNode.getURL(), taskFlowId,
          activityId);

      // Create the page definition usage.

      PageDefinitionUsage pageDefinitionUsage = PageDefinitionManager.findOrCreatePageDefinitionUsageFromPath(project,
          viewPath, pageDefinitionPath);
      PageDefinition pageDefinition = pageDefinitionUsage.findOrCreatePageDefinition();
      // Only newly created page definitions get skip validation. A definition found through the
      // page map is returned unchanged.
      pageDefinition.setSkipValidation(true);
      return pageDefinition;
    }
    return null;
  }

  /**
   * Moves a page definition to another activity. The contents of the old page definition are copied into the page
   * definition of the new activity, and the old page definition is deleted.
   * 
   * @param project
   * @param sourceNode node for the activity's page or fragment source
   * @param taskFlowId identifier for task flow that contains the activity
   * @param oldActivityId old identifier for activity
   * @param newActivityId new identifier for activity whose page definition is being moved to
   * @return the new page definition, or null if there was no page definition for the old activity
   */
  public static PageDefinition renamePageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String oldActivityId, String newActivityId) {
    // The old page definition must be found before anything changes. Its contents are copied into
    // the new one before the old entry, usage and file are deleted, because the copy reads the old
    // element.
    PageDefinition oldPageDefinition = findPageDefinition(project, sourceNode, taskFlowId, oldActivityId);
    if (oldPageDefinition != null) {
      PageDefinition newPageDefinition = findOrCreatePageDefinition(project, sourceNode, taskFlowId, newActivityId);
      copyPageDefinitionContents(project, oldPageDefinition, newPageDefinition);
      
      // Delete the old page definition.

      deletePageDefinition(project, sourceNode, taskFlowId, oldActivityId);
      
      return newPageDefinition;
    }
    return null;
  }

  /**
   * Moves a page definition to a different task flow. The contents of the old page definition are copied into the page
   * definition for the new task flow, and the old page definition is deleted.
   * 
   * @param project
   * @param sourceNode node for the activity's page or fragment source
   * @param oldTaskFlowId old identifier for task flow
   * @param newTaskFlowId new identifier for task flow that contains the activity and whose page definition is being
   *        moved to
   * @param activityId identifier for the activity
   * @return the new page definition, or null if there was no page definition for the old task flow
   */
  public static PageDefinition renamePageDefinition2(Project project, AdfcConfigNode sourceNode, String oldTaskFlowId,
      String newTaskFlowId, String activityId) {
    // The order is the same as in renamePageDefinition: find the old one, create the new one,
    // copy, then delete the old one.
    PageDefinition oldPageDefinition = findPageDefinition(project, sourceNode, oldTaskFlowId, activityId);
    if (oldPageDefinition != null) {
      PageDefinition newPageDefinition = findOrCreatePageDefinition(project, sourceNode, newTaskFlowId, activityId);
      copyPageDefinitionContents(project, oldPageDefinition, newPageDefinition);
      
      // Delete the old page definition.

      deletePageDefinition(project, sourceNode, oldTaskFlowId, activityId);

      return newPageDefinition;
    }
    return null;
  }

  /**
   * Deletes the page definition for the activity. The page map entry and page definition usage are both removed from
   * the application, and the corresponding page definition file is deleted from the file system.
   * 
   * @param project
   * @param sourceNode node for the activity's page or fragment source
   * @param taskFlowId identifier for task flow that contains the activity
   * @param activityId identifier for the activity
   */
  public static void deletePageDefinition(Project project, AdfcConfigNode sourceNode, String taskFlowId,
      String activityId) {
    // Form the view path.

    String viewPath = formViewPath(project, sourceNode, taskFlowId, activityId);

    // Check to see whether a page definition usage has been associated with the view path in the page map of the 
    // application.

    Application application = ApplicationManager.getDTApplication(project);
    if (application != null) {
      String pageDefinitionUsageId = application.findPageMapEntry(viewPath);
      if (pageDefinitionUsageId != null) {
        PageDefinitionUsage pageDefinitionUsage = application.findPageDefinitionUsage(pageDefinitionUsageId);
        if (pageDefinitionUsage != null) {
          // The page map entry and the usage are removed first. The file is then deleted only when
          // the usage returns a loaded page definition, since its URL comes from that object's
          // node.
          application.removePageMapEntry(viewPath);
          application.removePageDefinitionUsage(pageDefinitionUsage);
          
          PageDefinition pageDefinition = pageDefinitionUsage.getPageDefinition();
          if (pageDefinition != null) {            
            URL pageDefinitionUrl = ((NodeObject)pageDefinition.getNodeObjectAsObject()).getNode().getURL();
            URLFileSystem.delete(pageDefinitionUrl);
          }
        }
      }
    }
  }

  /**
   * Finds the bounded task flow that references the page definition, based on the source path, task flow ID and
   * activity ID encoded in the page definition name.
   * 
   * @param project
   * @param pageDefinition
   * @return the bounded task flow that references the page definition, or null if none can be found
   */
  public static TaskFlow findReferringBoundedTaskFlow(Project project, PageDefinition pageDefinition) {
    String pageDefinitionFullName = pageDefinition.getFullName();
    int pageDefinitionFullNameLength = pageDefinitionFullName.length();
    
    // Split the name on underscores.
    
    if (pageDefinitionFullName.endsWith(PAGE_DEFINITION_NAME_SUFFIX)) {
      int firstUnderscore = pageDefinitionFullName.indexOf('_');
      if (firstUnderscore >= 0 && firstUnderscore < pageDefinitionFullNameLength) {
        String scrubbedPath = pageDefinitionFullName.substring(0, firstUnderscore); 
        // The task flow ID ends at the second underscore, so every later underscore belongs to the
        // activity ID.
        int secondUnderscore = pageDefinitionFullName.indexOf('_', firstUnderscore + 1);
        if (secondUnderscore >= 0 && secondUnderscore < pageDefinitionFullNameLength) {
          // Scrubbing turned each '/' into '.', so the path is rebuilt by turning each '.' back
          // into '/'.
          String path = unscrubPath(scrubbedPath);
          String taskFlowId = pageDefinitionFullName.substring(firstUnderscore + 1, secondUnderscore);
          // Cutting PAGE_DEFINITION_NAME_SUFFIX_LENGTH characters off the end removes the trailing
          // "PageDef", leaving only the activity ID.
          String activityId = pageDefinitionFullName.substring(secondUnderscore + 1, pageDefinitionFullNameLength - 
              (PAGE_DEFINITION_NAME_SUFFIX_LENGTH));
          AdfcConfigNode projectIdeNode = AdfcProjectNodeUtils.getProjectNode(project, path, taskFlowId, activityId);
          if (projectIdeNode != null) {
            Document document = new Document(projectIdeNode.getXmlContext(project));
            TaskFlow referringBoundedTaskFlow = document.getBoundedTaskFlow(taskFlowId);
            return referringBoundedTaskFlow;
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Returns the view path that the page map of the DT application associates with the page definition.
   * 
   * @param project the project whose bindings hold a reference to the page definition
   * @param pageDefNode the structure node for the page definition
   * @return the view path for the page definition, or null if none can be found
   */
  private static String getViewPathForPageDef(Project project, BindingContainerXmlNode pageDefNode) {
    PageDefinition pageDefinition = pageDefNode.getContainer();
    String pageDefinitionFullName = pageDefinition.getFullName();

    Application application = ApplicationManager.getDTApplication(project);
    
    if (application != null) {
      PageDefinitionUsage pgDefUsage = application.getPageDefinitionUsageWithPath(pageDefinitionFullName);
      
      if (pgDefUsage != null) {
        String pgDefUsageId = pgDefUsage.getId();

        if (pgDefUsageId != null) {
          PageMap pageMap = application.getPageMap();
          
          if (pageMap != null) {
            ArrayList<PageMapEntry> entries = pageMap.getEntries();
            
            for (PageMapEntry entry : entries) {
              String usageId = entry.getPageDefinitionId();
              
              // The view path is the path of the first page map entry that points to the usage
              // whose path matches this page definition's full name.
              if (usageId != null && usageId.equals(pgDefUsageId)) {
                return entry.getPath();
              }
            }
          }
        }
      }
    }
    
    return null;
  }

  /**
   * Returns the task flows, if any, that refer to the specified page definition.
   * 
   * @param context context for this request, providing access to the project
   * @param pageDefNode the structure node for the page definition
   * @return the referring task flows, if any, in the form of a Collection
   */
  public static Collection<TaskFlow> findReferringTaskFlows(Context context, BindingContainerXmlNode pageDefNode) {
    // Find the project that holds the page definition node.
    
    Project project = context.getProject();

    // Start with an empty list of task flows.
    
    LinkedList<TaskFlow> taskFlows = new LinkedList<TaskFlow>();

    // Find the view path that references the page definition.
    
    String viewPath = getViewPathForPageDef(project, pageDefNode);
    
    if (viewPath != null) {
      // Find the page or fragment referenced by the view path.
      // Remember that the view path can be of the form 
      //
      //  <source-path>[#<fragment-id>]@[task-flow-id]
      
      String relativeSourcePath = viewPath;
      int hashIndex = viewPath.indexOf('#');
      
      // A '#' at index 0 or missing leaves the whole view path as the source path.
      if (hashIndex > 0) {
        relativeSourcePath = viewPath.substring(0, hashIndex);
      }
      
      AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(project);
      URL sourceUrl = sourceLocationUtils.getURLForRootRelativeSourceFileName(project, relativeSourcePath);
      
      if (URLFileSystem.exists(sourceUrl)) {
        // Get the node for the source referenced by the view path. We can use the node to find the task flows that
        // reference this page.

        Node sourceNode = null;
        
        // If the node cannot be created it stays null, and neither branch below then adds any task
        // flow.
        try {
          sourceNode = NodeFactory.findOrCreate(sourceUrl);
        } catch (IllegalAccessException e) {
          // The node stays null.
        } catch (InstantiationException e) {
          // The node stays null.
        }

        // handle the case of referring task flows for both the JSP/JSPX case and the NMC page case.

        AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();

        Class nmcNodeClass = nmcInteractions.getNmcNodeClass();

        // For JSP/JSPX or NMC pages, the page index is searched and only bounded task flows are
        // kept. The NMC check is skipped when no NMC node class is available.
        if ((sourceNode instanceof JspSourceNode) || (sourceNode != null && nmcNodeClass != null &&
            nmcNodeClass.isAssignableFrom(sourceNode.getClass()))) {
          // A JSP/JSPX page is referenced by the view path, or else an NMC page.

          // Keep only the bounded task flows among those that reference the page.
          
          PageToTaskFlowIndex pageToTaskFlowIndex = PageToTaskFlowIndex.getInstance();
          Collection<TaskFlow> referringTaskFlows = pageToTaskFlowIndex.findReferringTaskFlows(context, 
                                                                                              sourceNode.getURL());

          for (TaskFlow referringTaskFlow : referringTaskFlows) {
            if (referringTaskFlow instanceof BoundedTaskFlow) {
              taskFlows.add(referringTaskFlow);
            }
          }
        } else if (sourceNode instanceof AdfcConfigNode) {
          AdfcConfigNode adfcConfigNode = (AdfcConfigNode) sourceNode;
          
          // The bounded task flow is identified by the part of the view path after the '#', up to any '@'.
          
          String taskFlowId = null;
          int atIndex = viewPath.indexOf('@', hashIndex);
          
          if (atIndex > hashIndex) {
            taskFlowId = viewPath.substring(hashIndex + 1, atIndex);
          } else {
            taskFlowId = viewPath.substring(hashIndex + 1);
          }
          
          Document document = new Document(adfcConfigNode.getXmlContext(project));
          TaskFlow referringBoundedTaskFlow = document.getBoundedTaskFlow(taskFlowId);
          
          // When no bounded task flow matches, the result stays empty rather than null.
          if (referringBoundedTaskFlow != null) {
            taskFlows.add(referringBoundedTaskFlow);
          }
        }
      }
    }
  
    return taskFlows;
  }

  /**
   * Finds the page definition associated with the view path in the page map of the specified application.
   * 
   * @param application the application to search for the page definition usage associated with the view path
   * @param viewPath  the viewPath to search for in the specified application
   * @return the instance of PageDefinition for the view path, if it can be found,
   *         or null otherwise
   */
  private static PageDefinition findPageDefinition(Application application, String viewPath) {
    // Check to see whether a page definition has been associated with the view path in the page map of the 
    // application.

    String pageDefinitionUsageId = application.findPageMapEntry(viewPath);
    if (pageDefinitionUsageId != null) {
      PageDefinitionUsage pageDefinitionUsage = application.findPageDefinitionUsage(pageDefinitionUsageId);
      if (pageDefinitionUsage != null) {
        PageDefinition pageDefinition = pageDefinitionUsage.getPageDefinition();
        return pageDefinition;
      }
    }
    return null;
  }

  /**
   * Returns the default path for a new page definition. The page definition file name is formed from the source file
   * name, the task flow ID and the activity ID, with a suffix of PageDef.xml.
   * 
   * @param project
   * @param application
   * @param viewPath
   * @param sourceUrl
   * @param taskFlowId
   * @param activityId
   * @return the default page definition path
   */
  private static String formPageDefinitionPath(Project project, Application application, String viewPath, URL sourceUrl,
      String taskFlowId, String activityId) {
    // Form the default page definition base name.
    // The source file name is prepended to the task flow identifier, and the task flow identifier to the activity
    // identifier. Any invalid characters are replaced. The format is:
    //
    // <source-file-name>_<task-flow-id>_<activity-id>PageDef.xml
    //
    // If there is no task flow identifier, because the activity is in an unbounded task flow, then we will use
    // the value UNBOUNDED_TASK_FLOW_ID_FOR_PAGE_DEFINITION_PATH instead.

    String sourceFileName = URLFileSystem.getFileName(sourceUrl);

    String scrubbedSourceFileName = scrubPath(sourceFileName);
    String scrubbedTaskFlowId;
    if (taskFlowId != null && taskFlowId.length() > 0) {
      scrubbedTaskFlowId = scrubId(taskFlowId);
    } else {
      // Unbounded task flows have no ID, so "_" keeps the three-part underscore layout of the
      // name.
      scrubbedTaskFlowId = UNBOUNDED_TASK_FLOW_ID_FOR_PAGE_DEFINITION_PATH;
    }
    String scrubbedActivityId = scrubId(activityId);
    String documentFileName = FastMessageFormat.formatMessage(PAGE_DEFINITION_NAME_FORMAT,
        new Object[] {
          scrubbedSourceFileName, 
          scrubbedTaskFlowId, 
          scrubbedActivityId });

    URL baseUrl = URLFileSystem.getParent(sourceUrl);
    URL documentUrl = URLFactory.newURL(baseUrl, documentFileName);

    String pageDefinitionPath = PageDefinitionManager.createDefaultName(project, application, viewPath, documentUrl);
    return pageDefinitionPath;
  }

  /**
   * Forms the view path that is associated with or will be associated with an activity's page definition file. The view
   * path is what's used as a unique key to identify the page definition file being associated with an activity. It
   * can be of the following form:
   * 
   * <source-path>[#<fragment-id>][@<task-flow-id>]
   * 
   * @param project
   * @param sourceNode  node for the page or fragment source referenced in the activity
   * @param taskFlowId  the identifier for the task flow that contains the activity
   * @param activityId  identifier for the activity
   * @return the view path, or null if it could not be formed
   */
  private static String formViewPath(Project project, AdfcConfigNode sourceNode, String taskFlowId, String activityId) {
    String viewPath = null;
    try {
      // An IOException is logged and turned into a null view path. Every caller treats a null view
      // path as "not found".
      viewPath = AdfcBindingsUtils.formViewPath(project, sourceNode, taskFlowId, activityId);
    } catch (IOException e) {
      LOGGER.log(Level.WARNING,
          e.getMessage());
    }
    return viewPath;
  }

  /**
   * Removes any leading / and terminating .xml extension and cleans the specified path.
   * 
   * @param path
   * @return the scrubbed path
   */
  private static String scrubPath(String path) {
    int startIndex;
    // Only one leading slash is removed, and only a trailing ".xml" is stripped. Other extensions
    // are kept and cleaned, so ".jspx" becomes "_jspx".
    if (path.startsWith(LEADING_SLASH)) {
      startIndex = 1;
    } else {
      startIndex = 0;
    }
    int endIndex;
    if (path.endsWith(XML_EXTENSION)) {
      endIndex = path.length() - XML_EXTENSION_LENGTH;
    } else {
      endIndex = path.length();
    }
    String scrubbedPath = path.substring(startIndex, endIndex);
    return clean(scrubbedPath);
  }

  /**
   * Unscrubs the path by converting '.' characters back to '/'.
   */
  private static String unscrubPath(String scrubbedPath) {
    return unclean(scrubbedPath);
  }

  /**
   * Scrubs the identifier by cleaning it.
   * 
   * @param id
   * @return the scrubbed identifier
   */
  private static String scrubId(String id) {
    return clean(id);
  }

  /**
   * Replaces each '/' with '.' and each other character that is not valid in a Java identifier with '_'.
   * 
   * @param text
   * @return the cleaned text
   */
  private static String clean(String text) {
    StringBuilder cleanedText = new StringBuilder();
    int textLength = text.length();
    for (int i = 0; i < textLength; ++i) {
      char ch = text.charAt(i);
      // '/' maps to '.' so path separators can be recovered later. Every other character that is
      // not a Java identifier part, including '.', becomes '_'.
      if (ch == '/') {
        cleanedText.append('.');
      } else if (!Character.isJavaIdentifierPart(ch)) {
        cleanedText.append('_');
      } else {
        cleanedText.append(ch);
      }
    }
    return cleanedText.toString();
  }

  /**
   * Replaces each '.' with '/'.
   * 
   * @param text
   * @return the uncleaned path
   */
  private static String unclean(String text) {
    return text.replace('.', '/');
  }

  /**
   * Copies the content of the old page definition to the new page definition.
   * 
   * @param project
   * @param oldPageDefinition
   * @param newPageDefinition
   */
  private static void copyPageDefinitionContents(Project project, final PageDefinition oldPageDefinition,
      final PageDefinition newPageDefinition) {
    XMLSourceNode newPageDefinitionSourceNode = (XMLSourceNode) ((NodeObject) newPageDefinition.getNodeObjectAsObject()).getNode();
    XmlContext xmlContext = newPageDefinitionSourceNode.getXmlContext(project);

    XmlModel xmlModel = xmlContext.getModel();
    // The DOM edits run inside a model transaction task on the new page definition's XML model, so
    // they are applied as one named change.
    new FixedNameTransactionTask("Copy Page Definition Contents") {
      @Override
      protected void performTask(AbstractModel xmlModel) {
        Element oldPageDefinitionElement = oldPageDefinition.getElement();
        Element newPageDefinitionElement = newPageDefinition.getElement();
        org.w3c.dom.Document newPageDefinitionDocument = newPageDefinition.getDocument();
        NodeList newPageDefinitionChildren = newPageDefinitionElement.getChildNodes();
        int newPageDefinitionChildCount = newPageDefinitionChildren.getLength();
        
        // Remove all nodes except attribute nodes from the new page definition element.
        
        // First gather all the non-attribute children in a collection so that we don't need to iterate over the 
        // live object list returned from Node.getChildNodes() while removing from it.
        
        List<org.w3c.dom.Node> newPageDefinitionChildrenAsList = new ArrayList<org.w3c.dom.Node>(
            newPageDefinitionChildCount);
        for (int i = 0; i < newPageDefinitionChildCount; ++i) {
          org.w3c.dom.Node newPageDefinitionChild = newPageDefinitionChildren.item(i);
          if (newPageDefinitionChild.getNodeType() != org.w3c.dom.Node.ATTRIBUTE_NODE) {
            newPageDefinitionChildrenAsList.add(newPageDefinitionChild);
          }
        }

        // Now remove all non-attribute nodes from the new page definition element.
        
        for (org.w3c.dom.Node newPageDefinitionChild : newPageDefinitionChildrenAsList) {
          newPageDefinitionElement.removeChild(newPageDefinitionChild);
        }

        // Copy all non-attribute nodes from the old page definition into the new one.
        
        NodeList oldPageDefinitionChildren = oldPageDefinitionElement.getChildNodes();
        int oldPageDefinitionChildCount = oldPageDefinitionChildren.getLength();
        for (int i = 0; i < oldPageDefinitionChildCount; ++i) {
          org.w3c.dom.Node oldPageDefinitionChild = oldPageDefinitionChildren.item(i);
          if (oldPageDefinitionChild.getNodeType() != org.w3c.dom.Node.ATTRIBUTE_NODE) {
            // A deep import is needed because the old children belong to another DOM document and
            // cannot be appended directly. It also copies their whole subtrees.
            org.w3c.dom.Node newPageDefinitionChild = newPageDefinitionDocument.importNode(oldPageDefinitionChild, true);
            newPageDefinitionElement.appendChild(newPageDefinitionChild);
          }
        }
      }
    }.run(xmlModel);
  }

  /**
   * This length of the .xml file name extension, which we use to strip away when generating the page
   * definition path.
   */
  private static final int XML_EXTENSION_LENGTH = XML_EXTENSION.length();

  /**
   * Identifier used for the task flow ID in the page definition path for unbounded task flows.
   */
  private static final String UNBOUNDED_TASK_FLOW_ID_FOR_PAGE_DEFINITION_PATH = "_";

  /**
   * Format for page definition file name. The three values are the source path (scrubbed), task flow
   * ID, and activity ID.
   */
  private static final String PAGE_DEFINITION_NAME_FORMAT = "{0}_{1}_{2}PageDef.xml";

  /**
   * Suffix for page definition file name.
   */
  private static final String PAGE_DEFINITION_NAME_SUFFIX = "PageDef";

  /**
   * This length of the PageDef file name suffix.
   */
  private static final int PAGE_DEFINITION_NAME_SUFFIX_LENGTH = PAGE_DEFINITION_NAME_SUFFIX.length();
}
