package oracle.adfdt.controller.adfc.source.gallery;

import java.net.URL;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.addin.AdfcSourceProjectUpdater;
import oracle.adfdt.controller.adfc.source.addin.AdfcTechnologyUtils;
import oracle.adfdt.controller.adfc.source.facade.InitializeBoundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.facade.InitializeUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.common.source.navigator.ExtendedNodeListenerManager;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.builder.SourceModel;
import oracle.jdeveloper.builder.file.FileBuilderModel;

/**
 * Implements the underlying model for the ADF task flow wizards. 
 */
class TaskFlowWizardModel extends FileBuilderModel {
  /**
   * The initial default filename base to use for new unbounded task flows:
   */
  private final static String DEFAULT_UNBOUNDED_TASK_FLOW_FILENAME_BASE = "adfc-config";

  /**
   * The initial default filename base to use for new bounded task flow definitions:
   */
  private final static String DEFAULT_TASK_FLOW_DEFINITION_FILENAME_BASE = "task-flow-definition";

  /**
   * The initial default filename base to use for new bounded task flow templates:
   */
  private final static String DEFAULT_TASK_FLOW_TEMPLATE_FILENAME_BASE = "task-flow-template";

  /**
   * The built task flow XML filename suffix.
   */
  final static String FILENAME_SUFFIX = ".xml";

  /**
   * The file builder type, "ADF Task Flow" for both wizards.
   */
  private static final String BUILDER_TYPE = "ADF Task Flow";

  /**
   * Default value for whether the initial default selected subtype should be bounded task flow. 
   */
  private static final boolean DEFAULT_CREATE_AS_BOUNDED_TASK_FLOW = true;
  
  /**
   * Default value for the Task Flow Id (used only for bounded task flows).
   */
  private static final String DEFAULT_TASK_FLOW_ID = "";

  /**
   * Default value for Create with Page Fragments (used only for bounded task flows).
   */
  private static final boolean DEFAULT_CREATE_WITH_PAGE_FRAGMENTS = true;

  /**
   * Default value for Create Train (used only for bounded task flows).
   */
  private static final boolean DEFAULT_CREATE_TRAIN = false;

  /**
   * Default value for the based-on-template filename (used only for bounded task flows).
   * This is set to blank to indicate that a template will not be used. 
   */
  private static final String DEFAULT_BASED_ON_TEMPLATE_FILENAME = "";

  /**
   * Default value for the based-on-template Id (used only for bounded task flows).
   * This is set to blank to indicate that a template will not be used. 
   */
  private static final String DEFAULT_BASED_ON_TEMPLATE_ID = "";

  /**
   * Default value for Template By Reference (used only for bounded task flows).
   */
  private static final boolean DEFAULT_TEMPLATE_BY_REFERENCE = true; 

  /**
   * Creates a new task flow model, given an initial context, default URL, default bounded task flow 
   * state, bounded task flow type, initial task flow Id, create with page fragments state, and train
   * implementation state.
   *
   * @param context The context to associate with this wizard model.
   * @param defaultUrl The default URL to associate with this wizard model.
   * @param defaultCreateAsBoundedTaskFlow Whether to create a bounded task flow by default.
   * @param boundedTaskFlowType Whether this is a Task Flow Definition or a Task Flow Template
   * @param defaultTaskFlowId The default task flow Id to assign. 
   * @param defaultCreateWithPageFragments The initial "Create with Page Fragments" checkbox state.
   * @param defaultCreateTrain The initial "Create Train" state.
   */
  TaskFlowWizardModel(Context context, URL defaultUrl,
                      boolean defaultCreateAsBoundedTaskFlow,
                      BoundedTaskFlowType boundedTaskFlowType,
                      String defaultTaskFlowId,
                      boolean defaultCreateWithPageFragments,
                      boolean defaultCreateTrain) {
    // The superclass constructor runs initializeFromContext, which sets the generic defaults. The
    // mDefault fields are still unset at that point, so initializeFromParameters must run
    // afterwards to apply them.
    super(context, FILENAME_SUFFIX);

    mContext = context;
    
    mDefaultUrl = defaultUrl;
    mDefaultCreateAsBoundedTaskFlow = defaultCreateAsBoundedTaskFlow;
    mBoundedTaskFlowType = boundedTaskFlowType;
    mDefaultTaskFlowId = defaultTaskFlowId;
    mDefaultCreateWithPageFragments = defaultCreateWithPageFragments;
    mDefaultCreateTrain = defaultCreateTrain;

    // This must run last, because it overrides the generic defaults with the caller's values.
    initializeFromParameters();
  }

  /**
   * Returns the file builder type.
   * 
   * @return A file builder type that has been set to "ADF Task Flow".
   */
  public String getBuilderType() {
    return BUILDER_TYPE;
  }

