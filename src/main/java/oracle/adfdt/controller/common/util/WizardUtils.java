package oracle.adfdt.controller.common.util;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;

/**
 * Runs file creation wizards that report the file they created through their parameters.
 */
public final class WizardUtils
{
  private WizardUtils()
  {
  }

  /**
   * Runs the wizard with the given parameters; the one at urlParameterIndex holds the default
   * URL going in and the chosen URL coming out. Null when the wizard is cancelled.
   */
  public static URL invokeWizard(Context context, URL defaultUrl, Wizard wizard,
                                 String[] parameters, int urlParameterIndex)
  {
    // The wizard writes its result back into the parameters array, which is why the caller's array
    // is read afterwards.
    boolean invoked = WizardManager.getInstance().invokeWizard(wizard, context, parameters, null);
    if (!invoked)
    {
      return null;
    }
    // This method never stores the default in the slot; the caller must put it there before the
    // call.
    String chosenUrl = parameters[urlParameterIndex];
    // A slot left null falls back to the default URL.
    return (chosenUrl != null) ? URLFactory.newURL(chosenUrl) : defaultUrl;
  }
}
