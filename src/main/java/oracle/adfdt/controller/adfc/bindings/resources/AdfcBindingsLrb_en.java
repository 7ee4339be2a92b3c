package oracle.adfdt.controller.adfc.bindings.resources;

/**
 * The English language version of {@link AdfcBindingsLrb}.
 */
public class AdfcBindingsLrb_en extends AdfcBindingsLrb
{
}
