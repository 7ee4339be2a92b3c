// Stands in for the host IDE's faces-config display name.
package oracle.jdeveloper.faces.model.toolinfo;

public interface DisplayName
{
}
