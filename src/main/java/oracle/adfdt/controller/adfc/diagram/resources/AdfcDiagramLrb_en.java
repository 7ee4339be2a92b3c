/*
 * Declares no members, so all of its keys and strings come from AdfcDiagramLrb.
 */
package oracle.adfdt.controller.adfc.diagram.resources;

public class AdfcDiagramLrb_en extends AdfcDiagramLrb {
}
