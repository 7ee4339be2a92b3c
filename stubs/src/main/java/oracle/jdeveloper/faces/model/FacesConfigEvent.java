// Stands in for the host IDE's faces-config change event.
package oracle.jdeveloper.faces.model;

import java.util.EventObject;

public class FacesConfigEvent extends EventObject
{
  public FacesConfigEvent(FacesConfig facesConfig)
  {
    super(facesConfig);
  }
}
