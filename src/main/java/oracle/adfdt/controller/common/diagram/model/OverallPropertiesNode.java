package oracle.adfdt.controller.common.diagram.model;

/**
 * Hidden node that holds the properties of the diagram as a whole, so that they are kept in the
 * diagram file with the other objects. It is never selected and has no source counterpart.
 */
public class OverallPropertiesNode extends DiagramNode
{
  public OverallPropertiesNode()
  {
    super(TAG);
  }

  public DiagramNode createFromPrototype()
  {
    return new OverallPropertiesNode();
  }

  /**
   * Always false, so the user can never select this hidden node on the diagram.
   */
  public boolean isSelectionAllowed()
  {
    return false;
  }

  public static final String TAG = "OverallProperties";
}
