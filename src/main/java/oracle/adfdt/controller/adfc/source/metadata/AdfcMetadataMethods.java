package oracle.adfdt.controller.adfc.source.metadata;

import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceLrb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflowcall.RunAsDialog;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.FastMessageFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This file contains the methods required for the ADF Controller bundled source
 * metadata.
 */
public final class AdfcMetadataMethods
{
  private AdfcMetadataMethods()
  {
    super();
  }

  /**
   * Indicates the short display name to use for grammars.
   * 
   * @return a String containing the short display name to use for a grammar.
   * @param aXmlModel
   *          the XmlModel whose single task flow determines the name.
   */
  public static String grammarShortDisplayName(final XmlModel aXmlModel)
  {
    String displayName = AdfcSourceLrb.get("ADFC_CONFIG_GRAMMAR_NAME");
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(aXmlModel);
    if ((taskFlow != null) && taskFlow.isNmcTaskFlow())
    {
      displayName = AdfcSourceLrb.get("NMC_CONFIG_GRAMMAR_NAME");
    }
    return displayName;
  }

  /**
   * Indicates the page name to use for the ADF Controller component palette
   * category.
   * 
   * @return a String containing the page name to use for the ADF Controller
   *         component palette category.
   * @param aXmlModel
   *          the XmlModel whose root element determines the name.
   */
  public static String componentPalettePageName(final XmlModel aXmlModel)
  {
    String pageName = AdfcSourceLrb.get("ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME");
    Document doc = aXmlModel.getDocument();
    if (doc != null)
    {
      Element rootElem = doc.getDocumentElement();
      if (rootElem != null)
      {
        UnboundedTaskFlow taskFlow = new UnboundedTaskFlow(aXmlModel, rootElem);
        if (taskFlow.getType() == UnboundedTaskFlowType.NMC_TASK_FLOW)
        {
          pageName = AdfcSourceLrb.get("NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME");
        }
      }
    }
    return pageName;
  }

  /**
   * Indicates the text that should be used in the standard property sheet
   * category and in the standard component palette category search tree for
   * elements that have a favorite property.
   * 
   * @return a String containing the text that should be used in the standard
   *         property sheet category and in the standard component palette
   *         category search tree for elements that have a favorite property.
   * @param evaluator
   *          the MetadataProvider supplying metadata.
   * @param xmlKey
   *          an XmlKey corresponding to an element type that possesses a
   *          favorite property.
   * @param node
   *          a Node that may have a favorite property.
   * @precond evaluator != null
   * @precond xmlKey != null
   */
  public static String withFavoriteProperty(
    final MetadataProvider evaluator,
    final XmlKey xmlKey,
    final Node node)
  {
    // Falls back to the bare local name when the node is not an element or has no favorite value;
    // otherwise the format gives e.g. "view - home" for local name "view" and value "home".
    String text = xmlKey.getLocalName();
    Element element = DomUtils.asElement(node);
    if (element != null)
    {
      String value = deriveFavoritePropertyValue(evaluator, xmlKey, node);
      if (value != null)
      {
        text =
            FastMessageFormat.formatMessage(
                WITH_FAVORITE_PROPERTY_FORMAT,
                text,
                value);
      }
    }
    return text;
  }

  /**
   * Indicates the text that should be used in the standard property sheet
   * category to display information derived from an element's description
   * property.
   * 
   * @param evaluator
   *          the MetadataProvider supplying metadata.
   * @param xmlKey
   *          an XmlKey corresponding to an element type possessing a
   *          descriptor property.
   * @return String containing the text that should be used in the standard
   *         property sheet category to display information derived from an
   *         element's description property.
   */
  public static String formattedDescription(
    final MetadataProvider evaluator,
    final XmlKey xmlKey,
    final XmlModel xmlModel,
    final Node node)
  {
    String returnValue = xmlKey.getLocalName();
    Element element = DomUtils.asElement(node);
    if (element != null)
    {
      DesignTimeEntityContainer container =
          new DesignTimeEntityContainer(xmlModel, element);
      // The favorite value may be null here; the container is handed that null as is.
      String favoriteProperty = deriveFavoritePropertyValue(evaluator, xmlKey, node);
      returnValue = container.getFormattedDescription(favoriteProperty);
    }
    return returnValue;
  }

