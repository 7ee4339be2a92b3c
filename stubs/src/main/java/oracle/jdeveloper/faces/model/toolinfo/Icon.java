// Stands in for the host IDE's faces-config icon.
package oracle.jdeveloper.faces.model.toolinfo;

public interface Icon
{
}
