package oracle.adfdt.controller.adfc.source.palette;

import oracle.adf.share.services.DescriptorContext;
import oracle.ide.palette2.PaletteGroup;

/**
 * Factory interface for creating palette groups for the task flows in an ADFc library.
 *
 * @see AdfcLibraryTaskFlowCallsPaletteGroupFactory
 */
public interface AdfcLibraryPaletteGroupFactory
{
	/**
	 * Creates the palette group.
	 * 
	 * @param descriptorContext the descriptor context for the library.
	 * @return the new palette group.
	 */
	PaletteGroup createPaletteGroup(DescriptorContext descriptorContext);
}