  /**
   * Resolves the display value of an element's favorite property, or null when there is none. The
   * metadata item names where the value lives: the marker "[TEXT-CONTENT]" means the element's own
   * text, an attribute name means that attribute, and anything else is matched against child
   * element tag names. An empty value in any of these places counts as absent.
   */
  private static String deriveFavoritePropertyValue(
    MetadataProvider evaluator,
    final XmlKey xmlKey,
    final Node node)
  {
    String favoritePropertyValue = null;
    Element element = DomUtils.asElement(node);
    if (element != null)
    {
      Object property =
          evaluator.getMetadataItem(xmlKey, FAVORITE_PROPERTY_QUALIFIED_NAME);
      // A missing or non-String metadata item leaves the result null, so callers fall back to the
      // bare local name.
      if (property instanceof String)
      {
        String favoriteProperty = (String)property;
        if (METADATA_TEXT_CONTENT_FAVORITE_PROPERTY.equals(favoriteProperty))
        {
          String textContent = element.getTextContent();
          if ((textContent != null) && (textContent.length() > 0))
          {
            favoritePropertyValue = textContent;
          }
        }
        else if (element.hasAttribute(favoriteProperty))
        {
          String reference = element.getAttribute(favoriteProperty);
          if (reference.length() > 0)
          {
            favoritePropertyValue = reference;
          }
        }
        else
        {
          // Only the first child with that tag and non-empty text is used; earlier matching
          // children with empty text are skipped rather than ending the search.
          NodeList childNodeList = element.getChildNodes();
          int upper = childNodeList.getLength();
          for (int i = 0; i < upper; i++)
          {
            Node childNode = childNodeList.item(i);
            Element childElement = DomUtils.asElement(childNode);
            if ((childElement != null)
                && favoriteProperty.equals(childElement.getTagName()))
            {
              String textContent = childElement.getTextContent();
              if ((textContent != null) && (textContent.length() > 0))
              {
                favoritePropertyValue = textContent;
                break;
              }
            } // end if element has the name of the favorite property
          } // end for
        } // end else element only contains children elements
      } // end if favorite property found
    } // end if element != null
    return favoritePropertyValue;
  }

  /**
   * Indicates the help topic to use for the indicated XML key.
   * 
   * @param key
   *          an XmlKey naming an element.
   * @return the help topic to use for the indicated XML key.
   * @precond key != null
   */
  public static String helpTopic(final XmlKey key)
  {
    String nodeName = key.getLocalName();
    // Hyphens become underscores before formatting, so "task-flow-call" gives the topic
    // "f1_adfc_task_flow_call_html".
    String prefix = nodeName.replace('-', '_');
    String topicId = FastMessageFormat.formatMessage(HELP_TOPIC_FORMAT, prefix);
    return topicId;
  }

