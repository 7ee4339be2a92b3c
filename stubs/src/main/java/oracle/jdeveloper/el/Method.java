// Stands in for the host IDE's EL method description.
package oracle.jdeveloper.el;

public interface Method
{
}
