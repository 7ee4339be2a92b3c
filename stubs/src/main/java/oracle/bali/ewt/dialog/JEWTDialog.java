// Stands in for the host IDE's dialog. Headless: runDialog answers OK without showing anything,
// unless the dialog setting cancels or a vetoable-change listener vetoes the closing.
package oracle.bali.ewt.dialog;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.ide.dialogs.DialogUtil;

public class JEWTDialog extends JPanel
{
  private String mTitle;
  private Component mContent;
  private int mButtonMask;
  private boolean mOKButtonEnabled = true;

  public JEWTDialog(Component owner, String title)
  {
    this(owner, title, 0);
  }

  public JEWTDialog(Component owner, String title, int buttonMask)
  {
    mTitle = title;
    mButtonMask = buttonMask;
  }

  public static JEWTDialog createDialog(Component owner, String title, int buttonMask)
  {
    return new JEWTDialog(owner, title, buttonMask);
  }

  public void setTitle(String title)
  {
    mTitle = title;
  }

  public void setContent(Component content)
  {
    mContent = content;
  }

  public void setButtonMask(int buttonMask)
  {
    mButtonMask = buttonMask;
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    mOKButtonEnabled = enabled;
  }

  public void setResizable(boolean resizable)
  {
  }

  protected void dismissDialog(boolean cancelled)
  {
  }

  public boolean runDialog()
  {
    if (!DialogUtil.answersOK())
    {
      return false;
    }
    try
    {
      fireVetoableChange("closed", Boolean.FALSE, Boolean.TRUE);
    }
    catch (PropertyVetoException e)
    {
      return false;
    }
    dismissDialog(false);
    return true;
  }
}
