package oracle.adfdt.controller.adfc.source.gallery;

import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.NodeFactory;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.webapp.facelets.FaceletsConfigurationManager;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 * Implements the ADF Task Flow Template wizard.
 */
public class TaskFlowTemplateWizard extends FileBuilder 
{
  /**
   * With the no-argument constructor, every default and changeable flag keeps its field
   * initializer: no URL or Id, page fragments on, train off, and all fields editable.
   */
  public TaskFlowTemplateWizard() 
  {
    super();
  }

  /**
   * Creates a new task flow template wizard, specifying the following:
   * <ul>
   * <li>An initial URL to set as the default value for the wizard source model's source URL field.
   * <li>An initial Task Flow Id to set as the default value for the wizard panel's Id field.
   * <li>Whether task flow page definitions should be created along with the new task flow template. 
   *     Acts as the initial default only for the wizard panel's "Create with Page Fragments" checkbox.
   * <li>Whether to use the train implementation of the task flow template. 
   *     Acts as the initial default only for the wizard panel's "Use Train Implementation" checkbox.
   * </ul>
   * @param initialUrl
   * @param initialTaskFlowId
   * @param createWithPageFragments
   * @param createTrain
   */
  public TaskFlowTemplateWizard(URL initialUrl, String initialTaskFlowId, boolean createWithPageFragments, boolean createTrain) {
    // With this constructor all four changeable flags stay true, so every panel field remains
    // editable.
    super();
    mDefaultUrl = initialUrl;
    mDefaultTaskFlowId = initialTaskFlowId;
    mDefaultCreateWithPageFragments = createWithPageFragments;
    mDefaultCreateTrain = createTrain;
  }

  /**
   * Creates a new task flow template wizard, specifying the following:
   * <ul>
   * <li>An initial URL to set as the default value for the wizard source model's source URL field.
   * <li>An initial Task Flow Id to set as the default value for the wizard panel's Id field.
   * <li>Whether task flow page definitions should be created along with the new task flow template. 
   *     Acts as the initial default only for the wizard panel's "Create with Page Fragments" checkbox.
   * <li>Whether to use the train implementation of the task flow template. 
   *     Acts as the initial default only for the wizard panel's "Use Train Implementation" checkbox.
   * <li>Whether the "Create with Page Fragments" option can be changed. Acts only to enable or disable
   *     this field.
   * <li>Whether the "Use Train Implementation" option can be changed. Acts only to enable or disable
   *     this field.
   * <li>Whether the based-on-template option can be changed.
   * </ul>
   * @param initialUrl
   * @param initialTaskFlowId
   * @param createWithPageFragments
   * @param createTrain
   * @param createWithPageFragmentsChangeable
   * @param createTrainChangeable
   * @param basedOnTemplateChangeable
   */
  public TaskFlowTemplateWizard(URL initialUrl, String initialTaskFlowId, boolean createWithPageFragments, boolean createTrain,
                        boolean createWithPageFragmentsChangeable, boolean createTrainChangeable,
                        boolean basedOnTemplateChangeable) {
    super();
    mDefaultUrl = initialUrl;
    mDefaultTaskFlowId = initialTaskFlowId;
    mDefaultCreateWithPageFragments = createWithPageFragments;
    mDefaultCreateTrain = createTrain;
    mCreateWithPageFragmentsChangeable = createWithPageFragmentsChangeable;
    mCreateTrainChangeable = createTrainChangeable;
    mBasedOnTemplateChangeable = basedOnTemplateChangeable;
  }

  /**
   * Invokes the wizard to create a file, returning the corresponding node. This method constructs 
   * the wizard model, commits the wizard state, and returns the new node.
   */
  public AdfcConfigNode invokeSilently(Context pContext) {
    // The model is built directly rather than through the wizard panels, so only the constructor
    // defaults reach it; the user never sees or edits them.
    AbstractBuilderModel model = _buildModel(pContext);
    // Committing the state is what creates the file, so the URL read next must point to a file
    // that now exists.
    model.commitWizardState();
    URL url = model.getURL();
    // The cast holds because the model's source model reports AdfcConfigNode as its node type. The
    // result can be null if no node is registered for the URL.
    AdfcConfigNode node = (AdfcConfigNode)NodeFactory.find(url);
    return node;
  }
  
