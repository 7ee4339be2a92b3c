/*
 * Builds the debugger's view port hierarchy tree by evaluating expressions in the debuggee, one
 * level per call of appendChildren. Each call branches on the parent's type. An ADF context node
 * yields the root view port. A view port yields its view: a JspView for the root and a
 * FragmentView for a child. A view yields its binding container, then its child view ports. State
 * shared across calls lives on the RootViewPortElement: expanding the root's view stores the JSP
 * view context and region list there, and later fragment and child view port expansions read them
 * back. evaluateViewPortDebugSummary fills each view port element from a debug summary object.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adf.share.dt.debug.AdfContextElement;
import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.model.debug.structure.BindingContainerElement;
import oracle.adfdt.view.common.debug.data.RegionInfo;
import oracle.adfdt.view.common.debug.structure.BaseView;
import oracle.adfdt.view.common.debug.structure.FragmentView;
import oracle.adfdt.view.common.debug.structure.JspView;
import oracle.adfdt.view.common.debug.structure.JspViewContext;
import oracle.ide.Context;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Provides content for the ADF View Port Hierarchy panel in the Structure window.
 */
public class ViewPortHierarchyStructureContentProvider extends DefaultStructureContentProvider {
  
  // Hierarchy built by this provider:
  // - The ADF context node has a single child, the root view port.
  // - Each view port has a single child, its view (a JSF page for the root view port,
  //   a JSF fragment for child view ports).
  // - Each view has the view's binding container (if any), followed by the child view ports,
  //   sorted by their region's position in the page.
  
  private static final Set<String> TASK_FLOW_REGION_MODEL_FULLY_QUALIFIED_TYPES = new HashSet<String>();
  static {
    // Actual runtime types of a region model that mark a region as a task flow region; the nested
    // class is written with '$' because that is how the debuggee reports its binary name. Only
    // regions whose model has one of these types go into the region list.
    TASK_FLOW_REGION_MODEL_FULLY_QUALIFIED_TYPES.add("oracle.adf.controller.internal.binding.TaskFlowRegionModel");
    TASK_FLOW_REGION_MODEL_FULLY_QUALIFIED_TYPES.add("oracle.adf.controller.internal.binding.DCTaskFlowBinding$InnerTaskFlowRegionModel");
  }
  
  /**
   * Expressions evaluated in the debuggee. The second is a MessageFormat pattern: {0} is replaced
   * by a view port id, and the escaped quotes make that id a string literal argument of the call.
   */
  private static final String GET_ROOT_VIEW_PORT_CONTEXT_DEBUG_SUMMARY = "oracle.adfinternal.controller.debug.DebugFacadeImpl.getRootViewPortContextDebugSummary()";
  private static final String GET_CHILD_VIEW_PORT_CONTEXT_DEBUG_SUMMARIES = "oracle.adfinternal.controller.debug.DebugFacadeImpl.getChildViewPortContextDebugSummaries(\"{0}\")";
  
  /**
   * The string value of this region model field is the key under which the region's info is stored
   * in the RegionList.
   */
  private static final String TASK_FLOW_BINDING_FULL_NAME = "mTaskFlowBindingFullName"; // For purposes of sorting using RegionList.
  
  /**
   * Declared field names of a view port debug summary, matched against each field's short label in
   * evaluateViewPortDebugSummary; fields with other names are ignored.
   */
  private static final String CONTEXT_AVAILABLE_FIELD = "contextAvailable";
  
  private static final String VIEW_PORT_CONTEXT_FIELD = "viewPortContext";
  private static final String VIEW_PORT_ID_FIELD = "viewPortId";
  private static final String VIEW_ID_FIELD = "viewId";
  private static final String PAGE_NAME_FIELD = "pageName";
  private static final String CLIENT_ID_FIELD = "clientId";
  private static final String CURRENT_VIEW_PORT_FIELD = "currentViewPort";
  private static final String VIEW_BINDING_CONTAINER_FIELD = "viewBindingContainer";
  private static final String VIEW_BINDING_CONTAINER_DEBUG_CONTEXT_FIELD = "viewBindingContainerDebugContext";
  
  public ViewPortHierarchyStructureContentProvider() {
    super();
  }
  
