/*
 * Builds the set of top-level EL variables (scope objects and managed beans) offered for content
 * assist, based on the editor's current node and location. getVariablesImpl collects the task
 * flows that apply here: the containing flow in a task flow document, flows that refer to a JSF
 * page, an NMC node or a page definition, and the unbounded flow of every adfc-config node in the
 * project. It then wraps them in scope drillables and one managed-bean drillable.
 * getVariablesCacheImpl stores that set in the caller's map, and both property lookups match a
 * single token against it before deferring to the base class.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.PageToTaskFlowIndex;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Element;

/**
 * Provides the scope and managed bean variables for EL content assist.
 */
public class ManagedBeansVariableProvider
  extends BaseVariableProvider {

  /**
   * Private so that callers can only reach the provider through getVariableProvider.
   */
  private ManagedBeansVariableProvider() {
    super();
  }


  /**
   * Static initializers run in textual order, so this instance is built before SCOPES, NMC_SCOPES,
   * SCOPE_MAP and the labels are set. The constructor must not read them, or it would see null or
   * empty values.
   */
  private static VariableProvider INSTANCE =
    new ManagedBeansVariableProvider();


  /* Returns the shared instance. */
  public static VariableProvider getVariableProvider() {
    return INSTANCE;
  }

  /**
   * JSP pages and NMC contexts pass the first check only when a location is supplied, while every
   * other node passes it regardless. For example, a JspSourceNode with a null location yields
   * false without consulting the base class. Otherwise the base class gets the final say.
   */
  @Override
  public boolean supportsContext(final Context context, final Object location,
                                 final ELType elType) {
    Node node = context.getNode();
    boolean supported = false;
    supported =
        !((node instanceof JspSourceNode) || isNmcContext(context)) || location != null;
    if (supported) {
      supported = super.supportsContext(context, location, elType);
    }
    return supported;
  }

  /**
   * Builds a new set on every call. The task-flow list keeps insertion order and is not
   * deduplicated, so the same unbounded flow can be added here and again by the project-wide loop.
   */
  @Override
  protected Set getVariablesImpl(Context context, Object location,
                                 ELType elType, Map cache) {
    Set variables = new HashSet();
    Project project = context.getProject();

    // collect all TaskFlow navigation anchors
    List<TaskFlow> taskFlows = new LinkedList<TaskFlow>();
    // if we're in a taskflow document, add the relevant taskflow(s)
    Node node = context.getNode();
    // A containing flow is found only when the location is a DOM Element inside an adfc-config
    // node. A Node location or a null location adds nothing at this step.
    if (location instanceof Element) {
      if (node instanceof AdfcConfigNode) {
        AdfcConfigNode adfcConfigNode = (AdfcConfigNode)node;
        XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        BoundedTaskFlowContent boundedTaskFlowContent =
          new BoundedTaskFlowContent(xmlModel, (Element)location);
        TaskFlow containingTaskFlow =
          boundedTaskFlowContent.getContainingTaskFlow();

        if (containingTaskFlow != null) {
          taskFlows.add(containingTaskFlow);
          // For a bounded flow, the unbounded flow of the same document is added as well, so both
          // feed the scope and bean lists.
          if (containingTaskFlow instanceof BoundedTaskFlow) {
            // add the unbounded task flow, if there is one
            Document containingDocument =
              containingTaskFlow.getContainingDocument();
            TaskFlow unboundedTaskFlow =
              containingDocument.getUnboundedTaskFlow();
            if (unboundedTaskFlow != null) {
              taskFlows.add(unboundedTaskFlow);
            }
          }
        }
      }
    }

    // if we're in a JSF page, add 
    // the taskflows this page refers to
    if (node instanceof JspSourceNode || isNmcContext(context)) {
      // Only bounded referring flows are kept here. Unbounded flows reach the list through the
      // project-wide loop further down.
      PageToTaskFlowIndex pageToTaskFlowIndex =
        PageToTaskFlowIndex.getInstance();
      Collection<TaskFlow> referringTaskFlows =
        pageToTaskFlowIndex.findReferringTaskFlows(context, node.getURL());
      for (TaskFlow referringTaskFlow : referringTaskFlows) {
        if (referringTaskFlow instanceof BoundedTaskFlow) {
          taskFlows.add(referringTaskFlow);
        }
      }
    }
    // if we're in a page definition, add the relevant taskflow(s)
    if (node instanceof BindingContainerXmlNode) {
      // Adds the single bounded flow found for the page definition, if there is one, and then
      // every flow from findReferringTaskFlows without filtering by kind.
      BindingContainerXmlNode bindingContainerXmlNode =
        (BindingContainerXmlNode)node;
      PageDefinition pageDefinition =
        bindingContainerXmlNode.getContainer();
      TaskFlow referringBoundedTaskFlow =
        PageDefinitionUtils.findReferringBoundedTaskFlow(project,
                                                         pageDefinition);
      if (referringBoundedTaskFlow != null) {
        taskFlows.add(referringBoundedTaskFlow);
      }

      Collection<TaskFlow> referringFlows =
        PageDefinitionUtils.findReferringTaskFlows(context,
                                                   bindingContainerXmlNode);
      taskFlows.addAll(referringFlows);
    }
    // add the unbounded taskflow of each adfc-config node in the project
    List<AdfcConfigNode> projectIdeNodes =
      AdfcProjectNodeUtils.getProjectNodes(project);
    // Each adfc-config node gets its own IDE context with the project set before its XmlContext is
    // looked up. Nodes for which no XmlContext resolves are skipped.
    for (AdfcConfigNode projectIdeNode : projectIdeNodes) {
      Context projectIdeNodeContext = Context.newIdeContext(projectIdeNode);
      projectIdeNodeContext.setProject(project);
      XmlContext xmlContext =
        JDevXmlContext.getXmlContext(projectIdeNodeContext);
      if (xmlContext != null) {
        AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        Document document = new Document(xmlModel);
        TaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();
        if (unboundedTaskFlow != null) {
          taskFlows.add(unboundedTaskFlow);
        }
      }
    }

    // In an NMC context, the page-to-flow lookup runs again only for nodes whose class is
    // assignable to the NMC node class. Only backingBean and application scopes are offered, and
    // beans are drawn from NMC_SCOPES ("application" and "none") through a copy of that set.
    if (isNmcContext(context)) {
      AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
      Class nmcNodeClass = nmcInteractions.getNmcNodeClass();
      // The null check guards the getClass call, since the class test needs a real node.
      if (node != null && nmcNodeClass.isAssignableFrom(node.getClass())) {
        PageToTaskFlowIndex pageToTaskFlowIndex =
          PageToTaskFlowIndex.getInstance();
        Collection<TaskFlow> referringTaskFlows =
          pageToTaskFlowIndex.findReferringTaskFlows(context, node.getURL());
        for (TaskFlow referringTaskFlow : referringTaskFlows) {
          if (referringTaskFlow instanceof BoundedTaskFlow) {
            taskFlows.add(referringTaskFlow);
          }
        }
      }
      variables.add(new ScopeDrillable(context, taskFlows, "backingBean",
                                       "backingBeanScope"));
      variables.add(new ScopeDrillable(context, taskFlows, "application",
                                       "applicationScope"));
      // Drill into the managed beans of the given scopes.
      ManagedBeansDrillable managedBeansDrillable =
          new ManagedBeansDrillable(context, taskFlows,
                                    new HashSet<String>(NMC_SCOPES),
                                    SCOPE_TOKEN);
      variables.addAll(managedBeansDrillable.drillDown(cache));
    } else {
      // Outside NMC, all six scopes are offered. pageFlow uses PageFlowScopeDrillable so that
      // bounded-flow parameters appear under it, and beans come from SCOPES ("request", "session",
      // "application", "none").
      variables.add(new ScopeDrillable(context, taskFlows, "backingBean",
                                      "backingBeanScope"));
      variables.add(new ScopeDrillable(context, taskFlows, "request",
                                       "requestScope"));
      variables.add(new ScopeDrillable(context, taskFlows, "view", "viewScope"));
      variables.add(new PageFlowScopeDrillable(context, taskFlows, "pageFlow",
                                       "pageFlowScope"));
      variables.add(new ScopeDrillable(context, taskFlows, "session", "sessionScope"));
      variables.add(new ScopeDrillable(context, taskFlows, "application",
                                       "applicationScope"));
      // Drill into the managed beans of the given scopes.
      ManagedBeansDrillable managedBeansDrillable =
          new ManagedBeansDrillable(context, taskFlows, SCOPES, SCOPE_TOKEN);
      // The beans returned by drillDown sit at the same top level as the scope objects, so a bean
      // name and a scope token are matched in one set.
      variables.addAll(managedBeansDrillable.drillDown(cache));
    }

    return variables;
  }


  /**
   * Returns the set stored in the caller's map when present; otherwise it computes the set and
   * stores it. Nothing here removes entries, so the map's lifetime decides how long results are
   * reused.
   */
  @Override
  protected Set getVariablesCacheImpl(Context context, Object location,
                                      ELType elType, Map cache) {
    Node node = context.getNode();
    Object key;
    // Inside a task flow document, two positions give different Element keys, because each
    // position can belong to a different containing flow. In any other file, every position shares
    // the entry for the node's URL.
    if (node instanceof AdfcConfigNode) {
      // Within a task flow document, cache per location; otherwise per URL.
      key = location;
    } else {
      key = node.getURL();
    }
    Object variablesAsObject = cache.get(key);
    if (variablesAsObject != null) {
      return (Set)variablesAsObject;
    }

    Set variables = getVariablesImpl(context, location, elType, cache);
    cache.put(key, variables);
    return variables;
  }

  /**
   * Overridden to resolve the backing beans at the top level.
   */
  @Override
  protected Property getPropertyImpl(Context context, Object location,
                                     ELType elType, List propertyNameTokens,
                                     Map cache) {

    // Check the 0th property who should match one of the backing beans.
    if (propertyNameTokens != null && propertyNameTokens.size() == 1) {
      // Only a one-token path such as ["sessionScope"] or ["myBean"] is matched against the
      // uncached top-level set. A path like ["sessionScope", "x"], an empty list or a null list
      // goes to the base class. A single token that matches nothing also falls through.
      Object propertyNameToken = propertyNameTokens.get(0);
      Set variables = getVariablesImpl(context, location, elType, cache);
      Drillable drillable = drillIntoVariables(variables, propertyNameToken);
      if (drillable != null) {
        return drillable;
      }
    }
    // Else, any other property.
    return super.getPropertyImpl(context, location, elType, propertyNameTokens,
                                 cache);
  }

  /**
   * Overridden to resolve the backing beans at the top level.
   */
  @Override
  protected Property getPropertyCacheImpl(Context context, Object location,
                                          ELType elType,
                                          List propertyNameTokens,
                                          Map cache) {

    // Check the 0th property who should match one of the backing beans.
    if (propertyNameTokens != null && propertyNameTokens.size() == 1) {
      // Same single-token match as getPropertyImpl, but through getVariablesCacheImpl, so repeated
      // lookups at the same key reuse one computed set.
      Object propertyNameToken = propertyNameTokens.get(0);
      Set variables = getVariablesCacheImpl(context, location, elType, cache);
      Drillable drillable = drillIntoVariables(variables, propertyNameToken);
      if (drillable != null) {
        return drillable;
      }
    }
    // Else, any other property.
    return super.getPropertyCacheImpl(context, location, elType,
                                      propertyNameTokens, cache);
  }

  /**
   * Looks up the given token in the provided variables set.
   * 
   * @param variables
   * @param propertyNameToken
   * @return the drillable property, if found; null, otherwise
   */
  private Drillable drillIntoVariables(Set variables, Object propertyNameToken) {
    // Linear scan that casts every element to Drillable, so the set must hold only Drillables, and
    // the token must be non-null because equals is called on it. If two entries share a token, the
    // one returned depends on HashSet iteration order.
    for (Object variableAsObject : variables) {
      Drillable variable = (Drillable)variableAsObject;
      if (propertyNameToken.equals(variable.getToken())) {
        return variable;
      }
    }
    return null;
  }


  /**
   * @return the long label as tooltip text.
   */
  public String getToolTipText() {
    return LONG_LABEL;
  }

  /**
   * @return the string used to label this content assist class in the "Show:"
   * dropdown list.
   */
  public String getShortLabel() {
    return SHORT_LABEL;
  }

  /**
   * @return the long text string.
   */
  public String getLongLabel() {
    return LONG_LABEL;
  }

  /**
   * @return the icon for the content assist class.
   */
  public Icon getIcon() {
    // The icon is looked up on every call rather than held in a field.
    return OracleIcons.getIcon("folder.png");
  }

  /**
   * @return a string representation of the ELVarProvider.
   */
  @Override
  public String toString() {
    return SHORT_LABEL;
  }

  /**
   * Both labels are read from the resource bundle once, when the class loads.
   */
  private static final String SHORT_LABEL =
    AdfcSourceArb.getString(73);

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(74);

  /**
   * Passed straight to ManagedBeansDrillable, whereas NMC_SCOPES is passed as a fresh copy. Both
   * are filled in the static block below.
   */
  private static final Set<String> SCOPES = new HashSet<String>();

  private static final Set<String> NMC_SCOPES = new HashSet<String>();

  // A static HashMap initialized from a static block.
  private static final HashMap<String, String> SCOPE_MAP =
    new HashMap<String, String>();


  /**
   * These tokens are the keys of SCOPE_MAP. They match the token strings used when the
   * ScopeDrillables are built above.
   */
  private static final String BACKING_BEAN_SCOPE_TOKEN = "backingBeanScope";
  private static final String REQUEST_SCOPE_TOKEN = "requestScope";
  private static final String VIEW_SCOPE_TOKEN = "viewScope";
  private static final String PAGE_FLOW_SCOPE_TOKEN = "pageFlowScope";
  private static final String SESSION_SCOPE_TOKEN = "sessionScope";
  private static final String APPLICATION_SCOPE_TOKEN = "applicationScope";
  /**
   * Always null. It is the scope-token argument in both ManagedBeansDrillable constructions.
   */
  private static final String SCOPE_TOKEN = null;

  static {
    // Managed bean scope names.
    SCOPES.add("request");
    SCOPES.add("session");
    SCOPES.add("application");
    SCOPES.add("none");
    // "none" is in both sets, so beans with no scope are listed in NMC and non-NMC contexts alike.
    NMC_SCOPES.add("application");
    NMC_SCOPES.add("none");

    // Maps each scope token to its short name, which is also the scopeValue given to the matching
    // ScopeDrillable, for example "viewScope" to "view".
    SCOPE_MAP.put(APPLICATION_SCOPE_TOKEN, "application");
    SCOPE_MAP.put(BACKING_BEAN_SCOPE_TOKEN, "backingBean");
    SCOPE_MAP.put(PAGE_FLOW_SCOPE_TOKEN, "pageFlow");
    SCOPE_MAP.put(REQUEST_SCOPE_TOKEN, "request");
    SCOPE_MAP.put(SESSION_SCOPE_TOKEN, "session");
    SCOPE_MAP.put(VIEW_SCOPE_TOKEN, "view");
  }

}
