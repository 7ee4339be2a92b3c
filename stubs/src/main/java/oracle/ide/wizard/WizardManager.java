// Stands in for the host IDE's wizard manager.
package oracle.ide.wizard;

import oracle.ide.Context;

public final class WizardManager
{
  private static final WizardManager INSTANCE = new WizardManager();

  public static WizardManager getInstance()
  {
    return INSTANCE;
  }

  public boolean invokeWizard(Wizard wizard, Context context, String[] params, Object options)
  {
    return wizard.invoke(context, params);
  }
}
