package oracle.adfdt.controller.common.source.navigator;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * Keeps the extended node listeners by node type. Registering one also registers it with the IDE
 * for the ordinary node events; creations are announced by the tooling with fireNodeCreated.
 */
public final class ExtendedNodeListenerManager
{
  private ExtendedNodeListenerManager()
  {
  }

  public static void addNodeListenerForType(Class<? extends Node> nodeType,
                                            ExtendedNodeListener listener)
  {
    // Registering the same listener twice adds two entries, so it hears each creation twice.
    synchronized (sRegistrations)
    {
      sRegistrations.add(new Registration(nodeType, listener));
    }
    Node.addNodeListenerForType(nodeType, listener);
  }

  /**
   * Tells the listeners registered for the node's type (or a supertype of it) that the node was
   * created in the project.
   */
  public static void fireNodeCreated(Project project, Node node)
  {
    List<Registration> registrations;
    synchronized (sRegistrations)
    {
      // Listeners run on a copy, so one may register another during the loop. A listener added
      // meanwhile misses this event.
      registrations = new ArrayList<Registration>(sRegistrations);
    }
    ExtendedNodeEvent nodeEvent = new ExtendedNodeEvent(project, node);
    for (Registration registration : registrations)
    {
      // isInstance matches subtypes, so a listener for a supertype hears the creation of every
      // subtype.
      if (registration.mNodeType.isInstance(node))
      {
        registration.mListener.nodeCreated(nodeEvent);
      }
    }
  }

  private static class Registration
  {
    Registration(Class<? extends Node> nodeType, ExtendedNodeListener listener)
    {
      mNodeType = nodeType;
      mListener = listener;
    }

    private final Class<? extends Node> mNodeType;
    private final ExtendedNodeListener mListener;
  }

  private static final List<Registration> sRegistrations = new ArrayList<Registration>();
}
