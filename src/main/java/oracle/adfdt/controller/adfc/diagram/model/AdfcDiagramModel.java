/*
 * Diagram model for ADF controller diagrams that builds nodes and links from per-tag prototypes
 * and keeps two indexes in step with its contents: objects by concrete class, and activity nodes
 * by activity id. addObjectImpl, removeObject and clear maintain both indexes, and a property
 * listener moves a node to a new bucket when its id changes. While an add is under way, the new
 * object is held in a field, so finder lookups made before it reaches the indexes still report it.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramModel;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.javatools.util.MultiMap;

public class AdfcDiagramModel extends DiagramModel {
  public AdfcDiagramModel() {
    // Moves a node when its id changes: it leaves the old id's entry and joins the new one,
    // skipping whichever side is null, so giving a fresh node its first id only adds.
    this.addSDMPropertyChangeListener(new SDMPropertyChangeListener() {
        public void propertyChanged(SDMPropertyChangeEvent propertyChangeEvent) { 
          String property = propertyChangeEvent.getPropertyName();
          if (ActivityNode.ACTIVITY_ID_PROPERTY.equals(property)) {
            Object activityNode = propertyChangeEvent.getObject();
            String oldActivityId = (String) propertyChangeEvent.getOldValue();
            if (oldActivityId != null) {
              mByActivityIdIndex.remove(oldActivityId, activityNode);
            } 
            String newActivityId = (String) propertyChangeEvent.getNewValue();
            if (newActivityId != null) {
              mByActivityIdIndex.add(newActivityId, activityNode);
            } 
          }
        }
      });
      mDiagramObjectBeingAdded = null;
      mByTypeIndex = new MultiMap<Class, Object>(HashSet.class);
      mByActivityIdIndex = new MultiMap<String, Object>(HashSet.class);
  }

  /**
   * Known tags get a fresh copy from their prototype; other tags fall back to the base model.
   */
  public Object createNode(String tag) {
    DiagramNode prototype = PROTOTYPE_NODES.get(tag);
    return prototype == null ? super.createNode(tag) : prototype.createFromPrototype();
  }

  /**
   * Used by ControlFlowCaseLink to test a node kind against a link; returns null for unknown tags.
   */
  static DiagramNode getPrototypeNode(String tag) {
    return PROTOTYPE_NODES.get(tag);
  }

  public Object createLink(String tag) {
    DiagramLink prototype = PROTOTYPE_LINKS.get(tag);
    return prototype == null ? super.createLink(tag) : prototype.createFromPrototype();
  }

  static DiagramLink getPrototypeLink(String tag) {
    return PROTOTYPE_LINKS.get(tag);
  }

  @Override
  protected void addObjectImpl(Object object, Object superObject, Object hint) {
    // Set before delegating so that finders called during the base add already see the object; the
    // finally block clears it even when the add throws.
    mDiagramObjectBeingAdded = object;
    try
    {
        super.addObjectImpl(object, superObject, hint);
        // Reached only after the base add returns, so a failed add leaves both indexes untouched.
        mByTypeIndex.add(object.getClass(), object);
        if (object instanceof ActivityNode) {
          final ActivityNode activityNode = (ActivityNode) object;
          String activityId = activityNode.getActivityId();
          mByActivityIdIndex.add(activityId, object);
        }
    }
    finally
    {
        mDiagramObjectBeingAdded = null;
    }
  }

  @Override
  public void removeObject(Object object) {
    // The id used for removal is the node's current one, which the listener has kept matched to
    // its index entry.
    super.removeObject(object);
    mByTypeIndex.remove(object.getClass(), object);
    if (object instanceof ActivityNode) {
      final ActivityNode activityNode = (ActivityNode) object;
      String activityId = activityNode.getActivityId();
      mByActivityIdIndex.remove(activityId, object);
    }
  }

  /**
   * Clear out the model contents, including the type and activity id indices.
   */
  public void clear() {
    super.clear();
    mByTypeIndex.clear();
    mByActivityIdIndex.clear();
  }

  /**
   * Returns a new set, never the index bucket, holding the indexed nodes with this id plus any
   * matching object being added; an unknown id gives an empty set.
   */
  public Set<Object> findActivityNodes(String activityId) {
    Set<Object> results = new HashSet<Object>();
    Set<Object> activityNodes = (Set<Object>) mByActivityIdIndex.get(activityId);
    if (activityNodes != null) {
      results.addAll(activityNodes);
    }
    if (mDiagramObjectBeingAdded instanceof ActivityNode) {
      String id = ((ActivityNode) mDiagramObjectBeingAdded).getActivityId();
      if (activityId.equals(id)) {
        results.add(mDiagramObjectBeingAdded);
      }
    }
    return results;
  }

  /**
   * Filters by exact class, so subclasses of type do not match; a null type keeps every node with
   * the id.
   */
  public Set<Object> findActivityNodes(String activityId, Class type) {
    Set<Object> results = new HashSet<Object>();
    Set<Object> activityNodes = (Set<Object>) mByActivityIdIndex.get(activityId);
    if (activityNodes != null) {
      for (Object o : activityNodes) {
        if (type == null || type == o.getClass()) {
          results.add(o);
        }
      }
    }
    if (mDiagramObjectBeingAdded instanceof ActivityNode) {
      String id = ((ActivityNode) mDiagramObjectBeingAdded).getActivityId();
      if (activityId.equals(id)) {
        if (type == null || type == mDiagramObjectBeingAdded.getClass()) {
          results.add(mDiagramObjectBeingAdded);
        }
      }
    }
    return results;
  }

  /**
   * The type index is consulted only for ActivityNode subtypes; a null type skips it and returns
   * at most the activity node being added.
   */
  public Set<Object> findActivityNodes(Class type) {
    Set<Object> results = new HashSet<Object>();
    if (type != null && ActivityNode.class.isAssignableFrom(type)) {
      Set<Object> activityNodes = (Set<Object>) mByTypeIndex.get(type);
      if (activityNodes != null) {
        results.addAll(activityNodes);
      }
    }
    if (mDiagramObjectBeingAdded instanceof ActivityNode && (type == null || type == mDiagramObjectBeingAdded.getClass())) {
      results.add(mDiagramObjectBeingAdded);
    }
    return results;
  }

  /**
   * A read-only view of the live bucket, so it follows later adds and removes; with no such links,
   * a shared empty set is returned.
   */
  public Set<Object> findControlFlowCaseLinks() {
    Set<Object> result = (Set<Object>) mByTypeIndex.get(ControlFlowCaseLink.class);
    return result != null ? Collections.unmodifiableSet(result) : NO_DIAGRAM_OBJECTS;
  }

  public Set<Object> findTrainFlowLinks() {
    Set<Object> result = (Set<Object>) mByTypeIndex.get(TrainFlowLink.class);
    return result != null ? Collections.unmodifiableSet(result) : NO_DIAGRAM_OBJECTS;
  }

  private static final Map<String, DiagramNode> PROTOTYPE_NODES = new HashMap<String, DiagramNode>();
  static {
    PROTOTYPE_NODES.put(MethodCallNode.TAG, new MethodCallNode());
    PROTOTYPE_NODES.put(ParentActionNode.TAG, new ParentActionNode());
    PROTOTYPE_NODES.put(RouterNode.TAG, new RouterNode());
    PROTOTYPE_NODES.put(SavePointRestoreNode.TAG, new SavePointRestoreNode());
    PROTOTYPE_NODES.put("TaskFlowCall", new TaskFlowCallNode());
    PROTOTYPE_NODES.put("TaskFlowReturn", new TaskFlowReturnNode());
    PROTOTYPE_NODES.put("UrlView", new UrlViewNode());
    PROTOTYPE_NODES.put("View", new ViewNode());
    PROTOTYPE_NODES.put("WildcardControlFlowRule", new WildcardControlFlowRuleNode());
  }

  private static final Map<String, DiagramLink> PROTOTYPE_LINKS = new HashMap<String, DiagramLink>();
  static {
    PROTOTYPE_LINKS.put(ControlFlowCaseLink.TAG, new ControlFlowCaseLink());
    PROTOTYPE_LINKS.put("TrainFlow", new TrainFlowLink());
  }
  
  /**
   * Non-null only inside addObjectImpl.
   */
  private Object mDiagramObjectBeingAdded = null;

  private MultiMap<Class, Object> mByTypeIndex;
  
  private MultiMap<String, Object> mByActivityIdIndex;
  
  private static final Set<Object> NO_DIAGRAM_OBJECTS = Collections.emptySet();
}
