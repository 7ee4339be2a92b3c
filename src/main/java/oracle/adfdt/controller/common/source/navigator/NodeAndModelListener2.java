package oracle.adfdt.controller.common.source.navigator;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Project;

/**
 * A node listener that also hears the XML model changes of the nodes it applies to. Once such a
 * node is dirty, each change of its model is passed to {@link #modelChanged(Node, XmlModelEvent)}
 * until the node is closed or deleted, or until {@link #cleanupRemainingDirtyNodes()} is called.
 */
public abstract class NodeAndModelListener2 extends NodeListener
{
  public NodeAndModelListener2()
  {
    // With no fixed project, getProject falls back to the active project on every call.
    this(null);
  }

  public NodeAndModelListener2(Project project)
  {
    mProject = project;
  }

  public abstract boolean isNodeApplicable(Node node);

  public abstract void modelChanged(Node node, XmlModelEvent modelEvent);

  /**
   * The project given at construction, else the active project.
   */
  public Project getProject()
  {
    return (mProject != null) ? mProject : Ide.getActiveProject();
  }

  /**
   * Listens to the applicable nodes that are dirty already, before this listener is registered.
   */
  public void initializePreviouslyDirtyNodes()
  {
    // Only dirty nodes are picked up, matching nodeDirtyStateChanged, which starts listening only
    // when a node becomes dirty.
    for (Node node : NodeFactory.getCachedNodes())
    {
      if (node.isDirty())
      {
        listenToModel(node);
      }
    }
  }

  public void nodeDirtyStateChanged(NodeEvent nodeEvent, boolean dirty)
  {
    // A node turning clean keeps its model listener; only closing or deleting it stops the
    // listening.
    if (dirty)
    {
      listenToModel(nodeEvent.getNode());
    }
  }

  public void nodeClosed(NodeEvent nodeEvent)
  {
    stopListeningToModel(nodeEvent.getNode());
  }

  public void nodeDeleted(NodeEvent nodeEvent)
  {
    stopListeningToModel(nodeEvent.getNode());
  }

  /**
   * Stops hearing the models of all nodes still listened to.
   */
  public void cleanupRemainingDirtyNodes()
  {
    Map<Node, ModelListener> listeners;
    synchronized (mModelListeners)
    {
      // The listeners are removed outside the lock, from a copy, so no model call is made while it
      // is held.
      listeners = new HashMap<Node, ModelListener>(mModelListeners);
      mModelListeners.clear();
    }
    for (ModelListener listener : listeners.values())
    {
      listener.mModel.removeModelListener(listener);
    }
  }

  private void listenToModel(Node node)
  {
    if (!(node instanceof XMLSourceNode) || !isNodeApplicable(node))
    {
      return;
    }
    synchronized (mModelListeners)
    {
      // A node already listened to keeps its single listener, so each change is reported once.
      if (mModelListeners.containsKey(node))
      {
        return;
      }
      // The model is looked up through this listener's project. Without an XML context or model,
      // nothing is listened to, and the node's next change to dirty tries again.
      Project project = getProject();
      XmlContext xmlContext = ((XMLSourceNode)node).getXmlContext(project);
      XmlModel model = (xmlContext != null) ? xmlContext.getModel() : null;
      if (model != null)
      {
        ModelListener listener = new ModelListener(node, model);
        mModelListeners.put(node, listener);
        model.addModelListener(listener);
      }
    }
  }

  private void stopListeningToModel(Node node)
  {
    ModelListener listener;
    synchronized (mModelListeners)
    {
      listener = mModelListeners.remove(node);
    }
    if (listener != null)
    {
      listener.mModel.removeModelListener(listener);
    }
  }

  private class ModelListener extends XmlModelAdapter
  {
    ModelListener(Node node, XmlModel model)
    {
      mNode = node;
      mModel = model;
    }

    public void modelChanged(XmlModelEvent modelEvent)
    {
      // Reports the node this listener was created for.
      NodeAndModelListener2.this.modelChanged(mNode, modelEvent);
    }

    private final Node mNode;
    private final XmlModel mModel;
  }

  private final Project mProject;
  private final Map<Node, ModelListener> mModelListeners = new HashMap<Node, ModelListener>();
}
