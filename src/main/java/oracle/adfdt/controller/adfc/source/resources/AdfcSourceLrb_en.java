package oracle.adfdt.controller.adfc.source.resources;

/**
 * Resource bundle containing the localized resources for this component.
 */
public class AdfcSourceLrb_en
  extends AdfcSourceLrb
{

}
