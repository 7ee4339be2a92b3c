/*
 * Builds and caches the palette pages for one project's libraries, one page per usable library
 * jar, sorted by page name. getPages fills the cache on first use, and later calls return the same
 * set. The cache is cleared when a resource change event arrives, and registered palette-pages
 * listeners are then told to ask again. The resource listener stays in the global registry only
 * while at least one palette-pages listener is registered. mPalettePagesLock guards the cache, and
 * the listener list is locked on itself for add and remove.
 */
package oracle.adfdt.controller.adfc.source.palette;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.DescriptorContextFactory;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectLibraryUtils;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;

/**
 * A set of palette pages for the task flows in ADFc libraries.
 * These palette pages are associated with a single project.
 */
public class AdfcLibrariesPalettePages extends PalettePages
{
	/**
	 * Constructor.
	 * 
	 * @param context the project context.
	 * @param paletteGroupFactories an array of factories for the palette groups inside each palette page.
	 */
	public AdfcLibrariesPalettePages(Context context, AdfcLibraryPaletteGroupFactory[] paletteGroupFactories)
	{
		this.mContext = context;
		this.mPaletteGroupFactories = paletteGroupFactories;
	}
	
	/**
	 * @see oracle.ide.palette2.PalettePages#getPages()
	 */
	@Override
	public Collection<PalettePage> getPages()
	{
		synchronized (mPalettePagesLock)
		{
			// A null cache means the pages were never built or were cleared by resourcesChanged,
			// so this branch rebuilds them.
			if (mPalettePages == null)
			{
				// The TreeSet keeps only one page per name, so a second jar whose page name
				// compares equal to an earlier one is not added.
				mPalettePages = new TreeSet<PalettePage>(PALETTE_PAGE_COMPARATOR);
				Project project = mContext.getProject();
				// With no project, an empty set is cached and returned.
				if (project != null)
				{
					DescriptorContextFactory descriptorContextFactory = DescriptorContextFactory.getInstance();
					List<URL> libraryJarFiles = AdfcProjectLibraryUtils.getProjectLibraries(project);
					for (URL libraryJarFile : libraryJarFiles)
					{
						try
						{
							// For example "file:/lib/a.jar" and "jar:file:/lib/a.jar!/" pass this
							// test, while a directory such as "file:/lib/classes/" is skipped.
							String jarURLStr = libraryJarFile.toString();
							// Skip plain directories; jar entries ending in "!/" are kept.
							if (!jarURLStr.endsWith("/") || jarURLStr.endsWith("!/"))
							{
								DescriptorContext descriptorContext = descriptorContextFactory.getContext(libraryJarFile);
								// A page is created only when the jar exists and its top-level
								// package is visible to consumers.
								if (descriptorContext.jarExists() && descriptorContext.isPackageVisible(null, false /* isDescriptorPackage */))
								{
									PalettePage palettePage =
										new AdfcLibraryPalettePage(descriptorContext, mPaletteGroupFactories);
									mPalettePages.add(palettePage);
								}
							}
						}
						catch (IOException e)
						{
							// Each failure is logged and the loop moves to the next library, so
							// one unreadable jar does not hide the others.
							LOGGER.log(Level.SEVERE, "Failed to access " + libraryJarFile, e); //$NON-NLS-1$
						}
						catch (NamingException e)
						{
							LOGGER.log(Level.SEVERE, "Failed to access " + libraryJarFile, e); //$NON-NLS-1$
						}
					}
				}
			}
			// Returns the cached set itself; a later rebuild replaces it with a new set rather
			// than changing this one.
			return mPalettePages;
		}
	}

	/**
	 * @see oracle.ide.palette2.PalettePages#getItem(java.lang.String, java.lang.String)
	 */
	@Override
	public PaletteItem getItem(String providerId, String itemId)
	{
		// Items are not looked up by id here, so every call returns null.
		return null;
	}

