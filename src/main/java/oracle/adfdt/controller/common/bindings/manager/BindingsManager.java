/*
 * One shared instance holds a two-level map, from project to source node to Registration.
 * Registering keys the entry by the context's project, while unregistering takes the project
 * directly, so the caller must pass the same project to find the entry. Both methods are
 * synchronized on the instance, which guards the map.
 */
package oracle.adfdt.controller.common.bindings.manager;

import java.util.HashMap;
import java.util.Map;

import ilog.views.sdm.IlvSDMEngine;

import oracle.adfdt.controller.common.bindings.adapter.BindingsAdapter;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * Keeps, per project and source node, the bindings adapter of each open diagram together with the
 * model and diagram engine it serves, from the opening of the first editor on the node until the
 * closing of the last.
 */
public final class BindingsManager
{
  public static BindingsManager getInstance()
  {
    return INSTANCE;
  }

  private BindingsManager()
  {
  }

  public synchronized void registerBindingsAdapter(Context context, Node sourceNode,
                                                   BindingsAdapter bindingsAdapter,
                                                   AbstractModel xmlModel, IlvSDMEngine diagramEngine,
                                                   Object crossReference)
  {
    // The inner map is created on the first registration in a project. A second registration for
    // the same node replaces the first rather than adding to it.
    Map<Node, Registration> registrations = mRegistrations.get(context.getProject());
    if (registrations == null)
    {
      registrations = new HashMap<Node, Registration>();
      mRegistrations.put(context.getProject(), registrations);
    }
    registrations.put(sourceNode,
                      new Registration(bindingsAdapter, xmlModel, diagramEngine, crossReference));
  }

  public synchronized void unregisterBindingsAdapter(Project project, Node sourceNode)
  {
    Map<Node, Registration> registrations = mRegistrations.get(project);
    if (registrations != null)
    {
      registrations.remove(sourceNode);
      // A project's inner map is dropped with its last node, so the outer map holds only projects
      // that have registrations. Unregistering an unknown project or node changes nothing.
      if (registrations.isEmpty())
      {
        mRegistrations.remove(project);
      }
    }
  }

  /**
   * Groups the four values passed to registerBindingsAdapter for one source node.
   */
  private static class Registration
  {
    Registration(BindingsAdapter bindingsAdapter, AbstractModel xmlModel,
                 IlvSDMEngine diagramEngine, Object crossReference)
    {
      mBindingsAdapter = bindingsAdapter;
      mXmlModel = xmlModel;
      mDiagramEngine = diagramEngine;
      mCrossReference = crossReference;
    }

    private final BindingsAdapter mBindingsAdapter;
    private final AbstractModel mXmlModel;
    private final IlvSDMEngine mDiagramEngine;
    private final Object mCrossReference;
  }

  private static final BindingsManager INSTANCE = new BindingsManager();

  private final Map<Project, Map<Node, Registration>> mRegistrations =
    new HashMap<Project, Map<Node, Registration>>();
}
