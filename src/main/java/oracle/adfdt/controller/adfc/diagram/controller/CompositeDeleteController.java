/*
 * Bundles the ADFc source delete controller and the note delete controller under one delete
 * command for config nodes.
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.controller.DeleteController;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.common.diagram.controller.DeleteNoteController;
import oracle.adfdt.controller.common.source.controller.CompositeController;

/**
 * Composite Delete controller of a ".adfc" file in the diagram.
 */
public class CompositeDeleteController
  extends CompositeController
{
  /* Constructors */

  public CompositeDeleteController()
  {
    // The command name comes from the diagram resource bundle at index 12, and the composite
    // applies only to AdfcConfigNode.
    super(COMPOSITE_DELETE_COMMAND_NAME, AdfcConfigNode.class);
    // The children are added in this order, source delete first, then note delete.
    addController(new DeleteController());
    addController(new DeleteNoteController());
  }

  /* Constants */

    private static final String COMPOSITE_DELETE_COMMAND_NAME =
      AdfcDiagramArb.getString(12);
}
