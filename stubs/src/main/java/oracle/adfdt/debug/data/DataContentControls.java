// Stands in for the framework debugger's controls of the data pane.
package oracle.adfdt.debug.data;

public interface DataContentControls
{
}
