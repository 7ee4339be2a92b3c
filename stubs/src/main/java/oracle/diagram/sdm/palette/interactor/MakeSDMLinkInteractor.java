// Stands in for the diagram framework's interactor that draws a new link between two nodes.
package oracle.diagram.sdm.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.graphic.IlvGeneralLink;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MakeSDMLinkInteractor implements Serializable
{
  /** Adds a link of the tag from one node to the other; returns it, or null for an unknown tag. */
  public Object makeLink(IlvSDMEngine engine, String tag, Object from, Object to)
  {
    IlvSDMModel model = engine.getModel();
    Object link = model.createLink(tag);
    if (link == null)
    {
      return null;
    }
    ((IlvSDMLink)link).setFrom((IlvSDMNode)from);
    ((IlvSDMLink)link).setTo((IlvSDMNode)to);
    createObjectInOpaqueMode(engine.getGraphic(from, true), engine.getGraphic(to, true), null, true);
    model.addObject(link, null, null);
    return link;
  }

  protected IlvLinkImage createObjectInOpaqueMode(IlvGraphic from, IlvGraphic to, IlvPoint[] points,
                                                  boolean oriented)
  {
    return new IlvGeneralLink(from, to, oriented);
  }
}
