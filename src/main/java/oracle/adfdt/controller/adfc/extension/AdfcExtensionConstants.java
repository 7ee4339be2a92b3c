package oracle.adfdt.controller.adfc.extension;

/**
 * Defines Various String constants used by this extension.
 */
public final class AdfcExtensionConstants
{

  private AdfcExtensionConstants()
  {
    super();
  }

  /**
   * This identifier names the extension.
   */
  public static final String EXTENSION_ID = "oracle.adf.pageflow.dt";
}
