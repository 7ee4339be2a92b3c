package oracle.adfdt.controller.adfc.source.customization;

import javax.ide.extension.ElementName;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;

/**
 *  AdfPageFlowGesturesHook
 *  Hook for ADF Customization gesture settings
 */
public final class
    AdfPageFlowGesturesHook
  extends HashStructureHook
{
  /**
   * Return a wrapper for the active ADF page flow gestures.
   * <p>
   * This method gets the registered hook which collects the
   * ADF page flow gesture settings.
   * <p>
   * Then it will get the corresponding POJO (HashStructure) and create 
   * an instance of AdfPageFlowGestures and return that. The instance is
   * cached after the first call.
   * @return An instance of the AdfPageFlowGestures class.
   *
   */
   public static AdfPageFlowGestures
   getAdfPageFlowGestures()
   {
       // The wrapper is made lazily and cached for the life of the class. The check is not
       // synchronized, so concurrent first calls may each build an instance.
       if( INSTANCE == null )
       {
          ExtensionRegistry eReg = 
                  ExtensionRegistry.getExtensionRegistry();

          // Assumes a hook is registered under ELEMENT_NAME; if none is, eh is null and the next
          // line throws.
          AdfPageFlowGesturesHook eh = 
              (AdfPageFlowGesturesHook)eReg.getHook(AdfPageFlowGesturesHook.ELEMENT_NAME);
       
           HashStructure hs = eh.getHashStructure();                                        

           AdfPageFlowGestures apfg = AdfPageFlowGestures.getInstance(hs);
 
           INSTANCE = apfg;
       }

       return INSTANCE;
   }

  private static AdfPageFlowGestures INSTANCE = null;
 
  private static final ElementName ELEMENT_NAME = 
    new ElementName("http://xmlns.oracle.com/ide/customization", 
      "adf-page-flow-gestures");
}
