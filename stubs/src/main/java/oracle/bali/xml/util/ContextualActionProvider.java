// Stands in for the host IDE's contextual action provider.
package oracle.bali.xml.util;

public interface ContextualActionProvider
{
}
