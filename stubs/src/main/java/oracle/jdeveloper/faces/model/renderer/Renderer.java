// Stands in for the host IDE's faces-config renderer.
package oracle.jdeveloper.faces.model.renderer;

public interface Renderer
{
}
