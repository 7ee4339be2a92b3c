package oracle.adfdt.controller.adfc.source.faces;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.LightweightControlFlowUtils;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.facade.InsertManagedBeanTask;
import oracle.adfdt.controller.adfc.source.managedbean.LightweightManagedBeanUtils;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowKey;
import oracle.adfdt.controller.adfc.source.view.PageToTaskFlowIndex;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.performance.PerformanceLogger;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Implementation of <code>FacesConfig</code> that represents the ADFc
 * lightweight model for a specific <code>Context</code>.  Exposes specific
 * ManagedBeans and NavigationRules that are in scope for a page, a
 * pageDefinition file, or the flowdef, given the Context.  In those cases,
 * this implementation intercepts calls to methods that return <i>all</i>
 * managed beans and navigation rules in the source, and instead restricts
 * the result set to just those in scope for a particular context.
 */
class AdfcConfigForContext
  extends FacesConfigDecorator
{
  /**
   * With no delegate, the super calls that merge in the delegate's beans and rules depend on how
   * the decorator handles a null delegate.
   */
  AdfcConfigForContext (Context context)
  {
    this (context, null);
  }

  AdfcConfigForContext (Context context, FacesConfig facesConfigDelegate)
  {
    super (facesConfigDelegate);

    mContext = context;
  }

  /* (non-Javadoc) javadoc will be inherited */
  public List getManagedBeans ()
  {
    Node node = mContext.getNode ();

    // JSP pages and mobile (NMC) nodes are scoped by every task flow that references the page; any
    // other node type yields an empty list.
    if ((node instanceof JspSourceNode) || isNmcNode (node))
    {
      return getManagedBeansForPage (node);
    }
    else if (node instanceof AdfcConfigNode)
    {
      return getManagedBeansForTaskFlow ((AdfcConfigNode)node);
    }
    else if (node instanceof BindingContainerXmlNode)
    {
      return getManagedBeansForPageDef ((BindingContainerXmlNode)node);
    }

    // A node that is not a page, a flowdef or a page definition yields an empty immutable list and
    // never consults the delegate.
    return Collections.emptyList ();
  }

  /* (non-Javadoc) javadoc will be inherited */
  public List getNavigationRules ()
  {
    Node node = mContext.getNode ();

    // Only page contexts expose navigation rules; flowdef and page definition contexts get an
    // empty immutable list.
    if ((node instanceof JspSourceNode) || isNmcNode (node))
    {
      List<NavigationRule> navRules = new LinkedList<NavigationRule> ();

      PerformanceLogger.get().startTiming ("AdfcConfigForContext.getNavigationRules");  // NOI18N

      try
      {
        URL pageUrl = node.getURL ();

        PageToTaskFlowIndex index =
          PageToTaskFlowIndex.getInstance ();

        // Find all task flows that reference this page
        Collection<TaskFlowKey> taskFlowKeys =
          index.getReferringTaskFlowKeys (mContext, pageUrl);

        // Accumulate navigation rules per TaskFlowKey, using the
        // per-context cache where possible.
        for (TaskFlowKey taskFlowKey : taskFlowKeys)
        {
          List<NavigationRule> navigationRules;

          // Rules are cached per context and task flow key, so a cached entry skips materializing
          // the task flow; the cached list is appended to the result, not copied.
          if (sNavigationRulesCache.isCached (mContext, taskFlowKey))
          {
            navigationRules =
              sNavigationRulesCache.getCached (mContext, taskFlowKey);
          }
          else
          {
            TaskFlow taskFlow = taskFlowKey.materializeTaskFlow ();

            navigationRules = new LinkedList<NavigationRule> ();

            // Create a NavigationRule for each rule in the ADFc model.  Note
            // that if the fromActivity is a wildcard, we must expand it to a
            // rule for each instance of the type in the task flow.
            List<ControlFlowRule> controlFlowRules =
              taskFlow.getControlFlowRules ();

            for (ControlFlowRule controlFlowRule : controlFlowRules)
            {
              boolean wildcardHandled = false;

              // If this ControlFlowRule has a wildcard representation, we
              // need to expand it to multiple NavigationRules.
              XxxActivityId activityId = controlFlowRule.getFromActivityId ();

              // A wildcard from-activity becomes one rule per matching activity, so a wildcard
              // matching three activities adds three rules and none for the wildcard itself. If no
              // activity matches, the rule adds nothing.
              if ((activityId != null) && activityId.valueRepresentsWildcard ())
              {
                List<Activity> activities =
                  taskFlow.getActivities (activityId.getValue ());

                for (Activity activity : activities)
                {
                  NavigationRule navRule =
                    LightweightControlFlowUtils.createLightweightControlFlowRule (
                      controlFlowRule, activity);

                  navigationRules.add (navRule);
                }

                wildcardHandled = true;
              }

              // Rules without a from-activity id, or with a non-wildcard id, map to exactly one
              // rule.
              if (! wildcardHandled)
              {
                NavigationRule navRule =
                  LightweightControlFlowUtils.createLightweightControlFlowRule (
                    controlFlowRule);

                navigationRules.add (navRule);
              }
            }

            sNavigationRulesCache.putCached (
              mContext, taskFlowKey, navigationRules);
          }

          navRules.addAll (navigationRules);
        }

        // Delegate rules come after the task flow rules, so task flow entries appear first in the
        // result.
        navRules.addAll (super.getNavigationRules ());

        return navRules;
      }
      finally
      {
        // Runs even if gathering throws, so every startTiming is matched; the count then reflects
        // only what was gathered so far.
        PerformanceLogger.get ().stopTiming ("AdfcConfigForContext.getNavigationRules",  // NOI18N
          "Gathered " + navRules.size () + " navigation rule(s) for the ADFc FacesConfig model (for context " +  // NOI18N
            node.getShortLabel () + ")");  // NOI18N
      }
    }
    else
    {
      return Collections.emptyList ();
    }
  }

  /* (non-Javadoc) javadoc will be inherited */
  public ManagedBean createManagedBean (String managedBeanName,
                                        String managedBeanClass,
                                        String managedBeanScope)
  {
    Node node = mContext.getNode ();

    // Creates the bean in every task flow that references the page and returns only the last one
    // created. It returns null when no task flow references the page, and the delegate is not
    // used.
    if ((node instanceof JspSourceNode) || isNmcNode (node))
    {
      // Note that for creation of a ManagedBean, the page context
      // refers to all task flows that refer to this page.  In this
      // case we add the ManagedBean to all such task flows and
      // return the one created last.
      ManagedBean returnVal = null;

      URL pageUrl = node.getURL ();

      PageToTaskFlowIndex index = PageToTaskFlowIndex.getInstance ();

      // Find all task flows that reference this page
      Collection<TaskFlow> taskFlows =
        index.findReferringTaskFlows (mContext, pageUrl);

      for (TaskFlow taskFlow : taskFlows)
      {
        // Create the ADFc ManagedBean and insert it into the ADFc
        // model
        oracle.adfdt.controller.adfc.source.managedbean.ManagedBean adfcManagedBean =
          InsertManagedBeanTask.run (taskFlow.getXmlModel (), taskFlow,
            managedBeanName, managedBeanClass, managedBeanScope
          );

        // Produce a "lightweight" ManagedBean adapter for the ADFc
        // ManagedBean we just created
        ManagedBean managedBean1 =
          LightweightManagedBeanUtils.createLightweightManagedBean (
            taskFlow, adfcManagedBean
          );

        // Wrap the bean in a non-cacheable adapter.
        managedBean1 = new AdfcManagedBeanNonCacheable (
          managedBean1, adfcManagedBean);

        returnVal = managedBean1;
      }

      return returnVal;
    }
    else if (node instanceof AdfcConfigNode)
    {
      // Get the task flow of this context.
      TaskFlow taskFlow =
          AdfcSourceControllerUtils.getTaskFlow (mContext);

      // If the flowdef context has no task flow, creation falls through to the delegate.
      if (taskFlow != null)
      {
        oracle.adfdt.controller.adfc.source.managedbean.ManagedBean adfcManagedBean =
          InsertManagedBeanTask.run (taskFlow.getXmlModel (), taskFlow,
            managedBeanName, managedBeanClass, managedBeanScope
          );

        ManagedBean managedBean1 =
          LightweightManagedBeanUtils.createLightweightManagedBean (
            taskFlow, adfcManagedBean
          );

        // Wrap the bean in a non-cacheable adapter.
        managedBean1 = new AdfcManagedBeanNonCacheable (
          managedBean1, adfcManagedBean);

        // Return the newly created ManagedBean.
        return managedBean1;
      }
    }

    return super.createManagedBean (
      managedBeanName, managedBeanClass, managedBeanScope
    );
  }

  /* (non-Javadoc) javadoc will be inherited */
  public List<String> getAvailableManagedBeanScopes ()
  {
    List<String> availableScopes = new ArrayList<String> ();

    Node node = mContext.getNode ();

    // Mobile nodes offer a reduced scope set; the order of each list is the order callers see.
    if (isNmcNode (node))
    {
      availableScopes.add ("application");          // NOI18N
      availableScopes.add ("backingBean");          // NOI18N
      availableScopes.add ("none");                 // NOI18N
    }
    else
    {
      availableScopes.add ("request");              // NOI18N
      availableScopes.add ("session");              // NOI18N
      availableScopes.add ("application");          // NOI18N
      availableScopes.add ("backingBean");          // NOI18N
      availableScopes.add ("view");                 // NOI18N
      availableScopes.add ("pageFlow");             // NOI18N
      availableScopes.add ("none");                 // NOI18N
    }

    // Callers get a read-only view, so they cannot add scopes.
    return Collections.unmodifiableList (availableScopes);
  }

  /**
   * Returns true if this Context returning AdfcConfigForContext
   * is valid, i.e. if there is a lightweight model to represent
   * that context.
   */
  static boolean isValidForContext (Context context)
  {
    Node node = context.getNode ();

    // A page is valid only when the index reports at least one referring task flow. Page
    // definition nodes are not valid here, even though getManagedBeans handles them.
    if ((node instanceof JspSourceNode) || isNmcNode (node))
    {
      // valid if the page is referenced by a task flow
      URL pageUrl = node.getURL ();

      PageToTaskFlowIndex index =
        PageToTaskFlowIndex.getInstance ();

      // Find all task flows that reference this page
      Collection<TaskFlowKey> taskFlowKeys =
          index.getReferringTaskFlowKeys (context, pageUrl);

      // At least one task flow refers to this page
      return taskFlowKeys.iterator ().hasNext ();
    }
    else if (node instanceof AdfcConfigNode)
    {
      // An AdfcConfigNode always means the user is working with a specific
      // task flow.
      return true;
    }
    else
    {
      return false;
    }
  }

  private List<ManagedBean> getManagedBeansForPage (Node node)
  {
    List<ManagedBean> managedBeans = new LinkedList<ManagedBean> ();

    PerformanceLogger.get().startTiming ("AdfcConfigForContext.getManagedBeans");  // NOI18N

    try
    {
      URL pageUrl = node.getURL ();

      PageToTaskFlowIndex index =
        PageToTaskFlowIndex.getInstance ();

      // Find all task flows that reference this page
      Collection<TaskFlowKey> taskFlowKeys =
        index.getReferringTaskFlowKeys (mContext, pageUrl);

      // Accumulate managed beans per TaskFlowKey, using the per-context
      // cache where possible.
      for (TaskFlowKey taskFlowKey : taskFlowKeys)
      {
        List<ManagedBean> managedBeans1;

        if (sManagedBeansCache.isCached (mContext, taskFlowKey))
        {
          managedBeans1 =
            sManagedBeansCache.getCached (mContext, taskFlowKey);
        }
        else
        {
          TaskFlow taskFlow = taskFlowKey.materializeTaskFlow ();

          managedBeans1 = new LinkedList<ManagedBean> ();

          // Create a ManagedBean for each bean in this task flow
          List<oracle.adfdt.controller.adfc.source.managedbean.ManagedBean> beans =
            taskFlow.getManagedBeans ();

          for (oracle.adfdt.controller.adfc.source.managedbean.ManagedBean bean : beans)
          {
            ManagedBean managedBean1 =
              LightweightManagedBeanUtils.createLightweightManagedBean (
                taskFlow, bean
              );

            // Wrap the bean in a non-cacheable adapter.
            managedBean1 = new AdfcManagedBeanNonCacheable (
              managedBean1, bean);

            managedBeans1.add (managedBean1);
          }

          // The wrapped list is stored, so later hits return the same adapter instances for this
          // context and key.
          sManagedBeansCache.putCached (
            mContext, taskFlowKey, managedBeans1);
        }

        managedBeans.addAll (managedBeans1);
      }

      // Beans from referring task flows come first and are not de-duplicated against each other or
      // against the delegate's beans.
      managedBeans.addAll (super.getManagedBeans ());

      return managedBeans;
    }
    finally
    {
      PerformanceLogger.get ().stopTiming ("AdfcConfigForContext.getManagedBeans",  // NOI18N
        "Gathered " + managedBeans.size () + " managed bean(s) for the ADFc FacesConfig model (for context " +  // NOI18N
          node.getShortLabel () + ")");  // NOI18N
    }
  }

  private List<ManagedBean> getManagedBeansForTaskFlow (AdfcConfigNode node)
  {
    List<ManagedBean> managedBeans = new LinkedList<ManagedBean> ();

    PerformanceLogger.get().startTiming ("AdfcConfigForContext.getManagedBeans");  // NOI18N

    try
    {
      TaskFlow taskFlow =
        AdfcSourceControllerUtils.getTaskFlow (mContext);

      if (taskFlow != null)
      {
        // Create a ManagedBean for each bean in this task flow
        List<oracle.adfdt.controller.adfc.source.managedbean.ManagedBean> beans =
          taskFlow.getManagedBeans ();

        for (oracle.adfdt.controller.adfc.source.managedbean.ManagedBean bean : beans)
        {
          ManagedBean managedBean1 =
            LightweightManagedBeanUtils.createLightweightManagedBean (
              taskFlow, bean
            );

          // Wrap the bean in a non-cacheable adapter.
          managedBean1 = new AdfcManagedBeanNonCacheable (
            managedBean1, bean);

          managedBeans.add (managedBean1);
        }
      }

      managedBeans.addAll (super.getManagedBeans ());

      return managedBeans;
    }
    finally
    {
      PerformanceLogger.get ().stopTiming ("AdfcConfigForContext.getManagedBeans",  // NOI18N
        "Gathered " + managedBeans.size () + " managed bean(s) for the ADFc FacesConfig model (for context " +  // NOI18N
          node.getShortLabel () + ")");  // NOI18N
    }
  }

  private List<ManagedBean> getManagedBeansForPageDef (BindingContainerXmlNode node)
  {
    List<ManagedBean> managedBeans = new LinkedList<ManagedBean> ();

    Collection<TaskFlow> referringFlows =
      PageDefinitionUtils.findReferringTaskFlows (mContext, node);

    for (TaskFlow taskFlow : referringFlows)
    {
      // Create a ManagedBean for each bean in this task flow
      List<oracle.adfdt.controller.adfc.source.managedbean.ManagedBean> beans =
        taskFlow.getManagedBeans ();

      for (oracle.adfdt.controller.adfc.source.managedbean.ManagedBean bean : beans)
      {
        ManagedBean managedBean1 =
          LightweightManagedBeanUtils.createLightweightManagedBean (
            taskFlow, bean
          );

        // Unlike the page and flowdef paths, beans here are not wrapped in the non-cacheable
        // adapter or cached, and this path is not timed.
        managedBeans.add (managedBean1);
      }
    }

    managedBeans.addAll (super.getManagedBeans ());

    return managedBeans;
  }

  /* (non-Javadoc) javadoc will be inherited */
  public boolean isMutable ()
  {
    Node node = mContext.getNode ();

    if (isNmcNode (node))
    {
      // Mobile nodes are mutable exactly when the node is writable; any other node defers to the
      // delegate.
      return ! node.isReadOnly ();
    }

    return super.isMutable ();
  }

  /* (non-Javadoc) javadoc will be inherited */
  public JDevXmlContext getJDevXmlContext ()
  {
    // Return the super's XmlContext, unless the context represents a view
    // (e.g. if we are in the NMC).
    Node node = mContext.getNode ();

    if (isNmcNode (node))
    {
      // Mobile nodes use the XML context of the current context instead of the delegate's.
      return JDevXmlContext.getXmlContext (mContext);
    }

    return super.getJDevXmlContext ();
  }

  private static boolean isNmcNode (Node node)
  {
    AdfNmcInteractions nmci = AdfNmcInteractions.getInstance ();
    Class nmcNodeClass = nmci.getNmcNodeClass ();

    // Returns false for a null node or when no NMC node class is available, so callers can pass
    // any node.
    if ((node != null) &&
        (nmcNodeClass != null) &&
         nmcNodeClass.isAssignableFrom (node.getClass ()))
    {
      return true;
    }

    return false;
  }

  /**
   * One cache for ManagedBeans.  Keyed by TaskFlowKey.
   */
  private static PerContextTaskFlowCache<ManagedBean> sManagedBeansCache =
    new PerContextTaskFlowCache<ManagedBean> ();

  /**
   * One cache for NavigationRules.  Keyed by TaskFlowKey.
   */
  private static PerContextTaskFlowCache<NavigationRule> sNavigationRulesCache =
    new PerContextTaskFlowCache<NavigationRule> ();

  /**
   * May be a specific JSP source file, or a specific flowdef.
   */
  private Context mContext;
}
