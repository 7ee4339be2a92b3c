package oracle.adfdt.controller.adfc.source.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adfdt.jdeveloper.library.datatransfer.ResourceServiceInfo;
import oracle.adfdt.view.common.binding.utils.JDevBindingUtils;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.binding.util.ADFDatabindingUtils;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Decorates a transfer data info so that the resource service info has its
 * getData(FetchMode.STANDARD) invoked, and the needed libraries are set up on
 * the active project, only when the data is fetched in standard mode.
 */
class ResourceServiceTransferDataInfoDecorator extends TransferDataInfo
{
  private TransferDataInfo mDelegate;
  private DataFlavor mDataFlavor;
  private float mSuitabilityRank;
  private ResourceServiceInfo mResourceServiceInfo;
  
  ResourceServiceTransferDataInfoDecorator(TransferDataInfo delegate,
                                           ResourceServiceInfo resourceServiceInfo)
  {
    // Copies the flavor and rank from the delegate so the decorator ranks just as the plain info
    // would.
    this(delegate, delegate.getDataFlavor(), delegate.getSuitabilityRank(),
         resourceServiceInfo);
  }
  
  ResourceServiceTransferDataInfoDecorator(TransferDataInfo delegate,
                                           DataFlavor dataFlavor,
                                           float suitabilityRank,
                                           ResourceServiceInfo resourceServiceInfo)
  {
    mDelegate = delegate;
    mResourceServiceInfo = resourceServiceInfo;
    mDataFlavor = dataFlavor;
    mSuitabilityRank = suitabilityRank;
  }
  
  public DataFlavor getDataFlavor()
  {
    return mDataFlavor;
  }

  public float getSuitabilityRank()
  {
    return mSuitabilityRank;
  }
  
  public Object getData(FetchMode fetchMode, boolean lightweight) 
    throws IOException
  {
    // The delegate is always read first, in the caller's mode, and its result is returned
    // unchanged.
    Object delegateObject = mDelegate.getData(fetchMode, lightweight);
    
    // We're interested in FetchMode.STANDARD
    if (fetchMode == FetchMode.STANDARD)
    {
      // Only a STANDARD fetch, the real drop, triggers this fetch and the project changes below;
      // NO_SIDE_EFFECTS probes skip them.
      mResourceServiceInfo.getData(FetchMode.STANDARD, lightweight);
      
      // Now ensure the ADF JarResource library is on this project...
      
      // Get the context:
      Context ctx = Context.newIdeContext();
      // Library setup needs an open workspace and an active project; without them the data is
      // still returned.
      if (ctx.getWorkspace() != null)
      {
        {
          Project proj = ctx.getProject();
          if (proj != null)
          {
            ADFDatabindingUtils.enableJarResourceSupport(proj);

            // Adding logic to add the ADF Faces Library to the project:
            ADFFacesDTUtils.addADFFragmentSupport(proj);

            // Set up the ADF binding filter:
            JDevBindingUtils.setupAdfBindingFilter(proj);
            
            // Ensure that "ADF Faces Databinding Runtime" is added *after*
            // the ADF Faces Library has been added (above).
            JProjectLibraries projectLibs = JProjectLibraries.getInstance(proj);
            // Must stay after addADFFragmentSupport, which adds the ADF Faces Library this one is
            // meant to follow.
            projectLibs.addLibrary("ADF Faces Databinding Runtime");
          }
        }
      }
    }
    
    return delegateObject;
  }
}