  public String getFileType() {
    return FILE_TYPE;
  }

  /**
   * Gets the base name component for any default ADF configuration file name, which is always
   * "adfc-config".
   */
  protected String getBaseName() {
    // The unbounded base name is always returned, even when the wizard creates a bounded flow.
    // Bounded names come from getDefaultBoundedTaskFlowFileName instead.
    return DEFAULT_UNBOUNDED_TASK_FLOW_FILENAME_BASE;
  }

  public boolean getCreateAsBoundedTaskFlow() {
    return mCreateAsBoundedTaskFlow;
  }
  
  public void setCreateAsBoundedTaskFlow(boolean createAsBoundedTaskFlow) {
    mCreateAsBoundedTaskFlow = createAsBoundedTaskFlow;
  }

  public String getTaskFlowId() {
    return mTaskFlowId;
  }
  
  public void setTaskFlowId(String taskFlowId) {
    mTaskFlowId = taskFlowId;
  }

  public boolean getCreateWithPageFragments() {
    return mCreateWithPageFragments;
  }
  
  public void setCreateWithPageFragments(boolean createWithPageFragments) {
    mCreateWithPageFragments = createWithPageFragments;
  }
  
  public boolean getCreateTrain() {
    return mCreateTrain;
  }
  
  public void setCreateTrain(boolean createTrain) {
    mCreateTrain = createTrain;
  }
  
  /**
   * Gets the based-on-template filename (used only for Bounded Task Flow Definitions).
   *
   * @return The based-on-template filename.
   */
  public String getBasedOnTemplateFileName() {
    return mBasedOnTemplateFileName;
  }

  /**
   * Sets the based-on-template filename (used only for Bounded Task Flow Definitions).
   *
   * @param basedOnTemplateFileName The based-on-template filename.
   */
  public void setBasedOnTemplateFileName(String basedOnTemplateFileName) {
    mBasedOnTemplateFileName = basedOnTemplateFileName;
  }

  /**
   * Gets the based-on-template Id.
   *
   * @return The based-on-template Id.
   */
  public String getBasedOnTemplateId() {
    return mBasedOnTemplateId;
  }

  /**
   * Sets the based-on-template Id (used only for Bounded Task Flow Definitions).
   *
   * @param basedOnTemplateId The based-on-template Id.
   */
  public void setBasedOnTemplateId(String basedOnTemplateId) {
    mBasedOnTemplateId = basedOnTemplateId;
  }

  /**
   * Gets whether the associated task flow template should be referenced in the
   * Bounded Task Flow Definition.
   *
   * @return The template-by-reference flag.
   */
  public boolean getTemplateByReference() {
    return mTemplateByReference;
  }

  /**
   * Sets whether the associated task flow template should be referenced in the
   * Bounded Task Flow Definition.
   *
   * @param templateByReference The template-by-reference flag.
   */
  public void setTemplateByReference(boolean templateByReference) {
    mTemplateByReference = templateByReference;
  }
  
  /**
   * Determines whether a default URL was specified for use with this model.
   *
   * @return True if a default URL got specified during construction.
   */
  public boolean isDefaultUrlSpecified() {
    return mDefaultUrl != null;
  }

  /**
   * Determines whether a default task flow id was specified for use with this model.
   *
   * @return True if a default Task Flow Id got specified during construction.
   */
  public boolean isDefaultTaskFlowIdSpecified() {
    // An empty Id still counts as specified; only null means no Id was given.
    return mDefaultTaskFlowId != null;
  }
  
  /**
   * Gets the default filename for the unbounded wizard state.
   */
  public String getDefaultUnboundedTaskFlowFileName() {
    return mDefaultUnboundedTaskFlowFileName;
  }
  
