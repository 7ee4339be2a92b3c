package oracle.adfdt.controller.adfc.source.palette;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

/**
 * Returns the palette pages for the task flows in ADFc libraries for a given project.  
 */
public class AdfcLibrariesPalettePageProvider extends PalettePageProvider
{
    /**
     * Builds palette pages only for contexts whose node is an ADFc configuration node; any other
     * context gets null, so no library pages are shown.
     */
    @Override
    public PalettePages createPalettePages(Context context)
    {
		if (appliesToContext(context))
		{
			return new AdfcLibrariesPalettePages(context, PALETTE_GROUP_FACTORIES);
		}
		else
		{
			return null;
		}
    }
    
    private boolean appliesToContext(Context context)
    {
		Node node = context.getNode();
		// Only ADFc configuration nodes get the library palette pages.
		return (node instanceof AdfcConfigNode);
    }

    /**
     * Each library page gets one group per factory here, in this order.
     */
    private static final AdfcLibraryPaletteGroupFactory[] PALETTE_GROUP_FACTORIES =
    {
    	new AdfcLibraryTaskFlowCallsPaletteGroupFactory() // Task Flow Calls
    };
}
