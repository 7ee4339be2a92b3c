/*
 * Applies debugger actions to the diagram nodes of one task flow diagram. Each method finds every
 * node of an activity id through the AdfcDiagramModel and applies the change to each of them
 * through the DiagramEngine. An activity can map to several nodes or to none; with none, the
 * method does nothing.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.ide.runner.DebuggerBreakpoint;

/**
 * The <code>AdfcDiagramDebuggerAdapter</code> class (package scope only)
 * applies debugger actions to the activity nodes of a diagram model:
 * selecting the diagram objects of an activity, and adding, removing
 * and refreshing breakpoint and execution point styles.
 */
class AdfcDiagramDebuggerAdapter
{
  AdfcDiagramDebuggerAdapter (DiagramEngine diagramEngine, 
    AdfcDiagramModel diagramModel)
  {
    mDiagramEngine = diagramEngine;
    
    mDiagramModel = diagramModel;
  }
  
  /**
   * Engine that selects and scrolls nodes and applies the breakpoint and execution point styles.
   */
  private DiagramEngine mDiagramEngine;
  
  /**
   * Model used to find the nodes that belong to an activity id.
   */
  private AdfcDiagramModel mDiagramModel;
  
  void selectActivityBreakpoint (ActivityBreakpoint activityBreakpoint)
  {
    // Only the activity id is used; the document and task flow ids are not checked here.
    String activityId = activityBreakpoint.getActivityId ();
    
    Set<Object> diagramObjects = mDiagramModel.findActivityNodes (activityId);
    
    // Clears any earlier selection so that only this activity's nodes end up selected.
    mDiagramEngine.deselectAllObjects ();
            
    for (Object diagramObject : diagramObjects)
    {
      mDiagramEngine.setSelected (diagramObject, true);
      
      // Each node is scrolled to in turn, so the last node visited stays in view.
      mDiagramEngine.scrollToObject (diagramObject);
    }    
  }

  /**
   * Refreshes the breakpoint styles using the breakpoint's current state
   * from the breakpoint model.
   */
  void refreshActivityBreakpointPseudoClasses (
    ActivityBreakpoint activityBreakpoint)
  {
    // The state may be null when the model has no debugger callback.
    AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance ();

    DebuggerBreakpoint.BreakpointState breakpointState = 
        breakpointModel.getActivityBreakpointState (activityBreakpoint);

    refreshActivityBreakpointPseudoClasses (activityBreakpoint, breakpointState);
  }

  void refreshActivityBreakpointPseudoClasses (
    ActivityBreakpoint activityBreakpoint,
    DebuggerBreakpoint.BreakpointState breakpointState)
  {
    String activityId = activityBreakpoint.getActivityId ();
    
    // Styles are refreshed for every node with this activity id, not only the one tied to this
    // breakpoint.
    refreshActivityBreakpointPseudoClasses (activityId, breakpointState);
  }

  void refreshActivityBreakpointPseudoClasses (String activityId,
    DebuggerBreakpoint.BreakpointState breakpointState)
  {
    Set<Object> diagramObjects = mDiagramModel.findActivityNodes (activityId);
      
    for (Object diagramObject : diagramObjects)
    {        
      // The engine sets the node's breakpoint styles to match the given state, which may be null.
      mDiagramEngine.refreshBreakpointPseudoClasses (diagramObject,
        breakpointState);
    }
  }

  void addActivityExecutionPointPseudoClass (ActivityExecutionPoint 
    activityExecutionPoint)
  {
    String activityId = activityExecutionPoint.getActivityId ();
    
    Set<Object> diagramObjects = mDiagramModel.findActivityNodes (activityId);

    for (Object diagramObject : diagramObjects)
    {
      // The execution point style is added and the node scrolled into view, so the current point
      // stays visible.
      mDiagramEngine.addExecutionPointPseudoClass (diagramObject);
      
      mDiagramEngine.scrollToObject (diagramObject);
    }        
  }

  void removeActivityExecutionPointPseudoClass (ActivityExecutionPoint 
    activityExecutionPoint)
  {
    String activityId = activityExecutionPoint.getActivityId ();
    
    Set<Object> diagramObjects = mDiagramModel.findActivityNodes (activityId);

    for (Object diagramObject : diagramObjects)
    {
      // Removes the style without scrolling.
      mDiagramEngine.removeExecutionPointPseudoClass (diagramObject);
    }        
  }
}
