/*
 * Modal dialog that gathers the settings for running an ADFC task flow, with a settings panel
 * above a panel offering to also save them to one of the project's run configurations. Callers
 * construct it, call initializeContents, run it, and on confirmation call saveContents, which
 * depends on the node stored by initializeContents. The OK button is enabled only while the
 * settings panel reports valid settings, and that check is repeated on every input parameter
 * change. Saving always writes into the caller's settings object, and also into the chosen run
 * configuration when the save option is checked.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.runner.RunConfiguration;

class AdfcRunnerLaunchSettingsDialog
  extends JEWTDialog
{
    AdfcRunnerLaunchSettingsDialog(Frame owner)
    {
        super(owner, DIALOG_TITLE);
        setButtonMask(7);

        JPanel content = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        content.setLayout(new GridBagLayout());
        // Row 0 holds the settings panel and takes all extra vertical space (weighty 1); row 1,
        // the save panel, keeps its preferred height and sits 16 pixels below it.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(0,0,0,0);
        gbc.anchor = GridBagConstraints.LINE_START;
        content.add(mRunnerLaunchSettingsPanel, gbc);

        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(16,0,0,0);
        gbc.anchor = GridBagConstraints.LINE_START;
        content.add(mSaveToRunConfigurationPanel, gbc);
        
        setContent(content);

        initializeListeners();
        // The dialog content reuses the settings panel's help ID, so help opened anywhere in the
        // dialog shows that panel's topic.
        HelpUtils.setHelpID(content,
                            HelpUtils.getHelpID(mRunnerLaunchSettingsPanel));
    }
    
    /**
     * Initialize the dialog contents with the target node and launch
     * settings.
     * 
     * @param targetContext the target context, whose project is used to
     * offer run configurations to save to
     * 
     * @param runTargetNode the target configuration's navigation tree node
     * 
     * @param runnerLaunchSettings the target configuration's runner launch 
     * settings
     */
    void initializeContents(Context targetContext,
                            Node runTargetNode,
                            AdfcRunnerLaunchSettings runnerLaunchSettings)
    {
        mRunTargetNode = runTargetNode;
        mRunnerLaunchSettingsPanel.initializeContents(runTargetNode,
                                                      runnerLaunchSettings);
        mSaveToRunConfigurationPanel.setProject(targetContext.getProject());
        // The save option starts checked, so confirming the dialog writes to a run configuration
        // unless the user clears it.
        mSaveToRunConfigurationPanel.setSelected(true);
        // Syncing here makes the OK button reflect the preloaded values before any input parameter
        // event fires.
        syncOkButton();
    }

    private void initializeListeners()
    {
        mRunnerLaunchSettingsPanel.addInputParameterListener(new InputParameterListener()
            {   
                public void inputParameterValueChanged(InputParameterEvent inputParameterEvent)
                {
                    syncOkButton();
                }
            });
    }
    
    private void syncOkButton()
    {
        setOKButtonEnabled(mRunnerLaunchSettingsPanel.areSettingsValid());
    }
    
    void saveContents(AdfcRunnerLaunchSettings runnerLaunchSettings)
    {
        mRunnerLaunchSettingsPanel.saveContents(runnerLaunchSettings);
        if(mSaveToRunConfigurationPanel.isSelected())
        {
            RunConfiguration runConfiguration =
                mSaveToRunConfigurationPanel.getSelectedRunConfiguration();
            if(runConfiguration != null)
            {
                // Pointing the configuration's target URL at this node means a later run of the
                // same node whose URL matches the active configuration copies its settings instead
                // of prompting with defaults.
                runConfiguration.setTargetURL(mRunTargetNode.getURL());
                AdfcRunnerLaunchSettings runnerLaunchSettings2 =
                    AdfcRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
                // The panel is saved a second time, now into the configuration's persistent
                // storage under the same data key.
                mRunnerLaunchSettingsPanel.saveContents(runnerLaunchSettings2);
            }
        }
    }
    
    private static final String DIALOG_TITLE =
        AdfcSourceArb.getString(217);
    
    private AdfcRunnerLaunchSettingsPanel mRunnerLaunchSettingsPanel =
        new AdfcRunnerLaunchSettingsPanel(true, false);
    private SaveToRunConfigurationPanel mSaveToRunConfigurationPanel =
        new SaveToRunConfigurationPanel();

    /**
     * Set by initializeContents; saveContents needs it when the save option is checked.
     */
    private Node mRunTargetNode;
}
