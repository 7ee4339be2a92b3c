// Stands in for the host IDE's faces-config managed bean extension.
package oracle.jdeveloper.faces.model.managedBean;

public interface ManagedBeanExtension
{
}
