package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;

/**
 * Provides a utility set of static methods to be used by various implementations
 * of {@link oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter}s in order
 * to provide consistent functionality across {@link Activity} types.
 */
final class ActivityAdapterUtils
{
  private ActivityAdapterUtils()
  {
  }

  /**
   * A convenience method intended for <code>refreshDiagramObject</code>
   * implementations, to refresh an activity node's description in the diagram
   * view, to reflect the description present on the given
   * {@link oracle.adfdt.controller.adfc.source.activity.Activity}.
   * 
   * @param activity
   *   The <code>Activity</code> in question
   * @param activityNode
   *   The {@link oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode}
   *   whose description is to be refreshed
   */
  static void refreshDescription(Activity activity,
    SingleActivityNode activityNode)
  {
    // A null activity clears the description to an empty string rather than leaving a stale one.
    String formattedDescription = EMPTY_STRING;
    
    if (activity != null)
    {
      formattedDescription = activity.getFormattedDescription();
    }
    
    // The node is written only on a real change, avoiding needless property-change events.
    if (!formattedDescription.equals(activityNode.getDescription()))
    {
      activityNode.setDescription(formattedDescription);
    }
  }

  /**
   * A convenience method intended for <code>refreshDiagramObject</code>
   * implementations, to refresh an activity node's train stop status, to reflect
   * whether or not the given
   * {@link oracle.adfdt.controller.adfc.source.activity.Activity} has a
   * <code>&lt;train-stop&gt;</code> child.
   * 
   * @param trainStop
   *   The potentially-<code>null</code> <code>TrainStop</code> belonging to
   *   the activity in question
   * @param activityNode
   *   The {@link oracle.adfdt.controller.adfc.diagram.model.SingleActivityNode}
   *   whose train stop status is to be refreshed
   */
  static void refreshTrainStop(TrainStop trainStop,
    SingleActivityNode activityNode)
  {
    // A node is a train stop exactly when the activity has a train-stop child.
    boolean isTrainStop = (trainStop != null);
    
    if (isTrainStop != activityNode.isTrainStop())
    {
      activityNode.setTrainStop(isTrainStop);
    }
  }

  private static final String EMPTY_STRING = "";
}
