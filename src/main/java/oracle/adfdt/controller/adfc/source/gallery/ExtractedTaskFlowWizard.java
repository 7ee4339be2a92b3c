/*
 * A file-creation wizard for a task-flow definition that takes only two caller defaults: a
 * page-fragment flag and a train flag. Unlike the bounded wizard, it gives the model null for both
 * the location and the task-flow id, so neither is preset. The constructor stores the flags,
 * _buildModel forwards them, and buildPanel creates the panel with all four of its flags false.
 * Display strings come from the extracted-wizard keys in AdfcExtensionLrb, resolved once at class
 * load.
 */
package oracle.adfdt.controller.adfc.source.gallery;

import java.awt.Image;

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
 * A wizard to extract task flows.
 *
 */
public class ExtractedTaskFlowWizard extends FileBuilder {
  
  /**
   * Creates a wizard which create an extracted task flow.

   */
  public ExtractedTaskFlowWizard(boolean defaultCreateWithPageFragments,
                                 boolean defaultCreateTrain) {
    super();
    // Both flags must be set here, because _buildModel reads them each time it builds a model and
    // the fields have no initializers.
    mDefaultCreateWithPageFragments = defaultCreateWithPageFragments;
    mDefaultCreateTrain = defaultCreateTrain;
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
   * The last two arguments carry the stored flags. The location and id are passed as null, whereas
   * the bounded wizard supplies its constructor values in those positions.
   */
  protected AbstractBuilderModel _buildModel(Context context) {
    return new TaskFlowWizardModel(context,
                                   null,
                                   true,
                                   BoundedTaskFlowType.TASK_FLOW_DEFINITION,
                                   null,
                                   mDefaultCreateWithPageFragments,
                                   mDefaultCreateTrain);
  }
  
  /**
   * The panel flags are false, false, false, false. The bounded wizard passes false, false, true,
   * true and the limited wizard true, false, false, false.
   */
  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
    TaskFlowWizardPanel panel =
      new TaskFlowWizardPanel(context, false, false, false, false);
    HelpSystem.getHelpSystem().registerTopic(panel, HELP_ID);
    return panel;
  }

  /**
   * These keys are the extracted-wizard variants. The help id below is the same as the other
   * task-flow wizards'.
   */
  private static final String DIALOG_TITLE =
    AdfcExtensionLrb.get("WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE");
  private static final String TITLE_STRING =
    AdfcExtensionLrb.get("WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING");
  private static final String HEADER_DESCRIPTION =
    AdfcExtensionLrb.get("WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION");
  private static final String HELP_ID = "f1_adfc_task_flow_wizard_html";
  
  private boolean mDefaultCreateWithPageFragments;
  private boolean mDefaultCreateTrain;
}
