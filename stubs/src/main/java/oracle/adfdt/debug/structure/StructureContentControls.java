// Stands in for the framework debugger's controls of the structure pane.
package oracle.adfdt.debug.structure;

public interface StructureContentControls
{
}
