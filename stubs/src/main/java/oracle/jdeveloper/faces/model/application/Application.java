// Stands in for the host IDE's faces-config application.
package oracle.jdeveloper.faces.model.application;

public interface Application
{
}
