// Stands in for the host IDE's faces-config factory.
package oracle.jdeveloper.faces.model.factory;

public interface Factory
{
}
