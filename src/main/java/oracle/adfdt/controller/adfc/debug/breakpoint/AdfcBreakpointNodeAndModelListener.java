/*
 * Keeps the activity breakpoint registry in line with changes to task flow configuration files. On
 * delete, every breakpoint of the file is removed. On rename, each breakpoint is moved to the new
 * name: it is deleted and re-created with its properties copied. On XML model change, breakpoints
 * whose task flow or activity no longer exists are deleted. Breakpoints are found by a document
 * name that AdfcSourceUrlUtils builds from the project and file URL, and all changes go through
 * the AdfcBreakpointModel singleton.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2;
import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.Project;

/**
 * The <b>AdfcBreakpointNodeAndModelListener</b> class handles
 * node events (see its NodeAndModelListener2 parent class for
 * further information) to keep the internal activity breakpoint model
 * up-to-date with respect to configuration node deletion, renaming and
 * source file changes.
 */
public
class AdfcBreakpointNodeAndModelListener extends NodeAndModelListener2
{
  public
  boolean isNodeApplicable (Node node)
  {
    // Returns true only for AdfcConfigNode instances; any other node type gives false.
    boolean nodeApplicable = (node instanceof AdfcConfigNode);

    return nodeApplicable;
  }

  @Override
  public
  void nodeDeleted (NodeEvent nodeEvent)
  {
    // The parent's handling runs first; the breakpoint cleanup follows.
    super.nodeDeleted (nodeEvent);

    Project project = getProject ();

    // Without a project no document name can be formed, and nothing is deleted.
    if (project != null)
    {
      URL sourceUrl = nodeEvent.getNodeURL ();

      String documentName = AdfcSourceUrlUtils.formSourceFileReference (
          project, sourceUrl);

      AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance ();

      List<ActivityBreakpoint> activityBreakpoints =
          breakpointModel.getActivityBreakpoints (documentName);

      for (ActivityBreakpoint activityBreakpoint : activityBreakpoints)
      {
        // Passes false, so no diagram styles are refreshed for the deleted file.
        breakpointModel.deleteActivityBreakpoint (activityBreakpoint, 
          false);
      }
    }
  }

  @Override
  public
  void nodeRenamed (NodeEvent nodeEvent, URL oldUrl, URL newUrl)
  {
    super.nodeRenamed (nodeEvent, oldUrl, newUrl);

    Project project = Ide.getActiveProject ();

    // Both names are formed against the active project so that they match the keys the registry
    // uses.
    String oldDocumentName = AdfcSourceUrlUtils.formSourceFileReference (
      project, oldUrl);

    String newDocumentName = AdfcSourceUrlUtils.formSourceFileReference (
      project, newUrl);

    AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance ();

    // This is a copy, so deleting the old breakpoints inside the loop does not disturb the
    // iteration.
    List<ActivityBreakpoint> oldActivityBreakpoints =
      breakpointModel.getActivityBreakpoints (oldDocumentName);

    for (ActivityBreakpoint oldActivityBreakpoint : oldActivityBreakpoints)
    {
      // The old breakpoint is deleted first; its task flow id, activity id, type and debugger
      // properties are still read from the ActivityBreakpoint object afterwards.
      breakpointModel.deleteActivityBreakpoint (oldActivityBreakpoint,
        true);

      String taskFlowId = oldActivityBreakpoint.getTaskFlowId ();
      String activityId = oldActivityBreakpoint.getActivityId ();
      String activityType = oldActivityBreakpoint.getActivityType ();

      ActivityBreakpointDefinition newActivityBreakpointDefinition =
          new ActivityBreakpointDefinition (newDocumentName, taskFlowId,
          activityId, activityType);

      // Carries the old breakpoint's debugger properties over to the definition of the new
      // breakpoint.
      BreakpointUtils.copyBreakpointProperties (oldActivityBreakpoint.
          asDebuggerBreakpoint (), newActivityBreakpointDefinition);

      // The new breakpoint differs from the old one only in its document name.
      breakpointModel.createActivityBreakpoint (newActivityBreakpointDefinition);
    }
  }

