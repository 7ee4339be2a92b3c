/*
 * A file-creation wizard for a task-flow definition that takes no caller defaults at all. It
 * relies on the implicit no-argument constructor, and every model argument is fixed in
 * _buildModel. Its panel is built with the first flag true and the rest false. Titles and header
 * text come from the limited-wizard keys, resolved once at class load.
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
 * A wizard to create task flows.
 *
 */
public class LimitedTaskFlowWizard extends FileBuilder {
  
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
   * The location and id are null and both trailing flags are false. Every model this wizard builds
   * therefore starts from identical settings, whatever context it is given.
   */
  protected AbstractBuilderModel _buildModel(Context context) {
    return new TaskFlowWizardModel(context,
                                   null,
                                   true, BoundedTaskFlowType.TASK_FLOW_DEFINITION,
                                   null,
                                   false, false);
  }
  
  /**
   * This is the only one of the three task-flow wizards here whose panel gets true as its first
   * flag. The state argument is ignored.
   */
  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
    TaskFlowWizardPanel panel =
      new TaskFlowWizardPanel(context, true, false, false, false);
    HelpSystem.getHelpSystem().registerTopic(panel, HELP_ID);
    return panel;
  }

  /**
   * These strings are resolved once, when the class initializes.
   */
  private static final String DIALOG_TITLE =
    AdfcExtensionLrb.get("WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE");
  private static final String TITLE_STRING =
    AdfcExtensionLrb.get("WIZARD_LIMITED_TASK_FLOW_TITLE_STRING");
  private static final String HEADER_DESCRIPTION =
    AdfcExtensionLrb.get("WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION");
  private static final String HELP_ID = "f1_adfc_task_flow_wizard_html";
}
