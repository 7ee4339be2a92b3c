// Stands in for the host IDE's property inspector model.
package oracle.bali.inspector;

public interface PropertyModel
{
}
