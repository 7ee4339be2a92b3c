package oracle.adfdt.controller.adfc.diagram.filter.d2x;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.model.TrainFlowLink;
import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;

/**
 * A filter that handles what diagram objects and properties should be
 * persisted to xml as a result of diagram refresh operations.
 */
public final class AdfcD2XRefreshFilter implements D2XFilter
{
  /**
   * Private so getInstance is the only way to obtain the shared filter.
   */
  private AdfcD2XRefreshFilter()
  {
    super();
  }

  public static AdfcD2XRefreshFilter getInstance()
  {
    return INSTANCE;
  }

  /**
   * Unlike the event filter, train flow links are also rejected here, so a refresh never writes
   * them to the xml.
   */
  public boolean accept(Object diagramObject)
  {
    // Filter out overall properties node, train flow links, notes and
    // note attachment links:
    return !(diagramObject instanceof OverallPropertiesNode) &&
      !(diagramObject instanceof TrainFlowLink) &&
      !(diagramObject instanceof NoteNode) &&
      !(diagramObject instanceof NoteAttachmentLink);
  }

  /**
   * Same rejected set as the event filter: x, y and link points are never persisted by a refresh.
   */
  public boolean accept(Object diagramObject, String propertyName)
  {
    // filter out the rejected properties:
    return !REJECTED_PROPERTY_NAMES.contains(propertyName);
  }

  // The single instance of this D2XFilter:
  private static final AdfcD2XRefreshFilter INSTANCE=
    new AdfcD2XRefreshFilter();

  // Add all properties here that should be filtered out:
  private static final Set<String> REJECTED_PROPERTY_NAMES =
     new HashSet<String>(Arrays.asList("x", "y",
       "sdm:polyPoints"));
}
