// Stands in for the host IDE's faces-config extension.
package oracle.jdeveloper.faces.model;

public interface FacesConfigExtension
{
}