  /**
   * This method indicates whether the add bookmark context menu item should be
   * hidden for the indicated element.
   * 
   * @param model
   *          the XmlModel containing the element that is the target of the
   *          add bookmark context menu item.
   * @param xmlKey
   *          an XmlKey naming the element that is the target of the add
   *          bookmark context menu item.
   * @param node
   *          an Element that is the target of the add bookmark context menu
   *          item.
   * @return a boolean indicating whether the add bookmark context menu item
   *         should be hidden for the indicated element.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static boolean bookmarkHidden(
    final XmlModel model,
    final XmlKey xmlKey,
    final Node node)
  {
    // The node is cast straight to Element, so a non-null node must be an element. The containing
    // bounded task flow is preferred; the single task flow of the model is only the fallback.
    TaskFlow taskFlow = null;
    if (node != null)
    {
      Element element = (Element)node;
      BoundedTaskFlowContent content =
          new BoundedTaskFlowContent(model, element);
      taskFlow = content.getContainingBoundedTaskFlow();
    }
    if (taskFlow == null)
    {
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    }

    // The bookmark item is hidden whenever the target is inside a bounded task flow, and shown for
    // unbounded or unknown flows.
    if (taskFlow instanceof BoundedTaskFlow)
    {
      return true;
    }
    return false;
  }

  /**
   * Indicates the help topic to use for the control flow rule of the indicated
   * model and node with the indicated XML key.
   * 
   * @return the help topic to use for the control flow rule the indicated
   *         model and node.
   * @param model
   *          a regular XmlModel.
   * @param xmlKey
   *          the XML key naming an element.
   * @param node
   *          a node in the indicated model.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static String controlFlowRuleHelpTopic(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    if (node != null)
    {
      Element element = (Element)node;
      ControlFlowRule rule = new ControlFlowRule(model, element);

      // A rule with no from-activity-id is treated the same as one whose id is the wildcard.
      XxxActivityId fromActivityId = rule.getFromActivityId();
      if (fromActivityId == null)
      {
        return WILDCARD_CONTROL_FLOW_RULE_HELP_TOPIC;
      }
      if (fromActivityId.valueRepresentsWildcard())
      {
        return WILDCARD_CONTROL_FLOW_RULE_HELP_TOPIC;
      }
    }
    // A null node gets the ordinary topic derived from the key, not the wildcard topic.
    return helpTopic(xmlKey);
  }

  /**
   * Indicates the small icon to use for the indicated control flow rule.
   * 
   * @return the small icon to use for the indicated control flow rule.
   * @param node
   *          an Element naming a control flow rule.
   * @param xmlKey
   *          an XmlKey naming an element.
   * @precond xmlKey != null
   */
  public static String controlFlowRuleSmallIcon(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    // A null node, or a rule with a concrete from-activity-id, gets the ordinary navigation icon.
    if (node != null)
    {
      Element element = (Element)node;
      ControlFlowRule rule = new ControlFlowRule(model, element);
      XxxActivityId fromActivityId = rule.getFromActivityId();
      if (fromActivityId == null)
      {
        return WILDCARD_CONTROL_FLOW_RULE_SMALL_ICON;
      }
      if (fromActivityId.valueRepresentsWildcard())
      {
        return WILDCARD_CONTROL_FLOW_RULE_SMALL_ICON;
      }
    }

    return CONTROL_FLOW_RULE_SMALL_ICON;
  }

  /**
   * Indicates the small icon to use for the indicated page.
   * 
   * @return the small icon to use for the indicated page.
   * @param node
   *          an Element naming a page.
   * @param xmlKey
   *          an XmlKey naming an element.
   * @precond xmlKey != null
   */
  public static String pageSmallIcon(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    if (node != null)
    {
      Element element = (Element)node;
      Page page = new Page(model, element);

      // Use the fragment icon if the page refers to a page fragment or its
      // suffix indicates one
      if (page.refersToPageFragment() || page.suffixIndicatesPageFragment())
      {
        return PAGE_FRAGMENT_SMALL_ICON;
      }
    }
    return PAGE_SMALL_ICON;

  }


