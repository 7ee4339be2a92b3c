// Stands in for the host IDE's faces-config render kit.
package oracle.jdeveloper.faces.model.renderer;

public interface RenderKit
{
}
