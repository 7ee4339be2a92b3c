// Stands in for the host IDE's XML GUI with a Swing component.
package oracle.bali.xml.gui.swing;

public interface ComponentXmlGui<T>
{
  T getComponent();
}
