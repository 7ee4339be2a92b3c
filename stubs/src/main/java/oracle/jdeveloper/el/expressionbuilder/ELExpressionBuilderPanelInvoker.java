// Stands in for the host IDE's dialog around the EL expression builder: it closes with OK at once,
// the panel holding the expression of the system property ide.el.expression if set (as if typed).
package oracle.jdeveloper.el.expressionbuilder;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class ELExpressionBuilderPanelInvoker
{
  private static final String EXPRESSION_PROPERTY = "ide.el.expression";

  private ELExpressionBuilderPanelInvoker()
  {
  }

  public static boolean invokeDialog(ELExpressionBuilderPanel panel, boolean modal, DialogClosingEventHandler handler)
  {
    String expression = System.getProperty(EXPRESSION_PROPERTY);
    if (expression != null)
    {
      panel.setExpressionText(expression, false);
    }
    try
    {
      if (handler != null)
      {
        handler.handleDialogClosingEvent(null, new PropertyChangeEvent(panel, "dialogClosing", null, "OK"));
      }
      return true;
    }
    catch (PropertyVetoException e)
    {
      return false;
    }
  }

  public interface DialogClosingEventHandler
  {
    void handleDialogClosingEvent(JEWTDialog dialog, PropertyChangeEvent event) throws PropertyVetoException;
  }
}
