// Stands in for the diagram framework's handler of one palette item type.
package oracle.diagram.framework.palette;

public interface PaletteItemHandler
{
  /** Carries out the palette task on the diagram; returns the diagram object made, or null. */
  Object perform(PaletteTask paletteTask);
}
