package oracle.adfdt.controller.adfc.source.runner;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.model.Node;
import oracle.jdeveloper.runner.RunConfiguration;

/**
The JSF JSP launch settings dialog facilitates the viewing and editing of JSF JSP
launch settings. The dialog contains a list of all ADFc view
that may be initiated from the referring task flows for the selected JSP page.
This dialog wraps the launch settings panel and the save to run configuration
panel and provides access to them via its initializeContents() and
saveContents() methods.
*/
class JsfJspRunnerLaunchSettingsDialog extends JEWTDialog
{
  /*************************************************************************
  Constants.
  *************************************************************************/

  private static final String DIALOG_TITLE              = AdfcSourceArb.getString( 235 );
  private static final String DIALOG_HEADER_DESCRIPTION = AdfcSourceArb.getString( 236 );


  /*************************************************************************
  Constructor.
  *************************************************************************/

  /**
  @param owner parent frame.
  */
  JsfJspRunnerLaunchSettingsDialog( Frame owner )
    {
    // The panels are field initializers, so they already exist when this constructor body runs and
    // can be added to the layout below.
    super( owner, DIALOG_TITLE );

    // Create dialog.
    setButtonMask( 7 );
    JPanel content = new JPanel();
    GridBagConstraints gbc = new GridBagConstraints();

    // Create the content panel.
    content.setLayout( new GridBagLayout() );

    gbc.gridy        = 0;
    gbc.gridx        = 0;
    gbc.gridwidth    = 1;
    gbc.gridheight   = 1;
    gbc.weightx      = 0.0d;
    gbc.weighty      = 0.0d;
    gbc.fill         = GridBagConstraints.HORIZONTAL;
    gbc.insets.set( 0, 0, 0, 0 );
    gbc.anchor       = GridBagConstraints.LINE_START;
    // The header row has zero weight, so extra height goes to the launch settings panel below it.
    content.add( new JMultiLineLabel( DIALOG_HEADER_DESCRIPTION ), gbc );

    gbc.gridy        = 1;
    gbc.gridx        = 0;
    gbc.gridwidth    = 1;
    gbc.gridheight   = 1;
    gbc.weightx      = 1.0d;
    gbc.weighty      = 1.0d;
    gbc.fill         = GridBagConstraints.HORIZONTAL;
    gbc.insets.set( 16, 0, 0, 0 );
    gbc.anchor       = GridBagConstraints.LINE_START;
    // Only this row has vertical weight, so it absorbs any extra dialog height.
    content.add( mRunnerLaunchSettingsPanel, gbc );

    gbc.gridy        = 2;
    gbc.gridx        = 0;
    gbc.gridwidth    = 1;
    gbc.gridheight   = 1;
    gbc.weightx      = 1.0d;
    gbc.weighty      = 0.0d;
    gbc.fill         = GridBagConstraints.HORIZONTAL;
    gbc.insets.set( 16, 0, 0, 0 );
    gbc.anchor       = GridBagConstraints.LINE_START;
    content.add( mSaveToRunConfigurationPanel, gbc );

    // Set dialog content.
    setContent( content );

    // Set help ID.
    HelpUtils.setHelpID( content, HelpUtils.getHelpID(mRunnerLaunchSettingsPanel) );
    }


  /*************************************************************************
  Callback.
  *************************************************************************/

  /**
  Initialize dialog contents.<p>
  @param randomContext context whose project supplies the run configurations.
  @param runTargetNode source file runTarget.
  @param runnerLaunchSettings runner launch settings.
  */
  void initializeContents( Context randomContext, Node runTargetNode, JsfJspRunnerLaunchSettings runnerLaunchSettings )
    {
    // Kept so that saveContents() can write this node's URL into the chosen run configuration.
    mRunTargetNode = runTargetNode;

    // Initialize contents.
    mRunnerLaunchSettingsPanel.initializeContents( runTargetNode, runnerLaunchSettings );
    mSaveToRunConfigurationPanel.setProject( randomContext.getProject() );
    // The checkbox is re-checked on every initialization, so a previous session's unchecked state
    // never carries over.
    mSaveToRunConfigurationPanel.setSelected( true );
    }


  /**
  Save dialog contents.<p>
  @param runnerLaunchSettings runner launch settings.
  */
  void saveContents( JsfJspRunnerLaunchSettings runnerLaunchSettings )
    {
    // The caller's settings are always updated, whether or not a run configuration is also saved.
    mRunnerLaunchSettingsPanel.saveContents( runnerLaunchSettings );

    if ( mSaveToRunConfigurationPanel.isSelected() )
      {
      RunConfiguration runConfiguration = mSaveToRunConfigurationPanel.getSelectedRunConfiguration();
      // The combo box may have no selection, for example when the project has no visible run
      // configurations; then nothing is persisted.
      if ( runConfiguration != null )
        {
        // The target URL is set before the persistent settings are created, so the configuration
        // points at the JSP being launched.
        runConfiguration.setTargetURL( mRunTargetNode.getURL() );

        JsfJspRunnerLaunchSettings persistentRunnerLaunchSettings =
          JsfJspRunnerLaunchSettings.createPersistentRunnerLaunchSettings( runConfiguration );

        // The same user selection is written a second time, into settings bound to the run
        // configuration, so it persists beyond this launch.
        mRunnerLaunchSettingsPanel.saveContents( persistentRunnerLaunchSettings );
        }
      }
    }


  /*************************************************************************
  State.
  *************************************************************************/

  private JsfJspRunnerLaunchSettingsPanel  mRunnerLaunchSettingsPanel   = new JsfJspRunnerLaunchSettingsPanel  ( true, false );
  private SaveToRunConfigurationPanel      mSaveToRunConfigurationPanel  = new SaveToRunConfigurationPanel();

  // Miscellaneous.
  private Node                             mRunTargetNode;

  } // JsfJspRunnerLaunchSettingsDialog
