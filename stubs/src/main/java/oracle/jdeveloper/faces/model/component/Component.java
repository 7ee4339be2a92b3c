// Stands in for the host IDE's faces-config component.
package oracle.jdeveloper.faces.model.component;

public interface Component
{
}
