package oracle.adfdt.controller.adfc.source.faces;

import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigEvent;

/**
 * This class represents an ADFc model event.
 */
class AdfcConfigEvent
  extends FacesConfigEvent
{
  /**
   * Carries the change type given by the caller, since the base event takes only the source
   * config; getChangeType reports this value unchanged.
   */
  AdfcConfigEvent (FacesConfig facesConfig, int changeType)
  {
    super (facesConfig);

    mChangeType = changeType;
  }

  /* (non-Javadoc) javadoc will be inherited */
  public int getChangeType ()
  {
    return mChangeType;
  }

  private int mChangeType;
}
