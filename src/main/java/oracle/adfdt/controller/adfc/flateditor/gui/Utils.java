package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.util.Collections;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanelInvoker;

import org.w3c.dom.Element;

/**
 * Building blocks shared by the panels of the overview editor.
 */
final class Utils
{
  /**
   * Static helpers only; no instances.
   */
  private Utils()
  {
  }

  /**
   * A titled, collapsible section around the content.
   */
  static HeaderPanel buildHeaderPanel(JComponent content, Header.Level level, String title,
                                      Icon icon)
  {
    HeaderPanel<JComponent> headerPanel = new HeaderPanel<JComponent>();
    Header header = headerPanel.getHeader();
    header.setText(title);
    header.setLevel(level);
    // A null icon leaves the header's icon as it is.
    if (icon != null)
    {
      header.setIcon(icon);
    }
    headerPanel.setHostedComponent(content);
    return headerPanel;
  }

  /**
   * The component stretched across the row with the button at its end.
   */
  static JComponent buildComponentButtonBox(JComponent component, JComponent button)
  {
    // Leaves a 4-pixel gap before the button. The CENTER component takes all the spare width.
    JPanel box = new JPanel(new BorderLayout(4, 0));
    box.setOpaque(false);
    box.add(component, BorderLayout.CENTER);
    box.add(button, BorderLayout.EAST);
    return box;
  }

  /**
   * Opens the EL expression builder on the field's text for the task flow's child of the given
   * key (the task flow itself when it has no such child). The field gets the built expression,
   * and its listeners write it to the model.
   */
  static void invokeELPicker(XmlView view, XmlKey key, final JTextComponent field)
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(view);
    // Without a task flow there is no location for the builder, so nothing opens.
    if (taskFlow == null)
    {
      return;
    }
    Element location = XmlUtils.getChildElement(view, taskFlow.getElement(), key.getLocalName());
    if (location == null)
    {
      // The fallback makes sure the builder always has a location element.
      location = taskFlow.getElement();
    }
    // The view's context must be a JDevXmlContext, or this cast throws ClassCastException.
    JDevXmlContext xmlContext = (JDevXmlContext)view.getContext();
    final ELExpressionBuilderPanel builderPanel =
      ELExpressionBuilderPanel.createELExpressionBuilderPanel(xmlContext.createContext(), location,
                                                              Collections.singletonList(ELType.JSF),
                                                              false, null);
    // The builder starts from the field's current text.
    builderPanel.setExpressionText(field.getText(), false);
    ELExpressionBuilderPanelInvoker.invokeDialog(builderPanel, true,
      new ELExpressionBuilderPanelInvoker.DialogClosingEventHandler()
      {
        public void handleDialogClosingEvent(JEWTDialog dialog, PropertyChangeEvent event)
        {
          String expressionText = builderPanel.getExpressionText();
          // The dialog's new value is boxed, so the OK id is boxed as well for equals. Cancelling,
          // a null expression or unchanged text leaves the field untouched, so no write follows.
          if (Integer.valueOf(JEWTDialog.ID_OK).equals(event.getNewValue()) && expressionText != null &&
              !expressionText.equals(field.getText()))
          {
            field.setText(expressionText);
          }
        }
      });
  }
}