	/**
	 * @see oracle.ide.palette2.PalettePages#addPalettePagesListener(oracle.ide.palette2.PalettePagesListener)
	 */
	@Override
	public void addPalettePagesListener(PalettePagesListener palettePagesListener)
	{
		synchronized (mPalettePagesListeners)
		{
			// The resource listener is registered only when the first palette-pages listener
			// arrives.
			if (mPalettePagesListeners.size() == 0)
			{
				ResourceChangeListenerRegistry resourceChangeListenerRegistry =
					ResourceChangeListenerRegistry.getGlobalRegistry();
				resourceChangeListenerRegistry.addResourceChangeListener(mResourceChangeListener);
			}
			mPalettePagesListeners.add(palettePagesListener);
		}
	}
	
	/**
	 * @see oracle.ide.palette2.PalettePages#removePalettePagesListener(oracle.ide.palette2.PalettePagesListener)
	 */
	@Override
	public void removePalettePagesListener(PalettePagesListener palettePagesListener)
	{
		synchronized (mPalettePagesListeners)
		{
			mPalettePagesListeners.remove(palettePagesListener);
			// When the last palette-pages listener leaves, the resource listener is unregistered
			// from the global registry.
			if (mPalettePagesListeners.size() == 0)
			{
				ResourceChangeListenerRegistry resourceChangeListenerRegistry =
					ResourceChangeListenerRegistry.getGlobalRegistry();
				resourceChangeListenerRegistry.removeResourceChangeListener(mResourceChangeListener);
			}
		}
	}

	/**
	 * Notifies the registered PalettePagesListeners that the PalettePage objects have changed.
	 */
	private void firePalettePagesChanged()
	{
		// The copy-on-write list is iterated over a snapshot, so listeners added or removed during
		// notification do not disturb this pass, and no lock is held.
		for (PalettePagesListener palettePagesListener : mPalettePagesListeners)
		{
			// Passes the current cache field, which resourcesChanged has just cleared unless
			// another thread rebuilt it in between.
			palettePagesListener.palettePagesChanged(null, null, mPalettePages);
		}
	}

	/**
	 * A <code>ResourceChangeListener</code> for the {@link oracle.ide.palette2.PalettePage} objects managed by
	 * this class.
	 */
	private ResourceChangeListener mResourceChangeListener =
		new ResourceChangeListener()
		{
			/**
			 * @see oracle.adfdt.library.event.ResourceChangeListener#resourcesChanged(oracle.adfdt.library.event.ResourceChangeEvent)
			 */
			@Override
			public void resourcesChanged(ResourceChangeEvent resourceChangeEvent)
			{
				synchronized (mPalettePagesLock)
				{
					// Clearing the cache makes the next getPages call rescan the project's
					// libraries.
					mPalettePages = null;
				}
				// Listeners are notified after the lock is released.
				firePalettePagesChanged();
			}
		};

	// --- Inner Classes
    
    /**
     * A <code>Comparator</code> for sorting palette pages by name.
     */
    private static final Comparator<PalettePage> PALETTE_PAGE_COMPARATOR =
    	new Comparator<PalettePage>()
    	{
    		@Override
    		public int compare(PalettePage lhsPalettePage, PalettePage rhsPalettePage)
    		{
    			String lhsPalettePageName = lhsPalettePage.getName();
    			String rhsPalettePageName = rhsPalettePage.getName();
    			// The order is case-sensitive: "Zeta.jar" sorts before "alpha.jar", and pages with
    			// equal names compare as 0.
    			return lhsPalettePageName.compareTo(rhsPalettePageName);
            }
    	};
    
	// --- Constants
	
    private static final Logger LOGGER = Logger.getLogger(AdfcLibrariesPalettePages.class.getName());

	// --- Fields
	
	private List<PalettePagesListener> mPalettePagesListeners = new CopyOnWriteArrayList<PalettePagesListener>();
	private Context mContext;
	private AdfcLibraryPaletteGroupFactory[] mPaletteGroupFactories;
	/**
	 * Null until the first getPages call, and null again after each resource change.
	 */
	private Set<PalettePage> mPalettePages = null;

	/**
	 * Guards every read and write of mPalettePages in getPages and resourcesChanged.
	 */
	private final Object mPalettePagesLock = new Object();
}
