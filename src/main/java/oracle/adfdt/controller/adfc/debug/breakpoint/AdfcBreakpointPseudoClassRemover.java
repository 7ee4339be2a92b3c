package oracle.adfdt.controller.adfc.debug.breakpoint;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.event.SDMModelAdapter;
import ilog.views.sdm.event.SDMModelEvent;

import oracle.adfdt.controller.common.diagram.styles.DebugPseudoClasses;

/**
 * Listens to diagram element removal events and removes all breakpoint
 * and execution point pseudo classes from the removed element, regardless
 * of which ones the element actually had.
 */
public
class AdfcBreakpointPseudoClassRemover extends SDMModelAdapter
{
  public
  AdfcBreakpointPseudoClassRemover (IlvSDMEngine diagramEngine)
  {
    mDiagramEngine = diagramEngine;
  }

  private IlvSDMEngine mDiagramEngine;

  @Override
  public
  void objectRemoved (SDMModelEvent diagramModelEvent)
  {
    super.objectRemoved (diagramModelEvent);

    // All breakpoint pseudo classes and the execution point class are removed unconditionally, so
    // a removed element keeps no debug style.
    Object diagramObject = diagramModelEvent.getObject ();

    for (String breakpointPseudoClass :
      DebugPseudoClasses.ALL_BREAKPOINT_PSEUDO_CLASSES)
    {
      mDiagramEngine.removePseudoClass (diagramObject, 
        breakpointPseudoClass);
    }
    
    mDiagramEngine.removePseudoClass (diagramObject, 
      "executionPoint");
  }
}
