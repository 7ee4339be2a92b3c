package oracle.adfdt.controller.adfc.diagram.filter.d2x;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;

/**
 * Stateless singleton deciding which diagram objects and properties pass from diagram events to
 * the xml.
 */
public final class AdfcD2XEventFilter implements D2XFilter
{
  private AdfcD2XEventFilter()
  {
    super();
  }

  public static AdfcD2XEventFilter getInstance()
  {
    return INSTANCE;
  }

  /**
   * Notes, note attachment links and the overall properties node are diagram-only and are never
   * passed on.
   */
  public boolean accept(Object diagramObject)
  {
    // Filter out overall properties node, notes, note attachment links:
    return !(diagramObject instanceof OverallPropertiesNode) &&
      !(diagramObject instanceof NoteNode) &&
      !(diagramObject instanceof NoteAttachmentLink);
  }

  /**
   * Positions are rejected for every object, so moving shapes or bending links never reaches the
   * xml.
   */
  public boolean accept(Object diagramObject, String propertyName)
  {
    // Filter out the rejected properties:
    return !REJECTED_PROPERTY_NAMES.contains(propertyName);
  }

  // The single instance of this D2XFilter:
  private static final AdfcD2XEventFilter INSTANCE=new AdfcD2XEventFilter();

  // Add all properties here that should be filtered out:
  private static final Set<String> REJECTED_PROPERTY_NAMES =
     new HashSet<String>(Arrays.asList("x", "y",
       "sdm:polyPoints"));
}
