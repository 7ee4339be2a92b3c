/*
 * Builds the task flow diagram's Components palette group from the active XML document. It has an
 * Activities section whose items depend on the task flow found in that document, and a Control
 * Flow section that is the same every time. The constructor reads the task flow once through the
 * IDE context, derives two conditions from it (NMC and bounded), and adds prebuilt static palette
 * items to match. Each item names the provider and a handler type string, and
 * AdfcDiagramPalettePlugin maps that string to the handler that creates the node or link when the
 * item is used.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.palette.StaticPaletteItem;
import oracle.adfdt.controller.common.source.palette.XmlKeyPaletteItem;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;

/**
 * The components palette group.
 */
class AdfcComponentsPaletteGroup extends DefaultPaletteGroup
{
  /**
   * Constructs an {@code AdfcComponentsPaletteGroup} for the specified Navigator
   * context.
   *
   * @param context The Navigator context.
   */
  AdfcComponentsPaletteGroup(Context context) {
    // The group id is this class's fully qualified name, and showForTypes is the single-element
    // list "xml".
    setData("groupId", GROUP_ID);
    setName(NAME);
    setData("showForTypes", SHOW_FOR_TYPES);

    // Activities section
    final DefaultPaletteSection activitiesSection =
      new DefaultPaletteSection(ACTIVITIES_PALETTE_SECTION_NAME,
                                ACTIVITIES_PALETTE_SECTION_ID);
    // Get the task flow definition of the current file
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    // The active model comes from the XML context that is resolved for the Navigator context
    // passed in.
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    // When no single task flow is found, taskFlow is null, and the checks below treat it as a flow
    // that is neither NMC nor bounded.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    // This is computed once so every NMC check below uses the same answer, and a null task flow
    // yields false.
    final boolean isNmcTaskFlow =
      (taskFlow != null) ? taskFlow.isNmcTaskFlow() : false;
    // Method Call Activity is allowed in all task flows
    activitiesSection.addItem(METHOD_CALL_PALETTE_ITEM);
    // Router Activity is allowed in all task flows
    activitiesSection.addItem(ROUTER_PALETTE_ITEM);
    // Save Point Restore is allowed except in NMC task flows
    if (!isNmcTaskFlow) {
      // For example, an NMC flow skips this item, while an unbounded non-NMC flow gets it.
      activitiesSection.addItem(SAVE_POINT_RESTORE_PALETTE_ITEM);
    }
    // Task Flow Call Activity is allowed except in NMC task flows
    if (!isNmcTaskFlow) {
      activitiesSection.addItem(TASK_FLOW_CALL_PALETTE_ITEM);
    }
    // Parent Action Activity is only allowed in bounded task flows that are
    // not NMC task flows
    if (taskFlow instanceof BoundedTaskFlow) {
      // Only BoundedTaskFlow instances reach this block, so a null or unbounded task flow fails
      // the instanceof test and gets neither Parent Action nor Task Flow Return.
      if (!isNmcTaskFlow) {
        activitiesSection.addItem(PARENT_ACTION_PALETTE_ITEM);
      }
      // Task Flow Return Activity is only allowed in bounded task flows
      activitiesSection.addItem(TASK_FLOW_RETURN_PALETTE_ITEM);
    }
    // URL View Activity is allowed except in NMC task flows
    if (!isNmcTaskFlow) {
      activitiesSection.addItem(URL_VIEW_PALETTE_ITEM);
    }
    // View Activity is allowed in all task flows, but the palette item is
    // different if the task flow uses page fragments
    if (taskFlow != null) {
      // The page and page-fragment view items share the id, labels, help topic and XML key, and
      // differ only in their icon.
      if (taskFlow.usesPageFragments()) {
        activitiesSection.addItem(VIEW_WITH_PAGE_FRAGMENT_PALETTE_ITEM);
      } else {
        activitiesSection.addItem(VIEW_WITH_PAGE_PALETTE_ITEM);
      }
    } else {
      // Without a task flow there is nothing to ask about page fragments, so the page variant is
      // used by default.
      activitiesSection.addItem(VIEW_WITH_PAGE_PALETTE_ITEM);
    }
    // Items appear in the order of the addItem calls. For example, a bounded NMC flow yields
    // Method Call, Router, Task Flow Return and View. A null or unbounded non-NMC flow yields
    // Method Call, Router, Save Point Restore, Task Flow Call, URL View and the page View.
    addSection(activitiesSection);

    // ControlFlow section
    final DefaultPaletteSection controlFlowSection =
      new DefaultPaletteSection(CONTROL_FLOW_PALETTE_SECTION_NAME,
                                CONTROL_FLOW_PALETTE_SECTION_ID);
    // This section ignores the task flow and always holds the control flow case item followed by
    // the wildcard rule item.
    controlFlowSection.addItem(CONTROL_FLOW_CASE_PALETTE_ITEM);
    controlFlowSection.addItem(WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM);
    addSection(controlFlowSection);
  }


