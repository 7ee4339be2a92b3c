package oracle.adfdt.controller.adfc.source.runner;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.view.PageToReferringViewsIndex;
import oracle.adfdt.controller.adfc.source.view.ReferringView;
import oracle.adfdt.controller.common.source.ui.DefaultNiceListItem;
import oracle.adfdt.controller.common.source.ui.DefaultNiceListModel;
import oracle.adfdt.controller.common.source.ui.NiceListSingleSelectionManager;
import oracle.adfdt.controller.common.source.ui.RadioButtonNiceListRenderer;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.javatools.controls.nicelist.NiceList;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.model.JspSourceNode;

/**
The JSF JSP launch settings panel allows the user to view and modify JSF JSP
launch settings.<p>

This panel is self contained.  Its internals can be modified without impacting
the implementation of its clients as long as its initializeContents() and
saveContents() methods are retained and the requirements below are fulfilled
for each:
<ul>
  (1) initializeContents() must present all applicable ADFc view background
      activities in the UI (i.e. not just those captured in the runTarget).
  (2) initializeContents() must select/check the ADFc view background activity
      associated with the runTarget (if any), even if (1) is true.
  (3) saveContents() simply saves the user selection (determined by (2)).
</ul>

The runTarget setting in the runner launch settings maps to a ADFc view
background activity in the Panel UI.<p>

This implementation works by populating the embedded radio button list with
the ADFc views from unbounded task flows that refer to the picked JSP source.
The radio button associated with the runTarget is flagged/selected.
*/
class JsfJspRunnerLaunchSettingsPanel extends JPanel
{
  /*************************************************************************
  Constants.
  *************************************************************************/

  private static final String PROMPT            = AdfcSourceArb.getString( 237 );
  private static final String RUN_JSF_JSP_TITLE = AdfcSourceArb.getString( 238 );
  private static final String RUN_JSF_JSP_DESCRIPTION = AdfcSourceArb.getString( 239 );
  private static final String HELP_ID           = "f1_adfc_jsf_jsp_runner_launch_settings_html";

  private static final RadioButtonNiceListRenderer     RADIO_BUTTON_RENDERER        = new RadioButtonNiceListRenderer();
  private static final NiceListSingleSelectionManager  SINGLE_SELECTION_MANAGER     = new NiceListSingleSelectionManager();
  private static final int                             VISIBLE_ROW_COUNT            = 5;


  /*************************************************************************
  Constructor.
  *************************************************************************/

  /**
  Construct a JSF JSP launch settings panel.<p>

  @param inputComponentsEnabled Whether the input components should be enabled initially.
  @param includeVanillaChoice Whether to add a choice to run the JSP with no referring views
    and no bindings.
  */
  JsfJspRunnerLaunchSettingsPanel( boolean inputComponentsEnabled, boolean includeVanillaChoice )
    {
    mIncludeVanillaChoice = includeVanillaChoice;

    setInputComponentsEnabled( inputComponentsEnabled );

    initializeLayout();

    // Register help.
    HelpUtils.setHelpID( this, HELP_ID );
    }


  /*************************************************************************
  Callbacks.
  *************************************************************************/

