package oracle.adfdt.controller.adfc.source.palette;

/**
 * Constants for the ADFc libraries palette page provider.
 */
public final class AdfcLibrariesPaletteConstants
{
	/**
	 * The provider ID to be used when creating {@link oracle.ide.palette2.PaletteItem}s for this provider.
	 */
    public final static String PROVIDER_ID = "AdfcLibrariesPalettePageProvider"; //$NON-NLS-1$

	// We have no instances.
	private AdfcLibrariesPaletteConstants()
	{
	}
}
