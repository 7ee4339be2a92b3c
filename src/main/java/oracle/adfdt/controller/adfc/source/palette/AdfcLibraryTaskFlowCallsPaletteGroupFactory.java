/*
 * Supplies the one kind of palette group used on each library page: a group that lists the
 * library's externally visible task flow definitions, whatever their page-fragment setting. Its
 * name and description come from the resource bundle.
 */
package oracle.adfdt.controller.adfc.source.palette;

import oracle.adf.share.services.DescriptorContext;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.palette2.PaletteGroup;

/**
 * {@link AdfcLibraryPaletteGroupFactory} implementation for creating
 * {@link oracle.ide.palette2.PaletteGroup}s that contain the task flows in a library.
 */
class AdfcLibraryTaskFlowCallsPaletteGroupFactory implements AdfcLibraryPaletteGroupFactory
{
	/**
	 * @see oracle.adfdt.controller.adfc.source.palette.AdfcLibraryPaletteGroupFactory#createPaletteGroup(oracle.adf.share.services.DescriptorContext)
	 */
	@Override
	public PaletteGroup createPaletteGroup(DescriptorContext descriptorContext)
	{
		// Passing false as the filter flag turns off filtering on usesPageFragments, so the last
		// argument has no effect.
		return new AdfcLibraryPaletteGroup(NAME, DESCRIPTION, descriptorContext, false, false);
	}

    /**
     * Both strings are read once, when the class is loaded.
     */
    private static final String NAME = AdfcSourceArb.getString(214);
    private static final String DESCRIPTION = AdfcSourceArb.getString(215);
}