  /**
   * Gets the default filename for the current bounded wizard state, whether that is
   * Task Flow Definition or Task Flow Template.
   */
  public String getDefaultBoundedTaskFlowFileName() {
    if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION) {
      return mDefaultTaskFlowDefinitionFileName;
      
    } else if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE) {
      return mDefaultTaskFlowTemplateFileName;      
    }
    // This is reached when the type is neither definition nor template, for example when it is
    // null.
    return null;
  }

  /**
   * Initialize the model attributes to their defaults, with a bounded task flow selected.
   */
  @Override
  protected void initializeFromContext(Context ctx) {
    super.initializeFromContext(ctx);
    // These values are overwritten by initializeFromParameters for every field that has a
    // constructor default. Only the based-on-template fields and template-by-reference keep these
    // values.
    mCreateAsBoundedTaskFlow = DEFAULT_CREATE_AS_BOUNDED_TASK_FLOW;
    mTaskFlowId = DEFAULT_TASK_FLOW_ID;
    mCreateWithPageFragments = DEFAULT_CREATE_WITH_PAGE_FRAGMENTS;
    mCreateTrain = DEFAULT_CREATE_TRAIN;
    mBasedOnTemplateFileName = DEFAULT_BASED_ON_TEMPLATE_FILENAME;
    mBasedOnTemplateId = DEFAULT_BASED_ON_TEMPLATE_ID;
    mTemplateByReference = DEFAULT_TEMPLATE_BY_REFERENCE;
  }
  
  /**
   * Initializes the model given the constructor parameter values. Generates the default
   * filenames, sets the source URL if an initial URL was provided, and applies the
   * "Create Task Flow", "Task Flow Id", "Create with Page Fragments" and "Create Train" defaults.
   */
  private void initializeFromParameters() {
    SourceModel sourceModel;
    Project project = getProject();

    URL defaultSourceDirectory =
      AdfcTechnologyUtils.resolveDefaultSourceDirectory(project);
    
    sourceModel = getSourceModel();
    URL sourceDirectory = sourceModel.getDirectory();
    
    // If the current directory lies outside the project's default source directory, it is reset to
    // that directory. Default file names are then generated there, so the names generated next
    // depend on this step.
    if (!URLFileSystem.isBaseURLFor(defaultSourceDirectory, sourceDirectory)) {
      sourceModel.setDirectory(defaultSourceDirectory);
    }

    // Default Unbounded Task Flow File Name:
    sourceModel.generateDefaultFileName(DEFAULT_UNBOUNDED_TASK_FLOW_FILENAME_BASE);
    // For example, a base name of "adfc-config" is stored as "adfc-config.xml".
    mDefaultUnboundedTaskFlowFileName = sourceModel.getFileName() + FILENAME_SUFFIX;
    
    // Default Bounded Task Flow Definition File Name:    
    if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION) {
      // Only the default name for the current type is generated. The default name for the other
      // type stays null.
      sourceModel.generateDefaultFileName(DEFAULT_TASK_FLOW_DEFINITION_FILENAME_BASE);
      mDefaultTaskFlowDefinitionFileName = sourceModel.getFileName() + FILENAME_SUFFIX;
        
    // Default Bounded Task Flow Template File Name:  
    } else if (mBoundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE) {
      sourceModel.generateDefaultFileName(DEFAULT_TASK_FLOW_TEMPLATE_FILENAME_BASE);
      mDefaultTaskFlowTemplateFileName = sourceModel.getFileName() + FILENAME_SUFFIX; 
    }
    
    // If a default URL is provided, use its directory and file name:
    if (mDefaultUrl != null) {
      // This runs after name generation, so a caller-supplied URL overrides the generated
      // directory and file name.
      setDirectory(URLFileSystem.getParent(mDefaultUrl));
      setFileName(URLFileSystem.getFileName(mDefaultUrl));
    }

    // Set the default Create Task Flow state:
    mCreateAsBoundedTaskFlow = mDefaultCreateAsBoundedTaskFlow;

    // If provided, set the default Task Flow Id:
    if (mDefaultTaskFlowId != null) {
      // When no Id is passed, the Id keeps its generic default, the empty string, rather than
      // becoming null.
      mTaskFlowId = mDefaultTaskFlowId;
    }
    
    // Set the default Create with Page Fragments:
    mCreateWithPageFragments = mDefaultCreateWithPageFragments;

    // Set the default Create Train:
    mCreateTrain = mDefaultCreateTrain;
  }

  /**
   * Overrides the <tt>SourceModel</tt> creation in order to return correct node type for built files.
   * @return A new <tt>SourceModel</tt>
   */
  protected SourceModel createSourceModel() {
    return new FileSourceModel(this) {
        // The node type to be subsequently used by NodeFactory.find to find the new node
        public Class getNodeType() {
          return AdfcConfigNode.class;
        }
        
        // No digits from sequence in this filename
        public int getDefaultNameStartIndex() {
          // Returning -1 turns off digit suffixes taken from a sequence for this filename.
          return -1;
        }
      };
  }

  /**
   * Validates the new file URL, requiring it to be located under the project's default root.
   *
   * @param newFileURL
   * @return The validated URL.
   * @throws TraversalException if the URL is not relative to the default root.
   */
  @Override
  public URL validateNewFileURL(URL newFileURL) throws TraversalException {
    // The superclass validation runs first, and its result, not the raw argument, is the URL
    // checked and returned.
    URL retFileURL = super.validateNewFileURL(newFileURL);

    AdfcSourceLocationUtils srcLocUtils = AdfcSourceLocationUtils.getAdfcInstance();
    URL defaultRoot = srcLocUtils.getDefaultRoot(getProject());
    
    // A file outside the default root stops the wizard from moving on, using a TraversalException
    // with its own message, title and help id.
    if (!URLFileSystem.isBaseURLFor(defaultRoot, retFileURL)) {
      throw new TraversalException(URL_NOT_RELATIVE_TO_HTML_ROOT, URL_DIALOG_TITLE, URL_VALIDATION_HELP_ID);
    }
    return retFileURL;
  }

  /**
   * Overrides the <tt>FileBuilderModel</tt> to initialize the Node with task flow content after
   * the file has been created, after ensuring that the project has been updated to match the change.
   * 
   * @param pNewNode The <tt>Node</tt> to build.
   * @return True if the file was built, false otherwise.
   */
  @Override
  protected boolean buildFile(Node pNewNode) {
    Project project = mContext.getProject();
    XMLSourceNode ideNode = (XMLSourceNode)pNewNode;
    
    // The project is updated before the file is built. The last argument is true for unbounded
    // task flows.
    AdfcSourceProjectUpdater.nodeCreated(project, ideNode, !mCreateAsBoundedTaskFlow);

    // Creates the file (content still empty) and calls build on the node.
    if (super.buildFile(ideNode)) {

      // Updates the node by reference to add task flow content 
      XmlContext xmlCtx = ideNode.getXmlContext(project);
      AbstractModel xmlModel = xmlCtx.getModel();
      String basedOnTemplateFileName = mBasedOnTemplateFileName;
      // An empty template file name or Id is passed on as null. By the constants above, blank
      // means no template is used.
      if ((mBasedOnTemplateFileName != null) && (mBasedOnTemplateFileName.length() == 0)) {
        basedOnTemplateFileName = null;
      }
      String basedOnTemplateId = mBasedOnTemplateId;
      if ((mBasedOnTemplateId != null) && (mBasedOnTemplateId.length() == 0)) {
        basedOnTemplateId = null;
      }
      // For unbounded flows the Id, page-fragment, train and template settings are ignored.
      if (mCreateAsBoundedTaskFlow) {
        InitializeBoundedTaskFlowTask.run(xmlModel, mBoundedTaskFlowType, mTaskFlowId,
                                          mCreateWithPageFragments, mCreateTrain,
                                          basedOnTemplateFileName, basedOnTemplateId, mTemplateByReference);
      } else {
        InitializeUnboundedTaskFlowTask.run(xmlModel, null);
      }

      // Flush any unflushed commands before saving the node:
      CommandProcessor.getInstance().flush(pNewNode);

      // Update the on-disk file:
      try {
        // The error is swallowed, so the property and the node-created event below still fire even
        // if the save fails.
        pNewNode.save();
      } catch (Exception e) {
        // A failed save does not stop the wizard; processing continues.
        ;
      }

      // Provide the new node to listeners through a context property:
      mContext.setProperty(TaskFlowWizardConstants.NEW_ADFC_CONFIG_NODE, pNewNode);
      
      // Send node created events after updating the on-disk file with the node's content:
      ExtendedNodeListenerManager.fireNodeCreated(project, ideNode);
      
      return true;
    }
    // When the superclass build fails, no content is added, no property is set and no event is
    // fired. The project update above has already happened.
    return false;
  }

  /**
   * Resource strings and help id used by this model:
   * 
   * file type label <br>
   * title of the URL validation dialog <br>
   * message shown when the URL is not relative to the default root <br>
   * help id for the URL validation dialog <br>
   */
  private static final String FILE_TYPE =
      AdfcExtensionLrb.get("WIZARD_FILE_TYPE");

  private static final String URL_DIALOG_TITLE =
      AdfcExtensionLrb.get("WIZARD_VALIDATION_URL_DIALOG_TITLE");
  
  private static final String URL_NOT_RELATIVE_TO_HTML_ROOT =
      AdfcExtensionLrb.get("WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT");

  private static final String URL_VALIDATION_HELP_ID =
      "f1_adfc_task_flow_wizard_validation_url_html";

  private Context mContext;
  private URL mDefaultUrl;
  private boolean mDefaultCreateAsBoundedTaskFlow;
  private String mDefaultTaskFlowId;
  private BoundedTaskFlowType mBoundedTaskFlowType;
  private boolean mDefaultCreateWithPageFragments;
  private boolean mDefaultCreateTrain;

  /**
   * These names are filled in once at construction. At most one of the definition and template
   * names is non-null.
   */
  private String mDefaultUnboundedTaskFlowFileName;
  private String mDefaultTaskFlowDefinitionFileName;
  private String mDefaultTaskFlowTemplateFileName;
  
  private boolean mCreateAsBoundedTaskFlow;
  private String mTaskFlowId;
  private boolean mCreateWithPageFragments;
  private boolean mCreateTrain;
  
  private String mBasedOnTemplateFileName;
  private String mBasedOnTemplateId;
  private boolean mTemplateByReference;  
  
}
