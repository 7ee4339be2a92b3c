// Stands in for the host IDE's listener of faces-config changes.
package oracle.jdeveloper.faces.model;

public interface FacesConfigListener
{
  void facesConfigChanged(FacesConfigEvent event);
}
