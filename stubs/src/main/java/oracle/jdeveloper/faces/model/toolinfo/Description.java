// Stands in for the host IDE's faces-config description.
package oracle.jdeveloper.faces.model.toolinfo;

public interface Description
{
}
