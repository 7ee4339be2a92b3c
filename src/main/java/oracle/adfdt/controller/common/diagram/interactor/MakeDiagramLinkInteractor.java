package oracle.adfdt.controller.common.diagram.interactor;

import ilog.views.sdm.IlvSDMEngine;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;

/**
 * Interactor that makes a link chosen from the palette. A link is only made between diagram nodes
 * that accept it: the origin must accept it as an outgoing link towards the destination, and the
 * destination as an incoming link from the origin.
 */
@SuppressWarnings("serial")
public class MakeDiagramLinkInteractor
  extends MakeSDMLinkInteractor
{
  /**
   * @param task the palette task of the link being drawn; subclasses read their link style from
   *             its palette item
   */
  public MakeDiagramLinkInteractor(PaletteTask task)
  {
    super();
  }

  /**
   * Returns the new link, or null when either end refuses it.
   */
  public Object makeLink(IlvSDMEngine engine, String tag, Object from, Object to)
  {
    // Links to or from anything but a DiagramNode, including null, are refused.
    if (!(from instanceof DiagramNode) || !(to instanceof DiagramNode))
    {
      return null;
    }
    // Both ends must agree; since DiagramNode refuses by default, no link is made unless
    // subclasses of both ends accept it.
    if (!((DiagramNode)from).acceptAsLinkOrigin(tag, to) ||
        !((DiagramNode)to).acceptAsLinkDestination(tag, from))
    {
      return null;
    }
    return super.makeLink(engine, tag, from, to);
  }
}
