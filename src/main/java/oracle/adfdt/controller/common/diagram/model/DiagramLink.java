package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

/**
 * Base class for the links of a controller diagram. A link remembers the ends it had before its
 * last reconnection, so that the source can be moved from the old end to the new one.
 */
public abstract class DiagramLink extends DiagramNode implements IlvSDMLink
{
  protected DiagramLink(String tag)
  {
    super(tag);
  }

  /**
   * Links have no position of their own, so only the description is kept.
   */
  public String[] getPropertyNames()
  {
    // Cloned so callers cannot change the shared array.
    return LINK_PROPERTY_NAMES.clone();
  }

  public IlvSDMNode getFrom()
  {
    return mFrom;
  }

  public void setFrom(IlvSDMNode from)
  {
    // Each set keeps only the end it replaces, so the first set of a new link leaves the previous
    // end null and a second reconnection loses the older end.
    mPreviousFrom = mFrom;
    mFrom = from;
  }

  public IlvSDMNode getTo()
  {
    return mTo;
  }

  public void setTo(IlvSDMNode to)
  {
    mPreviousTo = mTo;
    mTo = to;
  }

  /**
   * Returns the origin before the last reconnection, or null if the link was never reconnected.
   */
  public IlvSDMNode getPreviousFrom()
  {
    return mPreviousFrom;
  }

  public IlvSDMNode getPreviousTo()
  {
    return mPreviousTo;
  }

  private static final String[] LINK_PROPERTY_NAMES = { DESCRIPTION_PROPERTY };

  private IlvSDMNode mFrom = null;
  private IlvSDMNode mTo = null;
  private IlvSDMNode mPreviousFrom = null;
  private IlvSDMNode mPreviousTo = null;
}
