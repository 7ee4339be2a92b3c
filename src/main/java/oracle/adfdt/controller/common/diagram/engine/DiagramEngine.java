package oracle.adfdt.controller.common.diagram.engine;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Enumeration;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;
import oracle.adfdt.controller.common.diagram.styles.DebugPseudoClasses;
import oracle.ide.Context;
import oracle.ide.runner.DebuggerBreakpoint;

/**
 * Diagram engine of a controller diagram. It places nodes (at a given point or in the first free
 * space), selects and scrolls to objects, and keeps the debugger pseudo-classes of the nodes.
 * Node positions are the "x" and "y" properties of the nodes, so they are saved with the diagram.
 */
public class DiagramEngine extends IlvSDMEngine
{
  public DiagramEngine(String[] styleSheets)
  {
    super();
    setStyleSheets(styleSheets);
  }

  /**
   * The IDE context of the editor that last opened this engine's diagram.
   */
  public Context getContext()
  {
    return mContext;
  }

  public void setContext(Context context)
  {
    mContext = context;
  }

  /**
   * Moves a node to the point (x, y), given in view coordinates when a transformer is passed and
   * in diagram coordinates otherwise. When avoidOverlap is set and the point is taken, the node
   * goes to the next free place to the right of it, then further down, keeping margin between
   * nodes.
   */
  public void moveObject(Object object, IlvTransformer transformer, float x, float y,
                         boolean redraw, int margin, boolean avoidOverlap)
  {
    // The inverse transform turns view coordinates into diagram coordinates.
    if (transformer != null)
    {
      IlvPoint point = new IlvPoint(x, y);
      transformer.inverse(point);
      x = point.x;
      y = point.y;
    }
    // Negative positions are clamped to 0, so no node starts left of or above the diagram's
    // origin.
    float newX = Math.max(0f, x);
    float newY = Math.max(0f, y);
    if (avoidOverlap)
    {
      // One step is a node width plus the margin; after more than COLUMNS (5) steps to the right
      // of x the search goes back to x and down one row of node height plus margin.
      float step = NODE_WIDTH + margin;
      // MAX_TRIES bounds the search; when it runs out the node stays at the last place tried, even
      // if that place is taken.
      for (int tries = 0; isOccupied(object, newX, newY, margin) && tries < MAX_TRIES; tries++)
      {
        newX += step;
        if (newX > x + COLUMNS * step)
        {
          newX = Math.max(0f, x);
          newY += NODE_HEIGHT + margin;
        }
      }
    }
    IlvSDMModel model = getModel();
    // Set as strings through the model, so the move is reported to the model's listeners.
    model.setObjectProperty(object, DiagramNode.X_PROPERTY, Float.toString(newX));
    model.setObjectProperty(object, DiagramNode.Y_PROPERTY, Float.toString(newY));
  }

  /**
   * Moves a node to the first free place of the diagram, going row by row from the top left.
   */
  public void moveToUnoccupiedRealEstate(Object object)
  {
    // Starts at (20, 20) in diagram coordinates and keeps 20 between nodes.
    moveObject(object, null, MARGIN, MARGIN, false, (int)MARGIN, true);
  }

  /**
   * Makes sure the diagram has its overall properties node, which keeps the diagram-wide
   * properties in the diagram file.
   */
  public void applyOverallProperties()
  {
    IlvSDMModel model = getModel();
    // At most one overall properties node is added; an existing one is kept.
    for (Enumeration e = model.getObjects(); e.hasMoreElements(); )
    {
      if (e.nextElement() instanceof OverallPropertiesNode)
      {
        return;
      }
    }
    model.addObject(new OverallPropertiesNode(), null, null);
  }

  /**
   * Objects that refuse selection, such as train flow links, are never selected.
   */
  public void setSelected(Object object, boolean selected)
  {
    // Only selecting is refused; deselecting such an object always goes through.
    if (selected && object instanceof DiagramNode && !((DiagramNode)object).isSelectionAllowed())
    {
      return;
    }
    super.setSelected(object, selected);
  }

  /**
   * Selects every object that allows selection.
   */
  public void selectMostObjects()
  {
    for (Enumeration e = getAllObjects(); e.hasMoreElements(); )
    {
      setSelected(e.nextElement(), true);
    }
  }

  public void scrollToObject(Object object)
  {
    IlvManagerView view = getReferenceView();
    IlvGraphic graphic = getGraphic(object, false);
    if (view != null && graphic != null)
    {
      // Does nothing while the engine has no reference view or the object has no graphic.
      view.ensureVisible(graphic.boundingBox(view.getTransformer()));
    }
  }

  /**
   * Replaces the node's breakpoint pseudo-class with the one for the state; a null state means the
   * node has no breakpoint.
   */
  public void refreshBreakpointPseudoClasses(Object object,
                                             DebuggerBreakpoint.BreakpointState breakpointState)
  {
    // All breakpoint pseudo-classes are removed first, so a node never carries two breakpoint
    // states at once.
    for (String pseudoClass : DebugPseudoClasses.ALL_BREAKPOINT_PSEUDO_CLASSES)
    {
      removePseudoClass(object, pseudoClass);
    }
    if (breakpointState != null)
    {
      addPseudoClass(object, toPseudoClass(breakpointState));
    }
  }

  public void addExecutionPointPseudoClass(Object object)
  {
    addPseudoClass(object, DebugPseudoClasses.EXECUTION_POINT);
  }

  public void removeExecutionPointPseudoClass(Object object)
  {
    removePseudoClass(object, DebugPseudoClasses.EXECUTION_POINT);
  }

  private static String toPseudoClass(DebuggerBreakpoint.BreakpointState breakpointState)
  {
    // Every state other than DISABLED is shown as an active breakpoint.
    return breakpointState == DebuggerBreakpoint.BreakpointState.DISABLED ?
      DebugPseudoClasses.BREAKPOINT_DISABLED : DebugPseudoClasses.BREAKPOINT;
  }

  /**
   * Whether a node placed at (x, y) would come closer than margin to another node.
   */
  private boolean isOccupied(Object object, float x, float y, int margin)
  {
    // The rectangle is grown by margin on every side, so nodes closer than margin count as
    // overlapping.
    IlvRect place = new IlvRect(x - margin, y - margin, NODE_WIDTH + 2 * margin,
                                NODE_HEIGHT + 2 * margin);
    for (Enumeration e = getAllObjects(); e.hasMoreElements(); )
    {
      Object other = e.nextElement();
      // Links and the overall properties node take no place, and the node being moved never blocks
      // itself.
      if (other == object || other instanceof IlvSDMLink || other instanceof OverallPropertiesNode)
      {
        continue;
      }
      // Bounds are taken without a transformer, in diagram coordinates like the place rectangle.
      IlvGraphic graphic = getGraphic(other, false);
      if (graphic != null && graphic.boundingBox(null).intersects(place))
      {
        return true;
      }
    }
    return false;
  }

  private static final float MARGIN = 20f;
  private static final int COLUMNS = 5;
  private static final int MAX_TRIES = 10000;

  private Context mContext = null;
}