  /**
   * Indicates the property form layout URI to use for the task flow call node
   * with the indicated XML key associated with the indicated model and target
   * node.
   * 
   * @return the property form layout URI to use for the task flow call node
   *         with the indicated XML key associated with the indicated model and
   *         target node.
   * @param model
   *          a regular XmlModel.
   * @param xmlKey
   *          the XML key naming an element.
   * @param node
   *          a node in the indicated model.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static String taskFlowCallPropertyFormLayout(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    TaskFlow taskFlow = null;
    if (node != null)
    {
      Element element = (Element)node;
      TaskFlowCall taskFlowCall = new TaskFlowCall(model, element);
      taskFlow = taskFlowCall.getContainingBoundedTaskFlow();
    }
    if (taskFlow == null)
    {
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    }

    // The train layout is used only for a bounded task flow that has a train; unbounded flows and
    // flows without a train share the other layout.
    if (taskFlow instanceof BoundedTaskFlow)
    {
      SimpleEntity trainEntity = ((BoundedTaskFlow)taskFlow).getTrain();
      if (trainEntity != null)
      {
        return TASK_FLOW_CALL_IN_TASK_FLOW_WITH_TRAIN_PROPERTY_FORM_LAYOUT;
      }
    }
    return TASK_FLOW_CALL_IN_TASK_FLOW_WITHOUT_TRAIN_PROPERTY_FORM_LAYOUT;
  }

  /**
   * Indicates the small icon to use for the indicated task flow call.
   * 
   * @return the small icon to use for the indicated task flow call.
   * @param node
   *          an Element naming a task flow call.
   * @precond xmlKey != null
   */
  public static String taskFlowCallSmallIcon(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    if (node != null)
    {
      Element element = (Element)node;
      TaskFlowCall taskFlowCall = new TaskFlowCall(model, element);
      RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
      // With no node there is no dialog setting to read, so the plain call icon is used.
      if (runAsDialog == null)
      {
        return TASK_FLOW_CALL_SMALL_ICON;
      }
      return TASK_FLOW_CALL_RUN_AS_DIALOG_SMALL_ICON;
    }
    return TASK_FLOW_CALL_SMALL_ICON;
  }

  /**
   * Indicates the property form layout URI to use for the task flow definition
   * node with the indicated XML key associated with the indicated model and
   * target node.
   * 
   * @return the property form layout URI to use for the task flow definition
   *         node with the indicated XML key associated with the indicated model
   *         and target node.
   * @param model
   *          a regular XmlModel.
   * @param xmlKey
   *          the XML key naming an element.
   * @param node
   *          a node in the indicated model.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static String taskFlowDefinitionPropertyFormLayout(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    TaskFlow taskFlow = null;
    if (node != null)
    {
      Element element = (Element)node;
      // Any non-null node is wrapped as a bounded task flow, so the single-task-flow fallback is
      // reached only when the node is null.
      taskFlow = new BoundedTaskFlow(model, element);
    }
    if (taskFlow == null)
    {
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    }

    if ((taskFlow != null) && taskFlow.isNmcTaskFlow())
    {
      return NMC_TASK_FLOW_DEFINITION_PROPERTY_FORM_LAYOUT;
    }
    return ADFC_TASK_FLOW_DEFINITION_PROPERTY_FORM_LAYOUT;
  }

  /**
   * This method indicates whether the add train stop context menu item should
   * be hidden for the indicated element.
   * 
   * @param model
   *          the XmlModel containing the element that is the target of the
   *          add train stop context menu item.
   * @param xmlKey
   *          an XmlKey naming the element that is the target of the add train
   *          stop context menu item.
   * @param node
   *          an Element that is the target of the add train stop context menu
   *          item.
   * @return a boolean indicating whether the add train stop context menu item
   *         should be hidden for the indicated element.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static boolean trainStopHidden(
    final XmlModel model,
    final XmlKey xmlKey,
    final Node node)
  {
    TaskFlow taskFlow = null;
    if (node != null)
    {
      Element element = (Element)node;
      BoundedTaskFlowContent content =
          new BoundedTaskFlowContent(model, element);
      taskFlow = content.getContainingBoundedTaskFlow();
    }
    if (taskFlow == null)
    {
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    }

    // The inverse of the train test used for the layouts: the train stop item is shown only inside
    // a bounded task flow that has a train.
    if (taskFlow instanceof BoundedTaskFlow)
    {
      SimpleEntity trainEntity = ((BoundedTaskFlow)taskFlow).getTrain();
      if (trainEntity != null)
      {
        return false;
      }
    }
    return true;
  }


  /**
   * Indicates the property form layout URI to use for the view node with the
   * indicated XML key associated with the indicated model and target node.
   * 
   * @return the property form layout URI to use for the view node with the
   *         indicated XML key associated with the indicated model and target
   *         node.
   * @param model
   *          a regular XmlModel.
   * @param xmlKey
   *          the XML key naming an element.
   * @param node
   *          a node in the indicated model.
   * @precond model != null
   * @precond xmlKey != null
   */
  public static String viewPropertyFormLayout(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    TaskFlow taskFlow = null;
    if (node != null)
    {
      Element element = (Element)node;
      View view = new View(model, element);
      taskFlow = view.getContainingBoundedTaskFlow();
    }
    if (taskFlow == null)
    {
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    }

    // Three layouts: bounded with a train, bounded without one, and everything else, including the
    // case where no task flow is found.
    if (taskFlow instanceof BoundedTaskFlow)
    {
      SimpleEntity trainEntity = ((BoundedTaskFlow)taskFlow).getTrain();
      if (trainEntity != null)
      {
        return VIEW_IN_BOUNDED_TASK_FLOW_WITH_TRAIN_PROPERTY_FORM_LAYOUT;
      }
      return VIEW_IN_BOUNDED_TASK_FLOW_WITHOUT_TRAIN_PROPERTY_FORM_LAYOUT;
    }
    return VIEW_IN_UNBOUNDED_TASK_FLOW_PROPERTY_FORM_LAYOUT;
  }

