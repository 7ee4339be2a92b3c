/*
 * Backs an inspector combo box that chooses how a task flow call's dialog is displayed, through
 * the inline-popup or external-window child under run-as-dialog/display-type.
 * getInitialSelectedItem walks TaskFlowCall, RunAsDialog and DisplayType to pick one of the three
 * ITEMS. applySelectedItem creates any missing levels of that chain on demand and leaves at most
 * one of the two children. Each call wraps the target element anew, so nothing is kept between
 * reading and writing.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

/**
 * Model support for the task flow call related combo.
 *
 */
public class DisplayTypePropertyFormComponent extends XmlComboBoxPropertyFormComponent
{
  /**
   * The second argument here is an XmlKey, not a label string.
   */
  public DisplayTypePropertyFormComponent()
  {
    super(LOCATOR_XML_KEY, COMBO_BOX_XML_KEY);
  }

  protected Object[] getInitialItems()
  {
    return ITEMS;
  }

  /**
   * A missing run-as-dialog or display-type, or a display-type with neither child, yields
   * DEFAULT_ITEM. If both children are present, inline-popup wins.
   */
  protected Object getInitialSelectedItem()
  {
    final TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());
    final RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
    if (runAsDialog != null)
    {
      final DisplayType displayType = runAsDialog.getDisplayType();
      if (displayType != null)
      {
        final SimpleEntity inlinePopup = displayType.getInlinePopup();
        if (inlinePopup != null)
        {
          return INLINE_POPUP;
        }

        final SimpleEntity externalWindow = displayType.getExternalWindow();
        if (externalWindow != null)
        {
          return EXTERNAL_WINDOW;
        }
      }
    }

    return DEFAULT_ITEM;
  }

  protected void applySelectedItem(Object selectedItem)
  {
    final TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlContext(), getTargetElement());

    // Each named choice builds the chain run-as-dialog, then display-type, then the child,
    // starting from the top and creating only the levels that are missing.
    if (INLINE_POPUP.equals(selectedItem))
    {
      RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
      if (runAsDialog == null)
      {
        runAsDialog = taskFlowCall.createRunAsDialog();
        taskFlowCall.setRunAsDialog(runAsDialog);
      }

      DisplayType displayType = runAsDialog.getDisplayType();
      if (displayType == null)
      {
        displayType = runAsDialog.createDisplayType();
        runAsDialog.setDisplayType(displayType);
      }

      SimpleEntity inlinePopup = displayType.getInlinePopup();
      if (inlinePopup == null)
      {
        inlinePopup = displayType.createInlinePopup();
        displayType.setInlinePopup(inlinePopup);
      }

      // Removing the other child ensures the element never holds both; the order of steps in this
      // branch doesn't change the end state.
      final SimpleEntity externalWindow = displayType.getExternalWindow();
      if (externalWindow != null)
      {
        displayType.removeExternalWindow(externalWindow);
      }
    }
    else if (EXTERNAL_WINDOW.equals(selectedItem))
    {
      RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
      if (runAsDialog == null)
      {
        runAsDialog = taskFlowCall.createRunAsDialog();
        taskFlowCall.setRunAsDialog(runAsDialog);
      }

      DisplayType displayType = runAsDialog.getDisplayType();
      if (displayType == null)
      {
        displayType = runAsDialog.createDisplayType();
        runAsDialog.setDisplayType(displayType);
      }

      // Removing inline-popup is needed here: getInitialSelectedItem checks it first, so a
      // leftover one would hide this choice.
      final SimpleEntity inlinePopup = displayType.getInlinePopup();
      if (inlinePopup != null)
      {
        displayType.removeInlinePopup(inlinePopup);
      }

      SimpleEntity externalWindow = displayType.getExternalWindow();
      if (externalWindow == null)
      {
        externalWindow = displayType.createExternalWindow();
        displayType.setExternalWindow(externalWindow);
      }
    }
    else
    {
      // The default removes the whole display-type element, not just its children, but keeps
      // run-as-dialog itself.
      final RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog();
      if (runAsDialog != null)
      {
        final DisplayType displayType = runAsDialog.getDisplayType();
        if (displayType != null)
        {
          runAsDialog.removeDisplayType(displayType);
        }
      }
    }
  }

  protected void validate() throws ValidationException
  {
    // No specific validation
  }

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

  private static final XmlKey COMBO_BOX_XML_KEY = XmlConstants.DISPLAY_TYPE_XML_KEY;

  /**
   * The default entry is built from literal text, not a resource string. Choosing it takes the
   * else branch in applySelectedItem, which removes display-type instead of writing an
   * external-window child.
   */
  private static final String DEFAULT_ITEM = formDefaultItem("external-window");

  /**
   * These values match the child element names in DisplayType and are compared with equals() in
   * applySelectedItem.
   */
  private static final String INLINE_POPUP = "inline-popup";
  private static final String EXTERNAL_WINDOW = "external-window";

  private static final String[] ITEMS =
  {
    DEFAULT_ITEM,
    INLINE_POPUP,
    EXTERNAL_WINDOW
  };
}
