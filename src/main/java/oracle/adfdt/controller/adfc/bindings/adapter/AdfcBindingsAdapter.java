/*
 * AdfcBindingsAdapter supplies binding support for the activities of one task flow document, keyed
 * on each element's tag name. The activities method-call, router and task-flow-call get method
 * bindings whose page definition path and name come from the containing task flow id and activity
 * id. A view is handled only through its page, when the page has a non-empty value.
 * getRelevantSourceElements filters activities with isRelevantSourceElement, and the other methods
 * run the same tag test to choose their result. No state is kept between calls; only the format
 * constants are shared.
 */
package oracle.adfdt.controller.adfc.bindings.adapter;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.bindings.adapter.BindingIndicator;
import oracle.adfdt.controller.common.bindings.adapter.BindingsAdapter;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * Any tag other than the three activities and view falls through to a default: false, the
 * unchanged input, the model URL, or null.
 */
public class AdfcBindingsAdapter implements BindingsAdapter {
  //------------------------------------------------------------------------------
  //***
  //***  Helper Interface Implementation
  //***
  //------------------------------------------------------------------------------
  
  public List<Element> getRelevantSourceElements(AbstractModel xmlModel) {
    List<Element> relevantSourceElements = new LinkedList<Element>();
    // When no single task flow is found, the method returns an empty list.
    TaskFlow singleTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    if (singleTaskFlow != null) {
      List<Activity> activities = singleTaskFlow.getActivities(); 
      for (Activity activity : activities) {
        // Only activities that pass the same test used by isRelevantSourceElement are collected,
        // so both methods always agree on what counts as relevant.
        if (isRelevantSourceElement(xmlModel, activity.getElement())) {
          relevantSourceElements.add(activity.getElement());
        }
      }
    }
    return relevantSourceElements;
  }
  
  public boolean isRelevantSourceElement(AbstractModel xmlModel, Element sourceElement) {
    String elementName = sourceElement.getTagName();
    if ("method-call".equals(elementName) || "router".equals(elementName) || "task-flow-call".equals(elementName)) {
      return true;
    } else if ("view".equals(elementName)) {
      View view = new View(xmlModel, sourceElement);
      Page page = view.getPage();
      // A view with no page, or whose page value is the empty string, is not relevant.
      if (page != null && page.getValue().length() > 0) {
        return true;
      }
    }
    return false;
  }
  
  public boolean isPageDefinitionCreationAllowed(AbstractModel xmlModel, Element sourceElement) {
    String elementName = sourceElement.getTagName();
    // Views never allow a new page definition here; the three activities defer to the page flow
    // gestures hook.
    if ("view".equals(elementName)) {
      return false;
    } else {
      return AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewPageDefinition();
    }
  }
  
  public URL getSourcePath(AbstractModel xmlModel, Element sourceElement) {
    String elementName = sourceElement.getTagName();
    URL sourceUrl = xmlModel.getContext().getURL();
    if ("method-call".equals(elementName) || "router".equals(elementName) || "task-flow-call".equals(elementName)) {
      Activity activity = new Activity(xmlModel, sourceElement);
      String activityId = activity.getId();
      String taskFlowId = activity.getContainingTaskFlowId();
      // For example, a source path of /app/flow.xml, a task flow id of tf1 and an activity id of
      // m1 give "/app/flow.xml#tf1@m1".
      String pageDefinitionSourcePathAsString = FastMessageFormat.formatMessage(PAGE_DEFINITION_SOURCE_PATH_FORMAT, URLFileSystem.getPath(sourceUrl), taskFlowId, activityId);
      URL pageDefinitionSourcePath = URLFactory.newURL(pageDefinitionSourcePathAsString);
      return pageDefinitionSourcePath;
    } else if ("view".equals(elementName)) {
      View view = new View(xmlModel, sourceElement);
      // A view resolves to its page's own URL instead of the task flow document's URL.
      return view.getPage().getURL();
    } else {
      return sourceUrl;
    }
  }
  
