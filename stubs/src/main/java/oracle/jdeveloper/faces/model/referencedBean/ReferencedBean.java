// Stands in for the host IDE's faces-config referenced bean.
package oracle.jdeveloper.faces.model.referencedBean;

public interface ReferencedBean
{
}
