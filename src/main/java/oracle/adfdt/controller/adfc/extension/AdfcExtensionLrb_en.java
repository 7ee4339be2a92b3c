package oracle.adfdt.controller.adfc.extension;

/**
 * English translation for AdfcExtensionLrb.
 * @see AdfcExtensionLrb
 */
public class AdfcExtensionLrb_en extends AdfcExtensionLrb
{
}
