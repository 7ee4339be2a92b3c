package oracle.adfdt.controller.adfc.source.palette;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.share.services.DescriptorContext;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PalettePage;
import oracle.javatools.icons.OracleIcons;

/**
 * Palette page implementation for the task flows in an ADFc library. 
 */
class AdfcLibraryPalettePage extends PalettePage
{
	/**
	 * Constructor.
	 * 
	 * @param descriptorContext the descriptor context for the library.
	 * @param paletteGroupFactories an array of palette group factories that create the different
	 *  {@link PaletteGroup}s in this page.
	 */
	AdfcLibraryPalettePage(DescriptorContext descriptorContext,
		AdfcLibraryPaletteGroupFactory[] paletteGroupFactories)
	{
		this.mDescriptorContext = descriptorContext;
		this.mPaletteGroupFactories = paletteGroupFactories;
		// The jar name is used as the page name and the sort key. If reading it fails, the last
		// segment of the jar URL is used instead.
		try
        {
            this.mName = this.mDescriptorContext.getJarName();
        }
		catch (IOException e)
        {
			// Get the name of the jar from the url.
			URL jarFileUrl = this.mDescriptorContext.getJarURL();
        	this.mName = URLFileSystem.getName(jarFileUrl);
        }
	}

	/**
	 * @see oracle.ide.palette2.PalettePage#getName()
	 */
    @Override
	public String getName()
    {
		return mName;
	}

	/**
	 * @see oracle.ide.palette2.PalettePage#getIcon()
	 */
    @Override
	public Icon getIcon()
	{
		return OracleIcons.getIcon("library.png"); //$NON-NLS-1$
	}

	/**
	 * @see oracle.ide.palette2.PalettePage#getDescription()
	 */
    @Override
	public String getDescription()
	{
		// should be null, no tooltip
		return null;
	}

	/**
	 * @see oracle.ide.palette2.PalettePage#getData(java.lang.Object)
	 */
    @Override
	public Object getData(Object key)
	{
		return null;
	}

	/**
	 * @see oracle.ide.palette2.PalettePage#getGroups()
	 */
	@Override
	public Collection<PaletteGroup> getGroups()
	{
		// New groups are created by the factories on every call; they are not cached. Each call
		// therefore reads the library again.
		List<PaletteGroup> groups = new ArrayList<PaletteGroup>(mPaletteGroupFactories.length);
		for (AdfcLibraryPaletteGroupFactory paletteGroupFactory : mPaletteGroupFactories)
		{
			PaletteGroup paletteGroup = paletteGroupFactory.createPaletteGroup(mDescriptorContext);
			groups.add(paletteGroup);
		}
		return groups;
	}

	// --- Fields
	
	private DescriptorContext mDescriptorContext;
    private AdfcLibraryPaletteGroupFactory[] mPaletteGroupFactories;
	private String mName;
}
