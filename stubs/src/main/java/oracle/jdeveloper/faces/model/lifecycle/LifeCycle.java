// Stands in for the host IDE's faces-config lifecycle.
package oracle.jdeveloper.faces.model.lifecycle;

public interface LifeCycle
{
}