  /**
  Initialize panel contents.<p>
  @param runTargetNode source file runTarget.
  @param runnerLaunchSettings runner launch settings.
  */
  void initializeContents( Node runTargetNode, JsfJspRunnerLaunchSettings runnerLaunchSettings )
    {
    // The cast throws ClassCastException unless callers pass a JSP source node.
    JspSourceNode runTargetNodeAsJspSourceNode = (JspSourceNode)runTargetNode;
    Context sourceContext = Context.newIdeContext( runTargetNodeAsJspSourceNode );

    // Repopulate the list.
    mRadioButtonListModel.removeAll();
    // Renderer, selection mode and listener are reapplied on each call, so addListActionListener
    // may register the shared manager more than once across calls.
    mRadioButtonList.setModel( mRadioButtonListModel );
    mRadioButtonList.setCellRenderer( RADIO_BUTTON_RENDERER );
    mRadioButtonList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    // Selection changes fire the checkbox action, so the single selection manager keeps only one
    // radio button checked.
    mRadioButtonList.setFireCheckboxActionOnSelectionChanged( true );
    mRadioButtonList.addListActionListener( SINGLE_SELECTION_MANAGER );
    mRadioButtonList.setVisibleRowCount( VISIBLE_ROW_COUNT );
    mRadioButtonList.setOpaque( false );
    boolean selected = false;
    // A null run target means no view was stored; items are then left with whatever selected state
    // they were built with.
    String runTarget        = runnerLaunchSettings.getDelegateRunTarget();
    String runTargetAdfcViewActivityId = runnerLaunchSettings.getViewActivityId();
    // Add the referring views.
    Collection<ReferringView> referringViews = PageToReferringViewsIndex.getInstance().getFromUnboundedTaskFlows( sourceContext, runTargetNode.getURL() );
    for ( ReferringView referringView : referringViews )
      {
      ReferringViewDetails referringViewDetails = new ReferringViewDetails( referringView );
      mRadioButtonListModel.addElement( referringViewDetails );
      // Select the view matching both the run target and its view activity id.
      if (runTarget!=null)
      {
        // Both the relative source file name and the view activity id must match; for example, the
        // same JSP reached from two views with different ids selects only one of them.
        if ( referringViewDetails.matches(runTarget, runTargetAdfcViewActivityId ))
        {
          referringViewDetails.setSelected( true );
          selected = true;
        }
        else
        {
          referringViewDetails.setSelected( false );
        }
      }

      }

    // And add the vanilla choice if necessary.
    if( mIncludeVanillaChoice )
      {
      // The vanilla item is a single shared instance, so its selected flag from an earlier call
      // persists unless reset here.
      mRadioButtonListModel.addElement( mRunJspJsfListItem );
      // Without a runTarget, preselect the vanilla choice.
      if ( runTarget == null )
        {
        mRunJspJsfListItem.setSelected( true );
        selected = true;
        }
      }

    // Nothing was selected but the list is not empty,
    // so check/select the initial one.
    if (!selected)
    {
      // If the list is empty, nothing is selected and initializeLayout() leaves the panel blank.
      if ( mRadioButtonListModel.getSize() > 0 )
      {
        DefaultNiceListItem item = (DefaultNiceListItem) mRadioButtonListModel.getElementAt( 0 );
        item.setSelected( true );
      }
    }

    // Initialize layout.
    initializeLayout();
    }


  /**
  Save panel contents.<p>
  @param runnerLaunchSettings runner launch settings.
  */
  void saveContents( JsfJspRunnerLaunchSettings runnerLaunchSettings )
    {
    // The cast assumes every list element is a DefaultNiceListItem; with no selection, the value
    // is null and the else branch runs.
    DefaultNiceListItem selectedItem = (DefaultNiceListItem) mRadioButtonList.getSelectedValue();

    // Note: selectedItem can be the vanilla choice (i.e not have a runTarget/view activity id).
    if ( selectedItem instanceof ReferringViewDetails )
      {
      ReferringViewDetails selectedReferringViewDetails = (ReferringViewDetails) selectedItem;
      runnerLaunchSettings.setDelegateRunTarget( selectedReferringViewDetails.getRelativeSourceFileName() );
      runnerLaunchSettings.setViewActivityId( selectedReferringViewDetails.getViewActivityId() );
      }
    else
      {
      // Both values are cleared together, so a stale view activity id never pairs with a missing
      // run target.
      runnerLaunchSettings.setDelegateRunTarget( null );
      runnerLaunchSettings.setViewActivityId( null );
      }
    }


  /*************************************************************************
  Utilities.
  *************************************************************************/

  private void setInputComponentsEnabled( boolean b )
    {
    mPromptLabel.setEnabled( b );
    mRadioButtonList.setEnabled( b );
    }

