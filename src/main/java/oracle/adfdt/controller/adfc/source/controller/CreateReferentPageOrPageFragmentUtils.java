/*
 * Picks and runs the creation wizard for a View's referent file and returns the URL it produced,
 * or null. The default URL's suffix decides first between a page fragment, a page and a mobile
 * file. Only when no suffix matches do the task flow's page-fragment setting and its mobile flag
 * decide. The fragment branch is tested before the mobile one, so an unrecognised suffix in a
 * mobile task flow that uses page fragments still opens the fragment wizard.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.PageUtils;
import oracle.adfdt.controller.common.util.WizardUtils;
import oracle.adfdt.view.rich.wizard.ADFFragmentWizard;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.JsfJspFusionWizard;

final class CreateReferentPageOrPageFragmentUtils 
{
  static URL invokeWizard (Context                       context,
                           TaskFlow                      taskFlowOfView,
                           URL                           defaultPageSourceURL,
                           final boolean                 generatePageFragments)
  {
    URL pageSourceURL = null;
    
    // Special handling for mobile (mcx) files.
    boolean generateNmcFile = false;

    // By default, we generate either a) jspx or b) jsff, depending
    // on what the task flow requires.
    boolean generateJsffFile = generatePageFragments;

    // An explicit suffix overrides generatePageFragments: a fragment suffix forces true, and a
    // page or mobile suffix forces false.
    if (PageUtils.suffixIndicatesPageFragment(defaultPageSourceURL))
    {
      generateJsffFile = true;
    }
    else if (PageUtils.suffixIndicatesPage(defaultPageSourceURL))
    {
      generateJsffFile = false;
    }
    else if (PageUtils.suffixIndicatesNmx(defaultPageSourceURL))
    {
      generateJsffFile = false;
      generateNmcFile = true;
    }
    else
    {
      // We determine if it's really a model driven page
      // based on this task flow
      generateNmcFile = taskFlowOfView != null && taskFlowOfView.isNmcTaskFlow();
    }

    if (generateJsffFile)
    {
      ADFFragmentWizard wizard = new ADFFragmentWizard(defaultPageSourceURL);

      String[] wizardInvokeParams = new String[] { 
        "AbstractWebAppFileWizard.DEFAULT_URL_INVOKE_PARAM_KEY", defaultPageSourceURL.toString()
      };
      // Index 1 is the slot after the URL key, which holds the default URL string.
      final int WIZARD_INVOKED_PARAM_INDEX = 1;

      pageSourceURL = WizardUtils.invokeWizard(context, defaultPageSourceURL, 
                                    wizard, wizardInvokeParams, WIZARD_INVOKED_PARAM_INDEX);
    }
    else if (generateNmcFile) // Only interesting for Mobile ADF
    {
      AdfNmcInteractions mcxHelper = AdfNmcInteractions.getInstance();
      Wizard wiz = mcxHelper.getNmcFileWizard();
      if (wiz != null)
      {
        WizardManager wm = WizardManager.getInstance();
        String[] params = new String[] { defaultPageSourceURL.toString() };
        // Java passes params as the same array, so the URL is read back from params[0] afterwards.
        // pageSourceURL stays null when no mobile wizard exists or the wizard isn't invoked.
        boolean invoked = wm.invokeWizard(wiz, context, params, null);
        if (invoked)
        {
          pageSourceURL = URLFactory.newURL(params[0]);
        }
      }      
    }
    else
    {
      JsfJspFusionWizard wizard = new JsfJspFusionWizard();

      // Same key/value layout as the fragment branch, plus a flag that limits the page wizard to
      // its JSPX option.
      String[] wizardInvokeParams = new String[] { 
        "AbstractWebAppFileWizard.DEFAULT_URL_INVOKE_PARAM_KEY", defaultPageSourceURL.toString(),
        "AbstractWebAppFileWizard.ENABLE_ONLY_JSPX_OPTION_PARAM_KEY", Boolean.TRUE.toString()
      };
      final int WIZARD_INVOKED_PARAM_INDEX = 1;

      pageSourceURL = WizardUtils.invokeWizard(context, defaultPageSourceURL, 
                                    wizard, wizardInvokeParams, WIZARD_INVOKED_PARAM_INDEX);
    }
    return pageSourceURL;
  }

}