  /**
   * Returns the children of one tree node and is called again for each child as it is expanded.
   * Parents of any other type, and failed debuggee evaluations, leave the shared NO_CHILDREN
   * result.
   */
  public List<Element> appendChildren(StructureContentControls controls, Element parent,
                                      Context context, DebuggerEvaluator evaluator) {
    List<Element> children = NO_CHILDREN;
    ADFContextEvaluator cTypeEvaluator = ADFContextEvaluator.getInstance();
    // The hierarchy is built only when the ADF context evaluator accepts this context for
    // adfc-config.xml; otherwise every parent gets NO_CHILDREN.
    if (cTypeEvaluator.evaluate(context, "adfc-config.xml")) {
      if (parent instanceof AdfContextElement) {
        // Root view port node.
        DebuggeeData rootViewPortDebugSummaryAsDebuggeeData =
          evaluator.evaluate(GET_ROOT_VIEW_PORT_CONTEXT_DEBUG_SUMMARY, null);
        // Return synthetically-populated RootViewPortElement instance.
        if (rootViewPortDebugSummaryAsDebuggeeData != null) {
          // The summary's fields must be copied onto the element before it is returned, because
          // later expansions read its view id, page name and binding container from it.
          RootViewPortElement rootViewPortElement = new RootViewPortElement();
          evaluateViewPortDebugSummary(rootViewPortElement, rootViewPortDebugSummaryAsDebuggeeData);
          children = Collections.singletonList((Element)rootViewPortElement);
        }
      } else if (parent instanceof ViewPortElement) {
        // A view port node has the view it displays as its single child.
        ViewPortElement viewPortElement = (ViewPortElement)parent;
        // A view port whose summary gave no view id gets no view child.
        String viewId = viewPortElement.getViewId();
        if (viewId != null) {
          BaseView viewElement; // Initialized below.
          RegionList regionList;
          if (viewPortElement instanceof RootViewPortElement) {
            RootViewPortElement rootViewPortElement = (RootViewPortElement)viewPortElement;
            // Page view; its JSP view context and task flow regions are kept on the root view port.
            viewElement = new JspView(viewId);
            // The JSP view context and region list are stored on the root because later calls for
            // child view ports and for views read them from there, not from this view.
            JspViewContext jspViewContext = viewElement.getJspViewContext(context);
            rootViewPortElement.setJspViewContext(jspViewContext);
            regionList = new RegionList();
            Collection<RegionInfo> regionInfos = ((JspView)viewElement).getContainedRegions(evaluator);
            // Regions with a null model, or a model of any type outside the task flow set, are
            // skipped, so the region list holds only task flow regions.
            for (RegionInfo regionInfo : regionInfos) {
              DebuggeeData regionModelDebuggeeData = regionInfo.getRegionModel();
              if (!DebuggerEvaluatorUtils.evaluateIsNull(regionModelDebuggeeData)) {
                String regionModelActualType = regionModelDebuggeeData.getFullyQualifiedActualType();
                if (TASK_FLOW_REGION_MODEL_FULLY_QUALIFIED_TYPES.contains(regionModelActualType)) {
                  String taskFlowBindingFullName =
                    DebuggerEvaluatorUtils.evaluateString(regionModelDebuggeeData.getField(TASK_FLOW_BINDING_FULL_NAME));
                  regionList.putRegionInfo(taskFlowBindingFullName, regionInfo);
                }
              }
            }
            
            rootViewPortElement.setRegionList(regionList);
          } else {
            // Fragment view; the JSP view context and region are taken from the root view port.
            ChildViewPortElement childViewPortElement = (ChildViewPortElement)viewPortElement;
            // This depends on the root's view having been expanded first, since that branch sets
            // the JSP view context and region list read here.
            RootViewPortElement rootViewPortElement = childViewPortElement.getRootViewPortElement();
            JspViewContext jspViewContext = rootViewPortElement.getJspViewContext();
            regionList = rootViewPortElement.getRegionList();
            String clientId = viewPortElement.getClientId();
            // A null result means no task flow region matched this client id; the fragment view is
            // still created but is flagged as having no context.
            RegionInfo regionInfo = regionList.getRegionInfo(clientId);
            viewElement = new FragmentView(jspViewContext, regionInfo, viewId);
            if (regionInfo == null) {
              // Inform that no context is available for this view:
              Attributes viewElementAttributes = viewElement.getAttributes();
              viewElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
            }
          }
          String relativePageNameAsString = viewPortElement.getPageName();
          Project project = context.getProject();
          // The page name is resolved against the project's HTML root directory. If there is no
          // project, no page name, or no file at the resulting URL, the view keeps no page or URL.
          if (project != null && relativePageNameAsString != null) {
            // Define the page and URL of the view element when the page exists in the project's HTML root.
            URL htmlRootDirectory = J2eeSettings.getInstance(project).getHtmlRootDirectory();
            URL pageUrl = URLFactory.newURL(htmlRootDirectory, relativePageNameAsString);
            if (URLFileSystem.exists(pageUrl)) {
              viewElement.setPage(relativePageNameAsString);
              viewElement.setURL(pageUrl);
            }
          }
          // The view keeps a link back to its view port; the BaseView branch casts this back to
          // ViewPortElement to reach the binding container and view port id.
          viewElement.setContextualData(viewPortElement);
          
          // Propagate the context-not-available flag from the view port to its view.
          Attributes viewPortElementAttributes = viewPortElement.getAttributes();
          // The flag is set on the view port in evaluateViewPortDebugSummary when the summary
          // reports contextAvailable as false.
          if (viewPortElementAttributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE)) {
            Attributes viewElementAttributes = viewElement.getAttributes();
            viewElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
          }
          
          // One child corresponding to the single viewElement instance.
          children = Collections.singletonList((Element)viewElement);
          
        }
      } else if (parent instanceof BaseView) {
        BaseView viewElement = (BaseView)parent;
        // The binding container is added first, and child view ports are appended after it.
        children = new LinkedList<Element>();
        ViewPortElement viewPortElement = (ViewPortElement)viewElement.getContextualData();
        // First child: the view's binding container, if there is one.
        DebuggeeData viewBindingContainerDebuggeeData = viewPortElement.getViewBindingContainerAsDebuggeeData();
        // Both checks are needed: the reference is null if the summary had no such field, and the
        // field's value may be null in the debuggee.
        if (viewBindingContainerDebuggeeData != null && !DebuggerEvaluatorUtils.evaluateIsNull(viewBindingContainerDebuggeeData)) {
          DebuggeeData viewBindingContainerDebugContextDebuggeeData =
            viewPortElement.getViewBindingContainerDebugContextAsDebuggeeData();
          BindingContainerElement viewBindingContainerElement =
            new BindingContainerElement(viewBindingContainerDebuggeeData, viewBindingContainerDebugContextDebuggeeData,
                                        evaluator);
          children.add(viewBindingContainerElement);
          // Propagate the context-not-available flag from the view port to the binding container.
          Attributes viewPortElementElementAttributes = viewPortElement.getAttributes();
          if (viewPortElementElementAttributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE)) {
            Attributes viewBindingContainerElementAttributes = viewBindingContainerElement.getAttributes();
            viewBindingContainerElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
          }
        }
        // Remaining children: the child view ports, obtained from the debuggee.
        RootViewPortElement rootViewPortElement = viewPortElement.getRootViewPortElement();
        // This id is substituted into the expression. For example, an id of vp1 yields
        // getChildViewPortContextDebugSummaries("vp1").
        String viewPortId = viewPortElement.getViewPortId();
        DebuggeeData childViewPortDebugSummariesAsDebuggeeData =
          evaluator.evaluate(MessageFormat.format(GET_CHILD_VIEW_PORT_CONTEXT_DEBUG_SUMMARIES, viewPortId), null);
        // If the evaluation fails, only the binding container, if any, is returned.
        if (childViewPortDebugSummariesAsDebuggeeData == null) {
          return children;
        }
        List<? extends DebuggeeData> childViewPortDebugSummariesAsList =
          childViewPortDebugSummariesAsDebuggeeData.getChildren();
        List<ChildViewPortElement> childViewPortElements =
          new ArrayList<ChildViewPortElement>(childViewPortDebugSummariesAsList.size());
        // Each child of the returned collection is one summary. Every new element is linked to the
        // same root so that its own expansion can find the JSP view context and region list.
        for (DebuggeeData childViewPortDebugSummaryAsDebuggeeData : childViewPortDebugSummariesAsList) {
          ChildViewPortElement childViewPortElement = new ChildViewPortElement();
          evaluateViewPortDebugSummary(childViewPortElement, childViewPortDebugSummaryAsDebuggeeData);
          childViewPortElement.setRootViewPortElement(rootViewPortElement);
          childViewPortElements.add(childViewPortElement);
        }
        RegionList regionList = rootViewPortElement.getRegionList();
        // Sort the child view ports using the region list populated on the root view port.
        Collections.sort(childViewPortElements, regionList);
        for (ChildViewPortElement childViewPortElement : childViewPortElements) {
          children.add(childViewPortElement);
        }
      }
    }
    return children;
  }
  
  /*
   * Copies the declared fields of a view port debug summary onto the given view port element.
   */
  private void evaluateViewPortDebugSummary(ViewPortElement viewPortElement,
                                            DebuggeeData viewPortDebugSummaryAsDebuggeeData) {
    // Common settings for both root and child view port elements:
    for (DebuggeeData fieldAsDebuggeeData : viewPortDebugSummaryAsDebuggeeData.getDeclaredFields()) {
      // Only fields whose short label matches a known name are applied; for a field missing from
      // the summary, its setter is never called.
      String fieldName = fieldAsDebuggeeData.getShortLabel();
      if (VIEW_PORT_CONTEXT_FIELD.equals(fieldName)) {
        DebuggeeData viewPortContextAsDebuggeeData = fieldAsDebuggeeData;
        // The field is stored unevaluated so that other code can evaluate it in the debuggee
        // later.
        viewPortElement.setDebuggeeData(viewPortContextAsDebuggeeData);
      } else if (VIEW_PORT_ID_FIELD.equals(fieldName)) {
        String viewPortId = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
        viewPortElement.setViewPortId(viewPortId);
      } else if (VIEW_ID_FIELD.equals(fieldName)) {
        String viewId = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
        viewPortElement.setViewId(viewId);
      } else if (PAGE_NAME_FIELD.equals(fieldName)) {
        String pageName = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
        viewPortElement.setPageName(pageName);
      } else if (CLIENT_ID_FIELD.equals(fieldName)) {
        String clientId = DebuggerEvaluatorUtils.evaluateString(fieldAsDebuggeeData);
        viewPortElement.setClientId(clientId);
      } else if (CURRENT_VIEW_PORT_FIELD.equals(fieldName)) {
        boolean currentViewPort = DebuggerEvaluatorUtils.evaluateBoolean(fieldAsDebuggeeData);
        viewPortElement.setCurrentViewPort(currentViewPort);
      } else if (VIEW_BINDING_CONTAINER_FIELD.equals(fieldName)) {
        // Kept as unevaluated debuggee data; the view branch checks it for null and wraps it in a
        // BindingContainerElement.
        DebuggeeData viewBindingContainerAsDebuggeeData = fieldAsDebuggeeData;
        viewPortElement.setViewBindingContainerAsDebuggeeData(viewBindingContainerAsDebuggeeData);
      } else if (VIEW_BINDING_CONTAINER_DEBUG_CONTEXT_FIELD.equals(fieldName)) {
        DebuggeeData viewBindingContainerDebugContextAsDebuggeeData = fieldAsDebuggeeData;
        viewPortElement.setViewBindingContainerDebugContextAsDebuggeeData(viewBindingContainerDebugContextAsDebuggeeData);
      } else if (CONTEXT_AVAILABLE_FIELD.equals(fieldName)) {
        // Only a false value sets the flag; true leaves the attributes untouched, so this method
        // never clears a flag that is already set.
        boolean contextAvailable = DebuggerEvaluatorUtils.evaluateBoolean(fieldAsDebuggeeData);
        Attributes viewPortElementAttributes = viewPortElement.getAttributes();
        if (!contextAvailable) {
          viewPortElementAttributes.set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
        }
      }
    }
  }
  
}
