/*
 * A file-creation wizard for a task-flow definition, built on FileBuilder. The constructor stores
 * a caller-supplied location, task-flow id and page-fragment flag. When the framework asks for the
 * model through _buildModel, those stored values are passed to a new TaskFlowWizardModel. The
 * title, header and help getters return strings resolved once when the class loads. buildPanel
 * creates the panel and registers it under the same help id that getHelpID reports.
 */
package oracle.adfdt.controller.adfc.source.gallery;

import java.awt.Image;
import java.net.URL;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/*
 * A wizard to create task flows.
 *
 */
public class BoundedTaskFlowWizard extends FileBuilder {
  
  /**
   * Creates a wizard which create a new task flow.

   */
  public BoundedTaskFlowWizard(URL defaultUrl,
    String defaultTaskFlowId,
    boolean defaultCreateWithPageFragments) {
    super();

    // These assignments run after the field initializers, so the null, null and true initial
    // values never survive construction. A null URL or id is stored as-is and handed to the model
    // unchanged.
    mDefaultUrl = defaultUrl;
    mDefaultTaskFlowId = defaultTaskFlowId;
    mDefaultCreateWithPageFragments = defaultCreateWithPageFragments;
  }

  protected String getDialogTitle() {
    return DIALOG_TITLE;
  }

  protected String _getTitleString() {
    return TITLE_STRING;
  }

  protected String getHeaderDescription() {
    return HEADER_DESCRIPTION;
  }

  protected Image getHeaderImage() {
    return OracleIcons.toImage(OracleIcons.getIcon("header/task_flow_definition.png"));
  }
  
  protected String getHelpID() {
    return HELP_ID;
  }

  /**
   * Only the URL, id and page-fragment flag come from the constructor. The other arguments are
   * fixed here: true, TASK_FLOW_DEFINITION and false. Each call builds a new model from the same
   * stored defaults.
   */
  protected AbstractBuilderModel _buildModel(Context context) {
    return new TaskFlowWizardModel(context,
                                   mDefaultUrl,
                                   true,
                                   BoundedTaskFlowType.TASK_FLOW_DEFINITION,
                                   mDefaultTaskFlowId,
                                   mDefaultCreateWithPageFragments,
                                   false);
  }
  
  /**
   * The wizard state is not used. Registering the panel under HELP_ID ties the panel to the same
   * topic that getHelpID returns.
   */
  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
    TaskFlowWizardPanel panel =
      new TaskFlowWizardPanel(context, false, false, true, true);
    HelpSystem.getHelpSystem().registerTopic(panel, HELP_ID);
    return panel;
  }

  /**
   * The dialog, title and header strings are looked up in AdfcExtensionLrb once, when the class
   * initializes, and are then shared by every instance.
   */
  private static final String DIALOG_TITLE =
    AdfcExtensionLrb.get("WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE");
  private static final String TITLE_STRING =
    AdfcExtensionLrb.get("WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING");
  private static final String HEADER_DESCRIPTION =
    AdfcExtensionLrb.get("WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION");
  /**
   * This help id is also used by the extracted and limited task-flow wizards.
   */
  private static final String HELP_ID = "f1_adfc_task_flow_wizard_html";
  
  private URL mDefaultUrl = null;
  private String mDefaultTaskFlowId = null;
  private boolean mDefaultCreateWithPageFragments = true;
}