  /**
   * Indicates the small icon to use for the indicated view.
   * 
   * @return the small icon to use for the indicated view.
   * @param node
   *          an Element naming a view.
   * @precond xmlKey != null
   */
  public static String viewSmallIcon(
    final XmlModel model,
    final XmlKey xmlKey,
    Node node)
  {
    if (node != null)
    {
      Element element = (Element)node;
      View view = new View(model, element);
      Page page = view.getPage();

      // A page reference decides on its own; the containing flow's page-fragment setting is
      // consulted only when the view has no page.
      if (page != null)
      {
        // Use the fragment icon if the page refers to a page fragment or its
        // suffix indicates one
        if (page.refersToPageFragment() || page.suffixIndicatesPageFragment())
        {

          return PAGE_FRAGMENT_SMALL_ICON;
        }
      }
      else
      {
        // If the view has no page, check to see if it belongs to a task flow
        // which uses page fragments and if so return the appropriate small icon.
        TaskFlow taskFlow = view.getContainingTaskFlow();
        if ((taskFlow != null) && taskFlow.usesPageFragments())
        {
          return PAGE_FRAGMENT_SMALL_ICON;
        }
      }
    }
    return PAGE_SMALL_ICON;
  }

  private static final QualifiedName FAVORITE_PROPERTY_QUALIFIED_NAME =
      QualifiedName.getQualifiedName(
          "http://xmlns.oracle.com/bali/xml/metadata",
          "favoriteProperty");

  /**
   * Marker value of the favorite-property metadata meaning the element's own text content rather
   * than an attribute or child.
   */
  private static final String METADATA_TEXT_CONTENT_FAVORITE_PROPERTY =
      "[TEXT-CONTENT]";

  /**
   * Format to use in
   * <code>AdfcMetadataMethods.withFavoriteProperty</code>.
   */
  private static final String WITH_FAVORITE_PROPERTY_FORMAT = "{0} - {1}";

  /**
   * Format to use in <code>AdfcMetadataMethods.helpTopic</code>.
   */
  private static final String HELP_TOPIC_FORMAT = "f1_adfc_{0}_html";

  /**
   * The resource URL for the property form layout of the
   * <code>bounded-task-flow</code> element.
   */
  private static final String ADFC_TASK_FLOW_DEFINITION_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/taskflow/BoundedTaskFlowPropertyFormLayout.xml";