  /**
   * Deletes the breakpoints whose task flow or activity no longer exists
   * in the changed document and then refreshes the breakpoint styles of
   * the activities in the document's task flow.
   */
  public
  void modelChanged (Node node, XmlModelEvent xmlModelEvent)
  {
    if (xmlModelEvent != null)
    {
      // Only these four DOM change kinds trigger the check; any other event is ignored.
      if (xmlModelEvent.isDomAttributeChanged () || 
        xmlModelEvent.isDomDocumentChanged () ||
        xmlModelEvent.isDomStructureChanged () || 
        xmlModelEvent.isDomTreeChanged ())
      {
        AbstractModel xmlModel = xmlModelEvent.getModel ();

        // Assumes the model's context is a JDevXmlContext; the project and the Document lookup
        // both come from it.
        JDevXmlContext xmlContext = (JDevXmlContext) xmlModel.getContext ();

        Project project = xmlContext.getProject (); 

        URL sourceUrl = node.getURL ();
        
        String documentName = AdfcSourceUrlUtils.formSourceFileReference (
          project, sourceUrl);

        Document document = new Document (xmlContext);
        
        AdfcBreakpointModel breakpointModel = 
          AdfcBreakpointModel.getInstance ();
        
        List<ActivityBreakpoint> activityBreakpointsPerDocument =
          breakpointModel.getActivityBreakpoints (documentName);

        // Obsolete breakpoints are gathered first so that the later size check can tell whether
        // anything was removed.
        List<ActivityBreakpoint> obsoleteActivityBreakpoints =
          new ArrayList<ActivityBreakpoint> ();
        
        for (ActivityBreakpoint activityBreakpoint : 
          activityBreakpointsPerDocument)
        {
          String taskFlowId = activityBreakpoint.getTaskFlowId ();
          String activityId = activityBreakpoint.getActivityId ();
          
          TaskFlow taskFlow = null;
          
          // An empty task flow id stands for the unbounded task flow. For example, id "" looks up
          // the unbounded flow, while "tf1" looks up the bounded flow "tf1".
          if (taskFlowId.length () > 0)
          {
            taskFlow = document.getBoundedTaskFlow (taskFlowId);
          }
          else
          {
            taskFlow = document.getUnboundedTaskFlow ();
          }
          
          // A missing task flow makes the breakpoint obsolete. The continue skips the activity
          // lookup, which would otherwise be made on null.
          if (taskFlow == null)
          {
            obsoleteActivityBreakpoints.add (activityBreakpoint);
            
            continue;
          }

          Activity activity = taskFlow.getActivity (activityId);
          
          if (activity == null)
          {
            obsoleteActivityBreakpoints.add (activityBreakpoint);
          }
        }
        
        for (ActivityBreakpoint obsoleteActivityBreakpoint :
          obsoleteActivityBreakpoints)
        {
          breakpointModel.deleteActivityBreakpoint (
            obsoleteActivityBreakpoint, true);
        }
        
        // Styles are refreshed only when at least one breakpoint was removed.
        if (obsoleteActivityBreakpoints.size () > 0)
        {
          TaskFlow singleTaskFlow = 
            AdfcSingleViewUtils.getSingleTaskFlow (xmlModel);
          
          // The refresh covers only the task flow shown for this model, one activity id at a time.
          String taskFlowId = singleTaskFlow.getId ();
          
          List<String> activityIds = singleTaskFlow.getActivityIds ();
          
          for (String activityId : activityIds)
          {
            List<ActivityBreakpoint> activityBreakpointsPerActivity = 
              breakpointModel.getActivityBreakpoints (documentName, 
                taskFlowId, activityId);
            
            // Activities that still have breakpoints are refreshed from each breakpoint's state.
            // Activities without one are refreshed by name with a null state.
            if (activityBreakpointsPerActivity.size () > 0)
            {
              for (ActivityBreakpoint activityBreakpoint : 
                activityBreakpointsPerActivity)
              {
                AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses (
                  activityBreakpoint);
              }
            }
            else
            {
              AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses (
                documentName, taskFlowId, activityId, null);
            }
          }
        }
      }
    }
  }
}
