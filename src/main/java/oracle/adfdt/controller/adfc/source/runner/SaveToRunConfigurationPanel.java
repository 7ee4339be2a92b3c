/*
 * Presents a check box next to a combo box of the project's visible run configurations; the combo
 * box is usable only while the box is checked and the panel is enabled. The constructor checks the
 * box, wires a listener that keeps the combo box in step with it, and lays the two controls out on
 * one row. setProject must be called to fill the combo box and preselect the active configuration.
 * Callers then read isSelected and getSelectedRunConfiguration to decide whether to write
 * settings, and to which configuration.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

/**
The Save To Run Configuration panel that contains a check box
(which when selected enables the combo box) that allows the user to select
the run configuration to update with the JSF JSP run options selected
in the ADFc JSP run dialog.
*/
class SaveToRunConfigurationPanel extends JPanel
{
  /*************************************************************************
  Constants.
  *************************************************************************/

  // Properties.
  private static final String SAVE_TO_RUN_CONFIGURATION_PROMPT = AdfcSourceArb.getString( 230 );


  /*************************************************************************
  Constructor.
  *************************************************************************/

  SaveToRunConfigurationPanel()
    {
    // Contents come first so the check box is already checked when initializeListeners reads its
    // state.
    initializeContents();

    initializeListeners();
    
    initializeLayout();
    }


  /*************************************************************************
  Initialization.
  *************************************************************************/

  private void initializeContents()
    {
    mCheckBox.setSelected( true );
    ResourceUtils.resButton( mCheckBox, SAVE_TO_RUN_CONFIGURATION_PROMPT );
    }

  private void initializeListeners()
    {
    // Syncs the combo box with the initial check state, because the change listener only reacts to
    // later changes.
    mComboBox.setEnabled( mCheckBox.isSelected() );
    
    mCheckBox.addChangeListener
      (
      new ChangeListener()
        {
        public void stateChanged( ChangeEvent changeEvent )
          {
          mComboBox.setEnabled( mCheckBox.isSelected() );
          }
        }
      );
    }

  private void initializeLayout()
    {
    GridBagConstraints gbc = new GridBagConstraints();

    setLayout( new GridBagLayout() );

    gbc.gridy      = 0;
    gbc.gridx      = 0;
    gbc.gridwidth  = 1;
    gbc.gridheight = 1;
    gbc.weightx    = 0.0d;
    gbc.weighty    = 0.0d;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.insets.set( 0, 0, 0, 0 );
    gbc.anchor     = GridBagConstraints.LINE_START;
    add( mCheckBox, gbc );

    gbc.gridx      = 1;
    gbc.gridwidth  = 1;
    gbc.gridheight = 1;
    gbc.weightx    = 1.0d;
    gbc.weighty    = 0.0d;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.insets.set( 0, 8, 0, 0 );
    gbc.anchor     = GridBagConstraints.LINE_END;
    add( mComboBox, gbc );
    }


  /*************************************************************************
  Exposed Accessors.
  *************************************************************************/

  Project getProject()
    {
    return mProject;
    }

  void setProject( Project project )
    {
    mProject    = project;

    // The active configuration is looked up separately so the matching entry in the visible list
    // can be preselected below.
    RunConfigurations runConfigurations      = RunConfigurations.getInstance( mProject );
    RunConfiguration  activeRunConfiguration = RunConfigurations.getActiveRunConfiguration( mProject );

    // Insertion position, so items keep the order of the visible list. For example, with three
    // configurations where the second is active, items go in at 0, 1 and 2, and index 1 is
    // selected.
    int index = 0;

    for ( RunConfiguration runConfiguration : runConfigurations.getVisibleRunConfigurations() )
      {
      mComboBox.insertItemAt( runConfiguration, index );

      // Matches by name, not identity; if several configurations share the active name, the last
      // one inserted stays selected.
      if ( runConfiguration.getName().equals( activeRunConfiguration.getName() ) )
        {
        mComboBox.setSelectedIndex( index );
        }

      ++index;
      }

    ResourceUtils.resButton( mCheckBox, SAVE_TO_RUN_CONFIGURATION_PROMPT );
    }


  boolean isSelected()
    {
    return mCheckBox.isSelected();
    }


  void setSelected( boolean b )
    {
    mCheckBox.setSelected( b );
    }


  RunConfiguration getSelectedRunConfiguration()
    {
    // Returns null when nothing is selected, for example before setProject has filled the combo
    // box.
    return (RunConfiguration) mComboBox.getSelectedItem();
    }


  void setSelectedRunConfiguration( RunConfiguration rc )
    {
    mComboBox.setSelectedItem( rc );
    }

  @Override
  public void setEnabled( boolean b )
    {
    super.setEnabled( b );
    mCheckBox.setEnabled( b );
    // Even when the panel is enabled, the combo box stays disabled while the box is unchecked, the
    // same rule the change listener applies.
    mComboBox.setEnabled( b && mCheckBox.isSelected() );
    }


  /*************************************************************************
  Instance Variables.
  *************************************************************************/

  private JCheckBox mCheckBox = new JCheckBox( SAVE_TO_RUN_CONFIGURATION_PROMPT );
  private JComboBox mComboBox = new JComboBox();
  /**
   * Stays null until setProject supplies the project whose configurations fill the combo box.
   */
  private Project   mProject  = null;


  } // SaveToRunConfigurationPanel