  /**
   * The resource URL for the small icon of the
   * <code>control-flow-rule</code> element.
   */
  private static final String CONTROL_FLOW_RULE_SMALL_ICON =
      "/oracle/javatools/icons/navigation.png";

  /**
   * The resource URL for the property form layout of the
   * <code>bounded-task-flow</code> element in NMC task flows.
   */
  private static final String NMC_TASK_FLOW_DEFINITION_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/taskflow/NMCBoundedTaskFlowPropertyFormLayout.xml";

  /**
   * The resource URL for the small icon of the <code>view</code> element
   * containing a page which does not correspond to a page fragment.
   */
  private static final String PAGE_SMALL_ICON =
      "/oracle/javatools/icons/jsp.png";

  /**
   * The resource URL for the small icon of the <code>view</code> element
   * containing a page fragment.
   */
  private static final String PAGE_FRAGMENT_SMALL_ICON =
      "/oracle/javatools/icons/jsffragment.png";

  /**
   * The resource URL for the property form layout of the
   * <code>task-flow-call</code> element in a bounded task flow which has a
   * train associated with it.
   */
  private static final String TASK_FLOW_CALL_IN_TASK_FLOW_WITH_TRAIN_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/taskflowcall/TaskFlowCallInTaskFlowWithTrainPropertyFormLayout.xml";

  /**
   * The resource URL for the property form layout of the
   * <code>task-flow-call</code> element in a task flow which has no train
   * associated with it.
   */
  private static final String TASK_FLOW_CALL_IN_TASK_FLOW_WITHOUT_TRAIN_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/taskflowcall/TaskFlowCallInTaskFlowWithoutTrainPropertyFormLayout.xml";

  /**
   * The resource URL for the small icon of the
   * <code>task-flow-call</code> element.
   */
  private static final String TASK_FLOW_CALL_SMALL_ICON =
      "/oracle/javatools/icons/task_flow_call_activity.png";

  /**
   * The resource URL for the small icon of the
   * <code>task-flow-call</code> element which runs in a dialog.
   */
  private static final String TASK_FLOW_CALL_RUN_AS_DIALOG_SMALL_ICON =
      "/oracle/javatools/icons/dialog.png";

  /**
   * The resource URL for the property form layout of the
   * <code>view</code> element in correspondence with a
   * <code>bounded-task-flow</code> element, which has a train associated with
   * it.
   */
  private static final String VIEW_IN_BOUNDED_TASK_FLOW_WITH_TRAIN_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/view/ViewInBoundedTaskFlowWithTrainPropertyFormLayout.xml";

  /**
   * The resource URL for the property form layout of the
   * <code>view</code> element in correspondence with a
   * <code>bounded-task-flow</code> element, which has no train associated with
   * it.
   */
  private static final String VIEW_IN_BOUNDED_TASK_FLOW_WITHOUT_TRAIN_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/view/ViewInBoundedTaskFlowWithoutTrainPropertyFormLayout.xml";

  /**
   * The resource URL for the property form layout of the
   * <code>view</code> element in an unbounded task flow.
   */
  private static final String VIEW_IN_UNBOUNDED_TASK_FLOW_PROPERTY_FORM_LAYOUT =
      "/oracle/adfdt/controller/adfc/source/view/ViewInUnboundedTaskFlowPropertyFormLayout.xml";

  /**
   * The help topic to use for the <code>control-flow-rule</code> element on
   * which the from-activity-id attribute has the wildcard value.
   */
  private static final String WILDCARD_CONTROL_FLOW_RULE_HELP_TOPIC =
      "f1_adfc_wildcard_control_flow_rule_html";

  /**
   * The resource URL for the small icon of the
   * <code>control-flow-rule</code> element on which the from-activity-id
   * attribute has the wildcard value.
   */
  private static final String WILDCARD_CONTROL_FLOW_RULE_SMALL_ICON =
      "/oracle/javatools/icons/wildcard_nav_rule.png";

}
