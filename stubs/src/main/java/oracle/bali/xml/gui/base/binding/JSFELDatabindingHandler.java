// Stands in for the host IDE's JSF EL databinding handler.
package oracle.bali.xml.gui.base.binding;

public class JSFELDatabindingHandler
{
}