  public Icon getIcon() {
    return OracleIcons.getIcon("task_flow_template.png");
  }

  public String getShortLabel() {
    return SHORT_LABEL;
  }

  public String getLongLabel() {
    return LONG_LABEL;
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
    return OracleIcons.toImage(OracleIcons.getIcon("header/task_flow_template.png"));
  }

  protected String getHelpID() {
    return "f1_adfc_task_flow_template_wizard_html";
  }

  @Override
  public boolean invoke(Context pContext) {
    FaceletsConfigurationManager configMgr = FaceletsConfigurationManager.getFaceletsConfigurationManager();
    // This check runs before the wizard opens, so a JSF project without Facelets never shows the
    // dialog.
    boolean creatingJSF_WithoutFacelets = configMgr.creatingJSFCheckForFaceletsCheck(pContext);

    if (creatingJSF_WithoutFacelets) {
      // Returning false means the wizard reports that nothing was created.
      return false;
      
    } else {      
      return super.invoke(pContext);
    }
  }

  /**
   * Templates are always bounded, so true is passed for create-as-bounded and the template type is
   * fixed. The template wizard keeps no create-as-bounded default of its own.
   */
  protected AbstractBuilderModel _buildModel(Context context) {
    // ensures that the Create Task Flow radio button will always be selected
    return new TaskFlowWizardModel(context, mDefaultUrl, true,
                                   BoundedTaskFlowType.TASK_FLOW_TEMPLATE,
                                   mDefaultTaskFlowId,
                                   mDefaultCreateWithPageFragments,
                                   mDefaultCreateTrain);
  }

  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
    // The false argument disables the create-as-bounded option, so the template wizard cannot be
    // switched to an unbounded task flow.
    TaskFlowWizardPanel pnl = new TaskFlowWizardPanel(context, false,
                                                      mCreateWithPageFragmentsChangeable,
                                                      mCreateTrainChangeable,
                                                      mBasedOnTemplateChangeable);

    HelpSystem hs = HelpSystem.getHelpSystem();
    // The panel is registered under HELP_ID, which equals the string that getHelpID returns. Both
    // must be changed together.
    hs.registerTopic(pnl, HELP_ID);

    return pnl;
  }

  private static final String SHORT_LABEL =
      AdfcExtensionLrb.get("WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL");

  private static final String LONG_LABEL =
      AdfcExtensionLrb.get("WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL");

  private static final String DIALOG_TITLE =
      AdfcExtensionLrb.get("WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE");

  private static final String TITLE_STRING =
      AdfcExtensionLrb.get("WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING");

  private static final String HEADER_DESCRIPTION = 
      AdfcExtensionLrb.get("WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION");

  /**
   * This must stay equal to the literal returned by getHelpID.
   */
  private static final String HELP_ID = "f1_adfc_task_flow_template_wizard_html";
  
  // The initial default value for the wizard's source model source URL field:
  // This does not have to correspond to a source URL field on the wizard panel used by the current wizard.
  private URL mDefaultUrl = null;

  // The initial default value for the wizard panel Id field:
  private String mDefaultTaskFlowId = null;

  // The initial default value for the wizard panel "Create with Page Fragments" checkbox:
  // This does not have to correspond to a field on the wizard panel used by the current wizard.
  private boolean mDefaultCreateWithPageFragments = true;

  // The initial default value for the wizard panel "Use Train Implementation" checkbox:
  // This does not have to correspond to a field on the wizard panel used by the current wizard.
  private boolean mDefaultCreateTrain = false;

  // The panel fields may or may not apply for the specific wizard that leverages TaskFlowWizard:
  // These flags make it possible to disable fields when they do not apply.
  private boolean mCreateWithPageFragmentsChangeable = true;
  /**
   * Each changeable flag only enables or disables its panel field. It does not change the default
   * value held in the matching mDefault field.
   */
  private boolean mCreateTrainChangeable = true;
  private boolean mBasedOnTemplateChangeable = true;
}
