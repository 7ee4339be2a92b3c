package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.addin.AdfcSourceProjectUpdater;
import oracle.adfdt.controller.adfc.source.facade.InitializeNmcBoundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.facade.InitializeUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.navigator.ExtendedNodeListenerManager;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

//----------------------------------------------------------------------------
/**
 * AdfcConfigNodeUtils
 */
public final class AdfcConfigNodeUtils
  //--------------------------------------------------------------------------
{

  //--------------------------------------------------------------------------
  private AdfcConfigNodeUtils() {}

  /**
   * @deprecated
   */
  @Deprecated
  public static List<AdfcConfigNode>
      getProjectIdeNodes(Project project) {
    return (AdfcProjectNodeUtils.getProjectNodes(project));
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static  AdfcConfigNode getProjectIdeNode(Project project, String documentId) {
    return (AdfcProjectNodeUtils.getProjectNode(project, documentId));
  }
  
  /**
   * Returns null when the node at the default location is missing or is not an AdfcConfigNode.
   */
  public static AdfcConfigNode findWebInfAdfcConfigNode(Project project) {
    AdfcSourceLocationUtils utils =
        AdfcSourceLocationUtils.getAdfcInstance();
    URL directory = utils.getDefaultTaskFlowLocation(project);
    URL url = URLFactory.newURL(directory, "adfc-config.xml");

    Node node = ADFFacesDTUtils.reallyFindNode(url);
    if (node instanceof AdfcConfigNode)
      return (AdfcConfigNode)node;

    return null;
  }

  /**
   * Builds the file name from the project name. For example, project "Foo" gives task flow id
   * "Foo-task-flow" and the file "Foo-task-flow.xml".
   */
  public static AdfcConfigNode
      findOrCreateDefaultAdfcConfigNodeForNmcProject(Project project) 
  {
    String projectName = URLFileSystem.getName(project.getURL());
    String taskFlowId = projectName + "-task-flow";
    String fileName = taskFlowId + ".xml";
    
    AdfcSourceLocationUtils utils =
        AdfcSourceLocationUtils.getNmcInstance();
    URL directory = utils.getDefaultTaskFlowLocation(project);
    URL url = URLFactory.newURL(directory, fileName);

    try {
      // The cast assumes any node already at this URL is an AdfcConfigNode; a node of another type
      // would throw ClassCastException.
      AdfcConfigNode node =
          (AdfcConfigNode)NodeFactory.findOrCreate(AdfcConfigNode.class, url);
      // A node that already exists is returned as it is; only a new node is initialized, saved and
      // announced.
      if (node.isNew())
      {
        Context context = Context.newIdeContext(node);
        context.setProject(project);
        XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
        AbstractModel model = xmlContext.getModel();
        // The model must hold the bounded task flow before save, so the written file contains it.
        InitializeNmcBoundedTaskFlowTask.run(model, taskFlowId);
        try 
        {
          // A failed save is swallowed, so listeners are still notified and the unsaved node is
          // returned.
          node.save();
        }
        catch (Exception e)
        {
          // ignore save failures
        }
        
        AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
        nmcInteractions.taskFlowCreated(context, node.getURL(), taskFlowId);
        
        ExtendedNodeListenerManager.
          fireNodeCreated(project, node);
      }
      return node;

    } catch (IllegalAccessException e) {
      // ignore
    } catch (InstantiationException e) {
      // ignore
    }

    // Reached only when the node could not be instantiated.
    return null;    
    
    
  }
  
  /**
   * Same flow as the NMC variant, but for the fixed adfc-config.xml with an unbounded task flow
   * (null id).
   */
  public static AdfcConfigNode
      findOrCreateWebInfAdfcConfigNode(Project project) 
  {
    AdfcSourceLocationUtils utils =
        AdfcSourceLocationUtils.getAdfcInstance();
    URL directory = utils.getDefaultTaskFlowLocation(project);
    URL url = URLFactory.newURL(directory, "adfc-config.xml");

    try {
      AdfcConfigNode node =
          (AdfcConfigNode)NodeFactory.findOrCreate(AdfcConfigNode.class, url);
      if (node.isNew())
      {
        Context context = Context.newIdeContext(node);
        context.setProject(project);
        XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
        AbstractModel model = xmlContext.getModel();
        InitializeUnboundedTaskFlowTask.run(model, null);
        try 
        {
          node.save();
        }
        catch (Exception e)
        {
          // ignore save failures
        }
        
        // The project updater is told about the new node before the generic node-created listeners
        // fire.
        AdfcSourceProjectUpdater.nodeCreated(project, node, true);

        ExtendedNodeListenerManager.
          fireNodeCreated(project, node);
      }
      return node;

    } catch (IllegalAccessException e) {
      // ignore
    } catch (InstantiationException e) {
      // ignore
    }

    return null;    
  }
  
  /**
   * Returns true if the given AdfcConfigNode contains the given task flow.
   * @param sourceNode to check
   * @param taskFlowId id of the task flow to check.  This may be null (in which case true is always
   *                   returned), or the empty string (meaning unbounded task flow), or any other
   *                   string which is an actual task flow identifier.
   */
  public static boolean sourceNodeContains(Project project, AdfcConfigNode sourceNode, String taskFlowId) {
    // A null activity id means only the task flow's presence is checked.
    return sourceNodeContains(project, sourceNode, taskFlowId, null);
  }
  
  /**
   * Returns true if the given AdfcConfigNode contains the given activity.
   * @param sourceNode to check
   * @param taskFlowId id of the task flow to check.  This may be null (in which case true is always
   *                   returned), or the empty string (meaning unbounded task flow), or any other
   *                   string which is an actual task flow identifier.
   * @param activityId the activity id to check for. Null is treated as returning
   *                   true.
   */
  public static boolean sourceNodeContains(Project project, AdfcConfigNode sourceNode,
                                           String taskFlowId, String activityId) 
  {
    // Get the XmlContext
    Context context = Context.newIdeContext(sourceNode);
    // A context is built around the node and project to reach its XML model.
    context.setProject(project);
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    // Get the Document within the model
    Document document = new Document(xmlContext.getActiveAbstractModel());
    TaskFlow taskFlow = null;

    // taskFlowId is null, so return true
    if (taskFlowId == null)
      return true;

    // Get the TaskFlow represented by taskFlowId.
    // Empty string means the Unbounded TaskFlow
    if (taskFlowId.length() == 0)
      taskFlow = document.getUnboundedTaskFlow();

    // Any other string is a BoundedTaskFlow
    else
      taskFlow = document.getBoundedTaskFlow(taskFlowId);


    // taskFlow exists
    if (taskFlow != null)
    {
      // activityId not specified, treat as return true
      if ((activityId == null))
        return true;

      // Get the Activity represented by activityId
      Activity activity = taskFlow.getActivity(activityId);

      // True only when both the task flow and the named activity exist.
      if (activity != null)
        return true;
    }

    return false;
  }
}
