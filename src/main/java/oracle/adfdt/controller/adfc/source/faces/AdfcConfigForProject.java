package oracle.adfdt.controller.adfc.source.faces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adfdt.controller.adfc.source.facade.InitializeUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.facade.InsertManagedBeanTask;
import oracle.adfdt.controller.adfc.source.managedbean.LightweightManagedBeanUtils;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapNodeUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNodeUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.performance.PerformanceLogger;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigEvent;
import oracle.jdeveloper.faces.model.FacesConfigListener;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;

/**
 * Implementation of <code>FacesConfig</code> that represents the ADFc
 * lightweight model for a specific <code>Project</code>.
 */
class AdfcConfigForProject
  extends FacesConfigDecorator
{
  AdfcConfigForProject (Project project)
  {
    this (project, null);
  }

  AdfcConfigForProject (Project project, FacesConfig facesConfigDelegate)
  {
    super (facesConfigDelegate);

    mProject = project;
    mMyNodeAndModelListener2 = new MyNodeAndModelListener2 ();
  }

  /* (non-Javadoc) javadoc will be inherited */
  public List getManagedBeans ()
  {
    // Beans are de-duplicated by name across bootstrap files: the first file in bootstrap order
    // wins. If two files both define "foo", only the first file's bean is kept.
    List managedBeans = new LinkedList ();

    PerformanceLogger.get().startTiming ("AdfcConfigPerProject.getManagedBeans");  // NOI18N

    try
    {
      // Examine each bootstrap XML file.  We need to de-dupe the
      // (possibly overloaded) ManagedBeans.  The rule: if two or
      // more ManagedBeans have the same name, only the one from
      // the earliest position in the bootstrap file "stack" shows;
      // subsequent ones (i.e. later bootstrap files) will be hidden.
      List<AdfcConfigNode> bootstrapNodes =
        AdfcBootstrapNodeUtils.getBootstrapNodes (mProject);

      // Keep track of managed bean names; used for dedupe
      Set<String> managedBeanNames = new HashSet<String> ();

      for (AdfcConfigNode sourceNode : bootstrapNodes)
      {
        // Accumulate managed beans for this adfc-config file.
        List<ManagedBean> managedBeans1 = new LinkedList<ManagedBean> ();

        // Each bootstrap file gets its own IDE context bound to this project, so its XML model is
        // resolved in the project's scope.
        Context context = Context.newIdeContext (sourceNode);
        context.setProject (mProject);

        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext (context);
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel ();
        Document document = new Document (xmlModel);

        TaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow ();

        // Rare, but may happen due to syntax error or file doesn't exist
        if (unboundedTaskFlow != null)
        {
          List<oracle.adfdt.controller.adfc.source.managedbean.ManagedBean> beans =
            unboundedTaskFlow.getManagedBeans ();

          for (oracle.adfdt.controller.adfc.source.managedbean.ManagedBean bean : beans)
          {
            ManagedBean managedBean1 =
              LightweightManagedBeanUtils.createLightweightManagedBean (
                unboundedTaskFlow, bean
              );

            // Wrap the bean in a non-cacheable adapter.
            managedBean1 = new AdfcManagedBeanNonCacheable (
              managedBean1, bean);

            managedBeans1.add (managedBean1);
          }
        }

        // Now that we have a list of managed beans for this source node, we
        // need to include only those of them that have unique names.  Note
        // that we do not care what class those names point to; two different
        // source files may well reference two different classes but the
        // managed bean names may be duplicated.
        for (ManagedBean managedBean : managedBeans1)
        {
          String managedBeanName = managedBean.getManagedBeanName ();

          // Delegate beans added below skip this check, so a delegate bean may share a name with
          // an ADFc bean.
          if (! managedBeanNames.contains (managedBeanName))
          {
            // The managed bean name is OK, so we can include it.
            managedBeans.add (managedBean);

            // Keep track of names - this is an extra lookaside data structure
            managedBeanNames.add (managedBeanName);
          }
        }
      }

      managedBeans.addAll (super.getManagedBeans ());

      return managedBeans;
    }
    finally
    {
      PerformanceLogger.get ().stopTiming ("AdfcConfigPerProject.getManagedBeans",  // NOI18N
        "Gathered " + managedBeans.size () + " managed bean(s) for the ADFc FacesConfig model (for project " +  // NOI18N
          mProject.getShortLabel () + ")");  // NOI18N
    }
  }

  /* (non-Javadoc) javadoc will be inherited */
  public List<String> getAvailableManagedBeanScopes ()
  {
    List<String> availableScopes = new ArrayList<String> ();

    // Provide all scopes appropriate for the ADFc.
    availableScopes.add ("request");              // NOI18N
    availableScopes.add ("session");              // NOI18N
    availableScopes.add ("application");          // NOI18N
    availableScopes.add ("backingBean");          // NOI18N
    availableScopes.add ("view");                 // NOI18N
    availableScopes.add ("pageFlow");             // NOI18N
    availableScopes.add ("none");                 // NOI18N

    return Collections.unmodifiableList (availableScopes);
  }

  /* (non-Javadoc) javadoc will be inherited */
  public ManagedBean createManagedBean (String managedBeanName,
                                        String managedBeanClass,
                                        String managedBeanScope)
  {
    XmlContext xmlContext = getJDevXmlContext ();
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel ();
    Document document = new Document (xmlModel);
    UnboundedTaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow ();

    // With no unbounded task flow in the WEB-INF config, one is created first so the bean has a
    // place to go.
    if (unboundedTaskFlow == null)
    {
      // If null, we need to add an unbounded task flow.
      unboundedTaskFlow = InitializeUnboundedTaskFlowTask.run (xmlModel, null);
    }

    // Create the ADFc ManagedBean and insert it into the ADFc
    // model
    oracle.adfdt.controller.adfc.source.managedbean.ManagedBean adfcManagedBean =
      InsertManagedBeanTask.run (xmlModel, unboundedTaskFlow,
        managedBeanName, managedBeanClass, managedBeanScope
      );

    // Produce a "lightweight" ManagedBean adapter for the ADFc
    // ManagedBean we just created
    ManagedBean managedBean =
      LightweightManagedBeanUtils.createLightweightManagedBean (
        unboundedTaskFlow, adfcManagedBean
      );

    // Wrap the bean in a non-cacheable adapter.
    managedBean = new AdfcManagedBeanNonCacheable (
      managedBean, adfcManagedBean);

    return managedBean;
  }

  /* (non-Javadoc) javadoc will be inherited */
  public JDevXmlContext getJDevXmlContext ()
  {
    // The WEB-INF config node is looked up, or created, only on first use; the context is then
    // reused for the life of this object.
    if (mXmlContext == null)
    {
      // Get the WEB-INF node designator
      AdfcConfigNode webInfAdfcConfigNode =
        AdfcConfigNodeUtils.findOrCreateWebInfAdfcConfigNode (mProject);

      // Turn to an XML context
      Context context = Context.newIdeContext (webInfAdfcConfigNode);
      context.setProject (mProject);

      mXmlContext = JDevXmlContext.getXmlContext (context);
    }

    return mXmlContext;
  }

  /* (non-Javadoc) javadoc will be inherited */
  public void addFacesConfigListener (FacesConfigListener facesConfigListener)
  {
    super.addFacesConfigListener (facesConfigListener);

    // If this is the first listener, register a node listener with the
    // IDE so we get notified when an AdfcConfigNode is modified.
    synchronized (mFacesConfigListeners)
    {
      // The node listener is registered once, when the first listener arrives, and previously
      // dirty nodes are handled before events start flowing.
      if (mFacesConfigListeners.size () == 0)
      {
        // Handle dirty nodes that occured before we started listening
        mMyNodeAndModelListener2.initializePreviouslyDirtyNodes ();

        // Respond to AdfcConfigNode events so we know when to update
        // managed beans.
        Node.addNodeListenerForType (
          AdfcConfigNode.class, mMyNodeAndModelListener2
        );
      }

      // Now that we know Node events will be handled, add the listener
      // to this class's data structure.
      mFacesConfigListeners.add (facesConfigListener);
    }
  }

  /* (non-Javadoc) javadoc will be inherited */
  public void removeFacesConfigListener (FacesConfigListener facesConfigListener)
  {
    super.removeFacesConfigListener (facesConfigListener);

    // If this is the last listener, unregister us from the IDE Node events.
    synchronized (mFacesConfigListeners)
    {
      // The node listener is unregistered only when the last listener is removed; removing a
      // listener that was never added can still reach zero and trigger the cleanup.
      mFacesConfigListeners.remove (facesConfigListener);

      if (mFacesConfigListeners.size () == 0)
      {
        // There are no more listeners, so ignore all dirty node events.
        Node.removeNodeListenerForType (
          AdfcConfigNode.class, mMyNodeAndModelListener2
        );

        // It is possible one or more nodes marked themselves as dirty
        // while we were listening, so clean them up.
        mMyNodeAndModelListener2.cleanupRemainingDirtyNodes ();
      }
    }
  }

  /**
   * This is how the lightweight ManagedBean code broadcasts
   * ManagedBean changed events.
   */
  private void fireFacesConfigEvent (int changeType)
  {
    FacesConfigEvent facesConfigEvent =
      new AdfcConfigEvent (this, changeType);

    // The copy-on-write list lets this loop run without the lock while listeners are added or
    // removed.
    for (FacesConfigListener facesConfigListener : mFacesConfigListeners)
    {
      facesConfigListener.facesConfigChanged (facesConfigEvent);
    }
  }

  private class MyNodeAndModelListener2
    extends NodeAndModelListener2
  {
    MyNodeAndModelListener2 ()
    {
      super (mProject);
    }

    /* @see oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2 */
    public boolean isNodeApplicable (Node node)
    {
      return node instanceof AdfcConfigNode;
    }

    /* @see oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2 */
    public void modelChanged (Node node, XmlModelEvent eventAsXmlModelEvent)
    {
      boolean fireFacesConfigEvent = false;

      // Redetermine current state
      if (eventAsXmlModelEvent != null)
      {
        // Any attribute, document, structure or tree change fires; events with no XML model event
        // never fire.
        fireFacesConfigEvent =
          eventAsXmlModelEvent.isDomAttributeChanged () ||
             eventAsXmlModelEvent.isDomDocumentChanged () ||
               eventAsXmlModelEvent.isDomStructureChanged () ||
                 eventAsXmlModelEvent.isDomTreeChanged ()
        ;
      }

      if (fireFacesConfigEvent)
      {
        // Every qualifying change is reported with this single fixed change type.
        AdfcConfigForProject.this.fireFacesConfigEvent (1073741824);
      }
    }
  }

  /**
   * Represents everything we're listening for.
   */
  private List<FacesConfigListener> mFacesConfigListeners =
    new CopyOnWriteArrayList<FacesConfigListener> ();

  /**
   * Project of which we are the ADFc model.
   */
  private Project mProject;

  /**
   * XmlContext created from the WEB-INF AdfcConfigNode of the project.
   */
  private JDevXmlContext mXmlContext;

  /**
   * Handles addNodeListener and model event aspects of the IDE.
   */
  private MyNodeAndModelListener2 mMyNodeAndModelListener2;
}
