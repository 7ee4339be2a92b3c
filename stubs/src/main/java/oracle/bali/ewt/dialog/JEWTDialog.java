// Stands in for the host IDE's dialog. Headless: runDialog fills in the gesture's fields and answers OK
// when the OK button is enabled, unless the dialog setting cancels or a listener vetoes the closing.
package oracle.bali.ewt.dialog;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.ide.dialogs.DialogUtil;

public class JEWTDialog extends JPanel
{
  public static final int ID_OK = 1;
  public static final int ID_CANCEL = 2;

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
    if (mContent instanceof Container)
    {
      DialogUtil.fill((Container)mContent);
    }
    if (!DialogUtil.answer(mTitle, mOKButtonEnabled))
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
