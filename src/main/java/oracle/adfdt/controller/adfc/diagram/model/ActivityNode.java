package oracle.adfdt.controller.adfc.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.common.diagram.model.NoteNode;

/**
 * Abstract node class representing diagram elements for ADF controller activities.  An
 * activity is a discrete process in the control flow.
 */
public abstract class ActivityNode extends DiagramNode {
  ActivityNode(String tag) {
    super(tag);
  }

  /**
   * Appends the activity id to the inherited property names so it is listed with them.
   */
  public String[] getPropertyNames() {
    String[] basePropertyNames = super.getPropertyNames();
    return DiagramUtils.concatenatePropertyNames(basePropertyNames, ADDITIONAL_PROPERTY_NAMES);
  }

  /**
   * Any activity may start a control flow case; an attachment may start here only when the other
   * end is a note or not yet known.
   */
  public boolean acceptAsLinkOrigin(String linkTag, Object nextNode) {
    if (ControlFlowCaseLink.TAG.equals(linkTag)) {
      return true;
    }
    else if ("attachment".equals(linkTag)  && (nextNode == null || nextNode instanceof NoteNode)) {
      return true;
    }
    return super.acceptAsLinkOrigin(linkTag, nextNode);
  }

  /**
   * Attachments may end here only from a note or an unknown node; control flow cases are left to
   * subclasses.
   */
  public boolean acceptAsLinkDestination(String linkTag, Object previousNode) {
    if ("attachment".equals(linkTag)  && (previousNode == null || previousNode instanceof NoteNode)) {
      return true;
    }
    return super.acceptAsLinkDestination(linkTag, previousNode);
  }

  /**
   * Returns this activity node's activity identifier.
   *
   * @return the activity identifier
   */
  public String getActivityId() {
    return (String) getProperty(ACTIVITY_ID_PROPERTY);
  }

  /**
   * Sets this activity node's activity identifier.
   *
   * @param activityId the activity identifier
   */
  public void setActivityId(String activityId) {
    setPropertyInternal(ACTIVITY_ID_PROPERTY, activityId);
  }

  /**
   * Property for the activity identifier of an ActivityNode.
   */
  public static final String ACTIVITY_ID_PROPERTY = "activityId";

  private static final String[] ADDITIONAL_PROPERTY_NAMES = {ACTIVITY_ID_PROPERTY};
}