  /**
  Initializes panel layout.
  */
  private void initializeLayout()
    {
    // Removing first makes repeated calls from initializeContents() idempotent instead of stacking
    // duplicate components.
    removeAll();

    // Only the prompt and radio button list should exist.
    if ( mRadioButtonListModel.getSize() > 0 )
      {
      setLayout( new GridBagLayout() );

      GridBagConstraints gbc = new GridBagConstraints();

      gbc.gridy        = 0;
      gbc.gridx        = 0;
      gbc.gridwidth    = 1;
      gbc.gridheight   = 1;
      gbc.weightx      = 1.0d;
      gbc.weighty      = 0.0d;
      gbc.fill         = GridBagConstraints.HORIZONTAL;

      gbc.insets.set( 0, 0, 0, 0 );
      gbc.anchor       = GridBagConstraints.FIRST_LINE_START;
      add( mPromptLabel, gbc );

      gbc.gridy        = 1;
      gbc.gridx        = 0;
      gbc.gridwidth    = 1;
      gbc.gridheight   = 1;
      gbc.weightx      = 1.0d;
      gbc.weighty      = 1.0d;
      gbc.fill         = GridBagConstraints.BOTH;

      gbc.insets.set( 8, 0, 0, 0 );
      gbc.anchor       = GridBagConstraints.FIRST_LINE_START;
      // Only the list gets vertical weight and BOTH fill, so it grows with the panel while the
      // prompt stays one line tall.
      add( mRadioButtonList, gbc );
      }
    }


  private static class ReferringViewDetails extends DefaultNiceListItem
  {

    ReferringViewDetails(ReferringView referringView)
    {
      mViewActivityId = referringView.getActivityId();
      mRelativeSourceFileName = referringView.getRelativeSourceFileName();

      setTitle(mViewActivityId);
      setDescription(mRelativeSourceFileName);
      setToolTipText(referringView.getSourceFile().toString());

      // Title, description and tooltip show the activity id, relative file name and full source
      // file, so same-named views in different files can be told apart.
      setIndicator(OracleIcons.getIcon("jsp.png"));
    }

    /*************************************************************************
     Retrieveal of state properties.
     *************************************************************************/

    /**
     Get relative source file name.
     @return relativeSourceFileName relative source file name of the associated ADFc view.
     */
    String getRelativeSourceFileName() { return mRelativeSourceFileName; }


    /**
     Get view activity Id.
     @return viewActivityId of ADFc view.
     */
    String getViewActivityId() { return mViewActivityId; }


    boolean matches(String relativeSourceFileName, String viewActivityId)
    {
      // The receiver's fields are dereferenced, so a null activity id or file name from the
      // ReferringView throws here; the arguments themselves may be null.
      return mRelativeSourceFileName.equals(relativeSourceFileName) &&
             mViewActivityId.equals(viewActivityId);
    }

    /*************************************************************************
     State.
     *************************************************************************/
    private String                   mViewActivityId;
    private String                   mRelativeSourceFileName;

  }


  /*************************************************************************
  State.
  *************************************************************************/

  private JLabel                          mPromptLabel             = new JLabel( PROMPT );
  private DefaultNiceListModel            mRadioButtonListModel    = new DefaultNiceListModel();
  private NiceList                        mRadioButtonList         = new NiceList();

  /**
   * The null argument leaves this item without a run target, which is how saveContents() tells it
   * apart from a ReferringViewDetails.
   */
  private DefaultNiceListItem             mRunJspJsfListItem       = new DefaultNiceListItem(RUN_JSF_JSP_TITLE,
                                                                                             RUN_JSF_JSP_DESCRIPTION,
                                                                                             null,
                                                                                             RUN_JSF_JSP_DESCRIPTION,
                                                                                             OracleIcons.getIcon("jsp.png"));
  // Whether we should add the mRunJspJsfListItem
  private boolean                         mIncludeVanillaChoice;
  } // JsfJspRunnerLaunchSettingsPanel