  // Group information
  private static final String GROUP_ID =
    AdfcComponentsPaletteGroup.class.getName();
  /**
   * Static display strings are looked up through AdfcDiagramArb once, when the class is
   * initialized, not for each group that is built.
   */
  private static final String NAME = AdfcDiagramArb.getString(23);
  /**
   * Passed as the showForTypes data in the constructor.
   */
  private static final List SHOW_FOR_TYPES = Collections.singletonList("xml");
  // Activities palette section
  private static final String ACTIVITIES_PALETTE_SECTION_NAME =
    AdfcDiagramArb.getString(25);
  /**
   * Section ids are fixed literal strings, while the section names come from AdfcDiagramArb.
   */
  private static final String ACTIVITIES_PALETTE_SECTION_ID = "Activities";
  // ControlFlow palette page section
  private static final String CONTROL_FLOW_PALETTE_SECTION_NAME =
    AdfcDiagramArb.getString(26);
  private static final String CONTROL_FLOW_PALETTE_SECTION_ID = "ControlFlow";
  // Palette items
  private static final PaletteItem METHOD_CALL_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "MethodCall",
                          AdfcDiagramArb.getString(29),
                          AdfcDiagramArb.getString(30),
                          "method.png",
                          "MethodCall",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_method_call_html",
                          XmlConstants.METHOD_CALL_XML_KEY);
  /**
   * Added only when the flow is bounded and not NMC.
   */
  private static final PaletteItem PARENT_ACTION_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "ParentAction",
                          AdfcDiagramArb.getString(31),
                          AdfcDiagramArb.getString(32),
                          "parent_action_activity.png",
                          "ParentAction",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_parent_action_html",
                          XmlConstants.PARENT_ACTION_XML_KEY);
  /**
   * Added for every task flow, including a null one.
   */
  private static final PaletteItem ROUTER_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "Router",
                          AdfcDiagramArb.getString(37),
                          AdfcDiagramArb.getString(38),
                          "switch-action.png",
                          "Router",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_router_html",
                          XmlConstants.ROUTER_XML_KEY);
  /**
   * Added only when the flow is not NMC.
   */
  private static final PaletteItem SAVE_POINT_RESTORE_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "SavePointRestore",
                          AdfcDiagramArb.getString(39),
                          AdfcDiagramArb.getString(40),
                          "restore_save_point.png",
                          "SavePointRestore",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_save_point_restore_html",
                          XmlConstants.SAVE_POINT_RESTORE_XML_KEY);
  /**
   * Added only when the flow is not NMC.
   */
  private static final PaletteItem TASK_FLOW_CALL_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "TaskFlowCall",
                          AdfcDiagramArb.getString(41),
                          AdfcDiagramArb.getString(42),
                          "task_flow_call_activity.png",
                          "TaskFlowCall",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_task_flow_call_html",
                          XmlConstants.TASK_FLOW_CALL_XML_KEY);
  /**
   * Added for every bounded flow, whether or not it is NMC.
   */
  private static final PaletteItem TASK_FLOW_RETURN_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "TaskFlowReturn",
                          AdfcDiagramArb.getString(43),
                          AdfcDiagramArb.getString(44),
                          "task_flow_return_activity.png",
                          "TaskFlowReturn",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_task_flow_return_html",
                          XmlConstants.TASK_FLOW_RETURN_XML_KEY);
  /**
   * Added only when the flow is not NMC.
   */
  private static final PaletteItem URL_VIEW_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "UrlView",
                          AdfcDiagramArb.getString(45),
                          AdfcDiagramArb.getString(46),
                          "url_view_activity.png",
                          "UrlView",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_url_view_html",
                          XmlConstants.URL_VIEW_XML_KEY);
  /**
   * Chosen when the task flow is null or does not use page fragments.
   */
  private static final PaletteItem VIEW_WITH_PAGE_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "View",
                          AdfcDiagramArb.getString(47),
                          AdfcDiagramArb.getString(48),
                          "jsp.png",
                          "View",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_view_html",
                          XmlConstants.VIEW_XML_KEY);
  /**
   * Chosen only when a task flow exists and uses page fragments. It shares the id "View" with the
   * page variant, and the if/else adds exactly one of the two.
   */
  private static final PaletteItem VIEW_WITH_PAGE_FRAGMENT_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "View",
                          AdfcDiagramArb.getString(47),
                          AdfcDiagramArb.getString(48),
                          "jsffragment.png",
                          "View",
                          AdfcCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_view_html",
                          XmlConstants.VIEW_XML_KEY);
  /**
   * This item uses the link handler type, so the plugin sends it to
   * AdfcCreateDiagramLinkPaletteItemHandler instead of the node handler.
   */
  private static final PaletteItem CONTROL_FLOW_CASE_PALETTE_ITEM =
    new XmlKeyPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "ControlFlowCase",
                          AdfcDiagramArb.getString(27),
                          AdfcDiagramArb.getString(28),
                          "bmjDrawMessage.png",
                          "ControlFlowCase",
                          AdfcCreateDiagramLinkPaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_control_flow_case_html",
                          XmlConstants.CONTROL_FLOW_CASE_XML_KEY);
  /**
   * Unlike the items above, this StaticPaletteItem is built without an XML key, and it routes to
   * the wildcard node handler type.
   */
  private static final PaletteItem WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM =
    new StaticPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "WildcardControlFlowRule",
                          AdfcDiagramArb.getString(49),
                          AdfcDiagramArb.getString(50),
                          "wildcard_nav_rule.png",
                          "WildcardControlFlowRule",
                          AdfcCreateWildcardNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                          "f1_adfc_wildcard_control_flow_rule_html");
}