  public String customizePageMapEntryPath(String defaultPageMapEntryPath, AbstractModel xmlModel, Element sourceElement) {
    String pageMapEntryPath;
    String elementName = sourceElement.getTagName();
    if ("method-call".equals(elementName) || "router".equals(elementName) || "task-flow-call".equals(elementName)) {
      Activity activity = new Activity(xmlModel, sourceElement);
      TaskFlow taskFlow = activity.getContainingTaskFlow();
      // Only activities in an unbounded task flow get a custom entry, for example "PageFlow#m1";
      // bounded flows keep the default path.
      if (taskFlow instanceof UnboundedTaskFlow) {
        String activityId = activity.getId();
        pageMapEntryPath = FastMessageFormat.formatMessage(UNBOUNDED_TASK_FLOW_PAGE_MAP_ENTRY_PATH_FORMAT, activityId);
      } else {
        pageMapEntryPath = defaultPageMapEntryPath;
      }
    } else {
      pageMapEntryPath = defaultPageMapEntryPath;
    }
    return pageMapEntryPath;
  }
  
  public String customizePageDefinitionName(String defaultPageDefinitionName, AbstractModel xmlModel, Element sourceElement) {
    String pageDefinitionName;
    String elementName = sourceElement.getTagName();
    if ("method-call".equals(elementName) || "router".equals(elementName) || "task-flow-call".equals(elementName)) {
      Activity activity = new Activity(xmlModel, sourceElement);
      String activityId = activity.getId();
      String taskFlowId = activity.getContainingTaskFlowId();
      // The default name must end in PageDef: its last seven characters are cut off and the
      // cleaned ids are inserted. For example, "flowPageDef" with tf1 and m1 gives
      // "flow_tf1_m1PageDef", if cleaning leaves those ids unchanged.
      pageDefinitionName = FastMessageFormat.formatMessage(PAGE_DEFINITION_NAME_MESSAGE_FORMAT, defaultPageDefinitionName.substring(0, defaultPageDefinitionName.length() - PAGEDEF_SUFFIX.length()), PageDefinitionManager.cleanPageDefinitionName(taskFlowId), PageDefinitionManager.cleanPageDefinitionName(activityId));
    } else {
      pageDefinitionName = defaultPageDefinitionName;
    }
    return pageDefinitionName;
  }
  
  public ControlBinding getBinding(PageDefinition pageDefinition, AbstractModel xmlModel, Element sourceElement) {
    String elementName = sourceElement.getTagName();
    if ("method-call".equals(elementName)) {
      // Only a method-call yields a binding: the first control definition, or null when the page
      // definition has none.
      List controlBindings = pageDefinition.getControlDefs();
      if (controlBindings.size() > 0) {
        return (ControlBinding) controlBindings.get(0);
      }
    }
    return null;
  }
  
  public BindingIndicator getBindingIndicator(AbstractModel xmlModel, Element sourceElement) {
    String elementName = sourceElement.getTagName();
    if ("view".equals(elementName)) {
      return BindingIndicator.DATA_BINDING;
    } else if ("method-call".equals(elementName) || "router".equals(elementName) || "task-flow-call".equals(elementName)) {
      return BindingIndicator.METHOD_BINDING;
    } else {
      return null;
    }
  }
  
  //------------------------------------------------------------------------------
  //***
  //***  Constants
  //***
  //------------------------------------------------------------------------------
  
  private static final String PAGE_DEFINITION_SOURCE_PATH_FORMAT = "{0}#{1}@{2}";
                               
  /**
   * Argument {0} is the activity id inside an unbounded task flow.
   */
  private static final String UNBOUNDED_TASK_FLOW_PAGE_MAP_ENTRY_PATH_FORMAT = "PageFlow#{0}";
  
  /**
   * The length of this suffix decides how many characters customizePageDefinitionName removes from
   * the default name.
   */
  private static final String PAGEDEF_SUFFIX = "PageDef";
  /**
   * Arguments are the stripped default name, the cleaned task flow id and the cleaned activity id.
   */
  private static final String PAGE_DEFINITION_NAME_MESSAGE_FORMAT = "{0}_{1}_{2}PageDef";
}
