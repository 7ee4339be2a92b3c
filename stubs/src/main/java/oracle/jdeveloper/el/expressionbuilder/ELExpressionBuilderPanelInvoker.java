// Stands in for the host IDE's dialog around the EL expression builder: it closes at once, answering
// as DialogUtil says, the panel holding the expression of the system property ide.el.expression if
// set (as if typed).
package oracle.jdeveloper.el.expressionbuilder;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.DialogUtil;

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
      boolean ok = DialogUtil.answer("Expression Builder", true);
      if (handler != null)
      {
        handler.handleDialogClosingEvent(null, new PropertyChangeEvent(panel, "dialogClosing", null,
                                                                       ok ? JEWTDialog.ID_OK : JEWTDialog.ID_CANCEL));
      }
      return ok;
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
