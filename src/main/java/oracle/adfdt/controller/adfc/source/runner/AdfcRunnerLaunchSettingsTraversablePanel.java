/*
 * A card-layout panel for the run configuration editor that shows the launch settings matching the
 * kind of node the configuration runs. On entry it resolves the configuration's target URL to a
 * node, fills the matching panel from settings stored in the run configuration, copies that
 * panel's help id and shows its card. On exit it resolves the node again and saves the matching
 * panel back into the same configuration. The four sub-panels are built once with the panel and
 * reused on every entry.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.awt.CardLayout;
import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurationEditorUtil;
import oracle.jdevimpl.webapp.jsp.JspFragmentSourceNode;

public class AdfcRunnerLaunchSettingsTraversablePanel
  extends DefaultTraversablePanel
{
  /**
   * Read from the source resource bundle and used as the navigable's short label.
   */
  private static final String SHORT_LABEL = AdfcSourceArb.getString(231);

  /**
   * Pairs the label with this panel class so the panel can be registered for navigation by that
   * label.
   */
  public static final Navigable NAVIGABLE =
    new Navigable(SHORT_LABEL, AdfcRunnerLaunchSettingsTraversablePanel.class);

  /**
   * Card names; each must match the name given to add in the constructor and to show in onEntry.
   */
  private static final String ADFC_CARD = "adfc";
  private static final String EMPTY_ADFC_CARD = "empty-adfc";
  private static final String JSF_JSP_CARD = "jsf-jsp";
  private static final String EMPTY_JSF_JSP_CARD = "empty-jsf-jsp";
  private CardLayout mCardLayout =
    new CardLayout();
  /**
   * The two ADFC panels differ only in their first constructor flag; the one built with false is
   * shown as the empty card, and the JSF/JSP pair follows the same pattern.
   */
  private AdfcRunnerLaunchSettingsPanel mAdfcRunnerLaunchSettingsPanel =
    new AdfcRunnerLaunchSettingsPanel(true, true);
  private AdfcRunnerLaunchSettingsPanel mEmptyAdfcRunnerLaunchSettingsPanel =
    new AdfcRunnerLaunchSettingsPanel(false, true);
  private JsfJspRunnerLaunchSettingsPanel mJsfJspRunnerLaunchSettingsPanel =
    new JsfJspRunnerLaunchSettingsPanel(true, true);
  private JsfJspRunnerLaunchSettingsPanel mEmptyJsfJspRunnerLaunchSettingsPanel =
    new JsfJspRunnerLaunchSettingsPanel(false, true);

  // Constructor.
  public AdfcRunnerLaunchSettingsTraversablePanel()
  {
    super();

    // Set the layout.
    setLayout(mCardLayout);
    // CardLayout shows the first card added, so the ADFC card is visible until onEntry chooses
    // one.
    add(mAdfcRunnerLaunchSettingsPanel, ADFC_CARD);
    add(mEmptyAdfcRunnerLaunchSettingsPanel, EMPTY_ADFC_CARD);
    add(mJsfJspRunnerLaunchSettingsPanel, JSF_JSP_CARD);
    add(mEmptyJsfJspRunnerLaunchSettingsPanel, EMPTY_JSF_JSP_CARD);
  }

  @Override
  public void onEntry (TraversableContext traversableContext)
  {
    // Check the run target.
    RunConfiguration runConfiguration =
      RunConfigurationEditorUtil.getRunConfiguration(traversableContext);
    // The target is read from the configuration each time, so the card follows the current target.
    URL defaultRunTargetURL =
      runConfiguration.getTargetURL();
    Node runTargetNode = null;
    // Reflection failures are swallowed and leave the node null, which falls to the final branch
    // and shows the empty ADFC card.
    try
    {
      runTargetNode =
        NodeFactory.findOrCreate(defaultRunTargetURL);
    }
    catch (IllegalAccessException ex)
    {
    }
    catch (InstantiationException ex)
    {
    }
    // Fragments are tested before plain JSP nodes, so a fragment that also matched JspSourceNode
    // would still get the empty card.
    if (runTargetNode instanceof AdfcConfigNode)
    {
      // Populate the ADF controller configuration run target panel now.
      AdfcRunnerLaunchSettings adfcRunnerLaunchSettings =
        AdfcRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
      // The settings object reads and writes the run configuration itself, so the panel shows the
      // stored values.
      mAdfcRunnerLaunchSettingsPanel.initializeContents(runTargetNode, adfcRunnerLaunchSettings);
      // Copying the visible card's help id makes help on this panel open that card's topic.
      HelpUtils.setHelpID(this, HelpUtils.getHelpID(mAdfcRunnerLaunchSettingsPanel));
      mCardLayout.show(this, ADFC_CARD);
    }
    else if (runTargetNode instanceof JspFragmentSourceNode)
    {
      // Page fragments are not supposed to be selected as the run targets.
      HelpUtils.setHelpID(this, HelpUtils.getHelpID(mEmptyJsfJspRunnerLaunchSettingsPanel));
      mCardLayout.show(this, EMPTY_JSF_JSP_CARD);
    }
    else if (runTargetNode instanceof JspSourceNode)
    {
      // Populate the JSF/JSP page run target panel now.
      JsfJspRunnerLaunchSettings jsfJspRunnerLaunchSettings =
        JsfJspRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
      mJsfJspRunnerLaunchSettingsPanel.initializeContents(runTargetNode, jsfJspRunnerLaunchSettings);
      HelpUtils.setHelpID(this, HelpUtils.getHelpID(mJsfJspRunnerLaunchSettingsPanel));
      mCardLayout.show(this, JSF_JSP_CARD);
    }
    else
    {
      // Reached for a null node and for any node type not handled above.
      HelpUtils.setHelpID(this, HelpUtils.getHelpID(mEmptyAdfcRunnerLaunchSettingsPanel));
      mCardLayout.show(this, EMPTY_ADFC_CARD);
    }
  }

  /**
   * Repeats the node lookup from onEntry so that the save uses the same branch as the card shown.
   */
  @Override
  public void onExit (TraversableContext traversableContext)
  {
    // Check the run target.
    RunConfiguration runConfiguration =
      RunConfigurationEditorUtil.getRunConfiguration(traversableContext);
    URL defaultRunTargetURL =
      runConfiguration.getTargetURL();
    Node runTargetNode = null;
    try
    {
      runTargetNode =
        NodeFactory.findOrCreate(defaultRunTargetURL);
    }
    catch (IllegalAccessException ex)
    {
    }
    catch (InstantiationException ex)
    {
    }
    // Only the two populated cards are saved; fragments and other node types write nothing.
    if (runTargetNode instanceof AdfcConfigNode)
    {
      // Persist the ADF controller configuration run target panel now.
      AdfcRunnerLaunchSettings adfcRunnerLaunchSettings =
        AdfcRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
      // Writes the panel's values straight into the run configuration through the persistent
      // settings.
      mAdfcRunnerLaunchSettingsPanel.saveContents(adfcRunnerLaunchSettings);
    }
    else if (runTargetNode instanceof JspFragmentSourceNode)
    {
      // Page fragments are not supposed to be selected as the run targets.
    }
    else if (runTargetNode instanceof JspSourceNode)
    {
      // Persist the JSF/JSP page run target panel now.
      JsfJspRunnerLaunchSettings jsfJspRunnerLaunchSettings =
        JsfJspRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
      mJsfJspRunnerLaunchSettingsPanel.saveContents(jsfJspRunnerLaunchSettings);
    }
  }
}
