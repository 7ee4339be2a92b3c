// Stands in for the data-binding design time's editor dialog of a binding object.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;

public abstract class JUDTObjectEditor
{
  public JUDTObjectEditor(Object object)
  {
  }

  public void setHelpUrl(String helpUrl)
  {
  }

  protected abstract JPanel createEditPanel();

  public abstract void initFromDef();

  public abstract void validateEditPanel() throws PropertyVetoException;

  public abstract void saveToDef();

  protected JEWTDialog findOrCreateEditDialog(Component owner, String title)
  {
    if (mDlg == null)
    {
      mDlg = JEWTDialog.createDialog(owner, title, 0);
      mDlg.setContent(createEditPanel());
      initFromDef();
    }
    return mDlg;
  }

  // Shows the dialog; on OK validates the panel and saves it to the object. False when cancelled or vetoed.
  public boolean edit(Component owner)
  {
    if (!findOrCreateEditDialog(owner, null).runDialog())
    {
      return false;
    }
    try
    {
      validateEditPanel();
    }
    catch (PropertyVetoException e)
    {
      return false;
    }
    saveToDef();
    return true;
  }

  protected JEWTDialog mDlg;
}
