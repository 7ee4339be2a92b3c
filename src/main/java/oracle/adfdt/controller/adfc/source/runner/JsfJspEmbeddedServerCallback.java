package oracle.adfdt.controller.adfc.source.runner;

import java.net.URL;
import java.util.Collection;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.view.PageToReferringViewsIndex;
import oracle.adfdt.controller.adfc.source.view.ReferringView;
import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

/**
 * Embedded server callback that redirects a JSF/JSP page run to an unbounded task flow view. The
 * settings are resolved once, on the first call that needs them.
 */
class JsfJspEmbeddedServerCallback
  extends EmbeddedServerCallback
{
  private static final String EMPTY_STRING =
    "";
  // Confirmation dialog settings.
  private static final String RUN_JSF_JSP_CONFIRMATION_DIALOG_ID =
    JsfJspEmbeddedServerCallback.class.getName() + ".runJsfJspConfirmationDialog";
  private static final String RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE =
    AdfcSourceArb.getString(240);
  private static final String RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE =
    AdfcSourceArb.getString(241);
  private static final String RUN_JSF_JSP_CONFIRMATION_DIALOG_HELP_ID =
    "f1_adfc_run_jsf_jsp_confirmation_dialog_html";
  // The source context of the run target.
  private Context mTargetContext;
  // The run target node.
  private JspSourceNode mTargetNode;
  // This flag indicates whether the lazy initialization has occurred already.
  private boolean mInitialized =
    false;
  // The JSF/JSP page run target launch settings.
  private JsfJspRunnerLaunchSettings mRunnerLaunchSettings =
    null;
  // This preventBrowser() return value.
  private boolean mPreventBrowser =
    false;
  // This isOverridingTargetURL() return value.
  private boolean mOverridingTargetUrl =
    false;
  // Constructor.
  JsfJspEmbeddedServerCallback (Context targetContext, JspSourceNode targetNode)
  {
    // The remaining members are initialized lazily.
    mTargetContext = targetContext;
    // The constructor does no work, so no dialog can appear until the runner calls an accessor.
    mTargetNode = targetNode;
  }

  // Initialize the members used by the methods called next.
  private void initialize ()
  {
    if (!mInitialized)
    {
      // Set the flag now.
      mInitialized = true;
      
      // Retrieve the target URL.
      URL targetURL =
        mTargetNode.getURL();
      
      // Flag indicating whether a prompt should be displayed.
      boolean prompt =
        false;
      
      // Acquire the active run configuration.
      Project project =
        mTargetContext.getProject();
      RunConfiguration runConfiguration =
        RunConfigurations.getActiveRunConfiguration(project);

      // Check the run configuration against the target URL.
      URL activeRunConfigurationTargetURL =
        runConfiguration.getTargetURL();
      if (URLFileSystem.equals(targetURL, activeRunConfigurationTargetURL))
      {
        // The run configuration targets the same page as the target URL, so use
        // the run configuration settings for the JSF/JSP page run target launch settings.
        JsfJspRunnerLaunchSettings actualRunnerLaunchSettings =
          JsfJspRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
        // The settings are copied into temporary storage, so whatever the dialogs write never
        // changes the persisted run configuration.
        mRunnerLaunchSettings =
          JsfJspRunnerLaunchSettings.createTemporaryRunnerLaunchSettings();
        JsfJspRunnerLaunchSettings.copyRunnerLaunchSettings(mRunnerLaunchSettings,
                                                            actualRunnerLaunchSettings);  
      }
      else
      {
        // The run configuration targets another page.
        // Initialize the JSF/JSP page run target launch settings from the PageToReferringViewsIndex.
        mRunnerLaunchSettings =
          JsfJspRunnerLaunchSettings.createTemporaryRunnerLaunchSettings();
        Collection<ReferringView> referringViews =
          PageToReferringViewsIndex.getInstance().getFromUnboundedTaskFlows
            (mTargetContext, targetURL);
        int numberOfReferringViews =
          referringViews.size();
        // Zero referring views leaves the settings empty, and delegateRunTarget stays null unless
        // it is copied from the configuration.
        if (numberOfReferringViews != 0)
        {
          if (numberOfReferringViews == 1)
          {
            // There is exactly one view which refers to the target URL from an unbounded task flow.
            // Initialize the JSF/JSP page run target launch settings from that view now.
            ReferringView referringView =
              referringViews.iterator().next();
            String delegateRunTarget;
            URL sourceFile =
              referringView.getSourceFile();
            try
            {
              Node sourceNode = NodeFactory.findOrCreate(AdfcConfigNode.class, sourceFile);
              delegateRunTarget =
                SourceFileUtils.getHtmlRootRelativeSourceFileName(project, sourceNode);
            }
            catch (Exception ex)
            {
              delegateRunTarget =
                EMPTY_STRING;
            }
            mRunnerLaunchSettings.setDelegateRunTarget(delegateRunTarget);
            mRunnerLaunchSettings.setViewActivityId(referringView.getActivityId());
          }
          else
          {
            // There are at least two views which refer to the target URL from an unbounded task flow.
            // Prompt the user to select a view now.
            prompt =
              true;
          }
        }
      }
      
      // Display the dialog and save the JSF/JSP page run target launch settings now.
      if (prompt)
      {
        // Create the dialog and initialize the dialog contents now.
        JsfJspRunnerLaunchSettingsDialog runnerLaunchSettingsDialog =
          new JsfJspRunnerLaunchSettingsDialog(Ide.getMainWindow());
        runnerLaunchSettingsDialog.initializeContents(mTargetContext, mTargetNode, mRunnerLaunchSettings);

        // Run the dialog now.
        boolean success =
          runnerLaunchSettingsDialog.runDialog();
        // mPreventBrowser is set before the throw so that preventBrowser() reports true to the
        // runner after the cancel.
        if (!success)
        {
          // The dialog must have been canceled by the user.
          mPreventBrowser =
            true;
          throw new RuntimeException("user canceled");
        }

        // Save the runner launch settings.
        runnerLaunchSettingsDialog.saveContents(mRunnerLaunchSettings);
      }
      
      // Is the target URL being overwritten?
      mOverridingTargetUrl =
        (mRunnerLaunchSettings.getDelegateRunTarget() != null);
      
      // In case a prompt is not required, display the generic confirmation if necessary.
      Collection<ReferringView> referringViews =
        PageToReferringViewsIndex.getInstance().getFromBoundedTaskFlows
          (mTargetContext, targetURL);
      // The warning about bounded task flows appears only when the plain page will really run, and
      // it is skipped once it has already been answered and persisted.
      if (!prompt && !mOverridingTargetUrl && !referringViews.isEmpty())
      {
        // There is at least one bounded task flow which refers to the target URL. Check whether the user has confirmed
        // the 'Run JSF/JSP page' confirmation dialog already.
        MessageDialogPersistence runJsfJspConfirmationDialogPersistence =
          MessageDialog.getPersistence();
        Boolean runJsfJspConfirmation =
          runJsfJspConfirmationDialogPersistence.getConfirmed(RUN_JSF_JSP_CONFIRMATION_DIALOG_ID);
        if (runJsfJspConfirmation == null)
        {
          // Format the dialog message now.
          String runJsfJspConfirmationDialogMessage =
            FastMessageFormat.formatMessage(RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE,
                                            URLFileSystem.getFileName(mTargetNode.getURL()));

          // Display the confirmation dialog now.
          boolean success =
            MessageDialog.optionalConfirm(RUN_JSF_JSP_CONFIRMATION_DIALOG_ID, Ide.getMainWindow(),
                                          runJsfJspConfirmationDialogMessage, RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE,
                                          RUN_JSF_JSP_CONFIRMATION_DIALOG_HELP_ID);
          if (!success)
          {
            // The dialog must have been cancelled by the user.
            mPreventBrowser =
              true;
            throw new RuntimeException("user canceled");
          }
        }
      }
    }
  }

  /**
   * This does not call initialize(), so it is only meaningful after one of the other accessors has
   * run.
   */
  public boolean preventBrowser ()
  {
    return (mPreventBrowser);
  }

  public boolean isOverridingTargetURL ()
  {
    // Ensure the JSF/JSP page run target launch settings are up-to-date.
    initialize();
    
    // Return now.
    return (mOverridingTargetUrl);
  }
  
  /**
   * Example: base "faces" with view activity "home" gives "faces/home". A null activity id is
   * passed to the formatter unchanged.
   */
  public String getTargetURLPath ()
  {
    // Ensure the JSF/JSP page run target launch settings are up-to-date.
    initialize();

    // Calculate the target URL path.
    String facesUrlPathBase =
      AdfcRunnerUtils.formFacesUrlPathBase(mTargetContext);
    String viewActivityId =
      mRunnerLaunchSettings.getViewActivityId();
    String unboundedTaskFlowUrlPath =
      AdfcRunnerUtils.formUnboundedTaskFlowUrlPath(facesUrlPathBase, viewActivityId);
      
    // Return now.
    return (unboundedTaskFlowUrlPath);
  }
  
  @Override
  public String getTargetURLQuery ()
  {
    // Ensure the JSF/JSP page run target launch settings are up-to-date.
    initialize();

    // Return now.
    return (null);
  }
}
