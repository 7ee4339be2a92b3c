package oracle.adfdt.controller.adfc.diagram.model;

import java.util.Set;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Abstract node class representing diagram elements for ADF controller "singleton" activities.  This is an
 * activity that has only a single node in the diagram.
 */
public abstract class SingleActivityNode extends ActivityNode {
  /**
   * Every single activity starts out as not an exception handler, so the property always holds a
   * value.
   */
  SingleActivityNode(String tag) {
    super(tag);
    setExceptionHandler(false);
  }

  /**
   * Rejects, in order, an empty id, an id used by another node, an id that is not URL friendly,
   * and any id with a slash; all but the empty case show an error dialog.
   */
  public boolean validateNewLabel(String newActivityId) {
    AdfcDiagramModel model = (AdfcDiagramModel) getAttachedModel();
    if (newActivityId.length() == 0) {
      return false;
    }
    else if (isDuplicateActivityId(model, newActivityId)) {
      MessageDialog.error(null, AdfcDiagramArb.getString(18), AdfcDiagramArb.getString(16), null);
      return false;
    }
    else if (!StringUtils.isUrlFriendly(newActivityId)) {
      MessageDialog.error(null, AdfcDiagramArb.getString(17), AdfcDiagramArb.getString(16), null);
      return false;
    }
    else if (newActivityId.indexOf(FORWARD_SLASH) >= 0) {
      MessageDialog.error(null, AdfcDiagramArb.getString(17), AdfcDiagramArb.getString(16), null);
      return false;
    }
    return true;
  }

  /**
   * Because the model search also finds the node being added, a node matching only itself is not a
   * duplicate.
   */
  private boolean isDuplicateActivityId(AdfcDiagramModel model, String newActivityId) {
    Set<Object> list = model.findActivityNodes(newActivityId);
    int listSize = list.size();
    if (listSize == 0) {
      // no activity node has the id
      return false;
    }
    else if (listSize == 1) {
      Object o = list.iterator().next();
      // the only node with this id is this one, so the id is not a duplicate (the user
      // renamed the activity id with the same one)
      return o != this;
    }
    else {
      return true;
    }
  }

  public String[] getPropertyNames() {
    String[] basePropertyNames = super.getPropertyNames();
    return DiagramUtils.concatenatePropertyNames(basePropertyNames, ADDITIONAL_PROPERTY_NAMES);
  }

  /**
   * Returns true if this activity node has been identified as a train stop.
   *
   * @return true if this node represents a train stop
   */
  public boolean isTrainStop() {
    // A missing property parses as false.
    return Boolean.parseBoolean((String) getProperty(TRAIN_STOP_PROPERTY));
  }

  /**
   * Sets whether this activity node should represent a train stop.
   *
   * @param trainStop true if this node represents a train stop
   */
  public void setTrainStop(boolean trainStop) {
    setPropertyInternal(TRAIN_STOP_PROPERTY, Boolean.toString(trainStop));
  }

  /**
   * Returns true if this activity node has been identified as an exception handler.
   *
   * @return true if this node represents an exception handler
   */
  public boolean isExceptionHandler() {
    // Auto-unboxed; a missing property yields false, not null.
    return Boolean.valueOf((String) getProperty(EXCEPTION_HANDLER_PROPERTY));
    // TODO: explicitly unboxing this may be a better idea
  }

  /**
   * Sets whether this activity node should represent an exception handler.
   *
   * @param exceptionHandler true if this node represents an exception handler
   */
  public void setExceptionHandler(boolean exceptionHandler) {
    setPropertyInternal(EXCEPTION_HANDLER_PROPERTY, Boolean.toString(exceptionHandler));
  }

  /**
   * Every single activity may end a control flow case.
   */
  public boolean acceptAsLinkDestination(String linkTag, Object previousNode) {
    if (ControlFlowCaseLink.TAG.equals(linkTag)) {
      return true;
    }
    return super.acceptAsLinkDestination(linkTag, previousNode);
  }

  /**
   * Property for identifying an activity node as a train stop.
   */
  public static final String TRAIN_STOP_PROPERTY = "trainStop";

  /**
   * Property for identifying an activity node as an exception handler.
   */
  public static final String EXCEPTION_HANDLER_PROPERTY = "exceptionHandler";

  private static final String[] ADDITIONAL_PROPERTY_NAMES = {TRAIN_STOP_PROPERTY, EXCEPTION_HANDLER_PROPERTY};

  private static final String FORWARD_SLASH = "/";
}
