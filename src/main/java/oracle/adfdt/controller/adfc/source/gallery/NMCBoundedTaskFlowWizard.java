/*
 * A File | New wizard that creates an XML file whose root is an mc-config element holding one
 * task-flow-definition. That definition's id is the new file's name. _buildModel returns the
 * nested NMCBoundedWizardModel, whose constructor chooses the default directory and file name. The
 * framework then calls buildFile on the created node. buildFile first lets the superclass create
 * the file, then writes the XML declaration, builds the elements inside one transaction, adds the
 * mobile-client technology to the project's scope when needed, and finally reports the new task
 * flow to AdfNmcInteractions. Each step after the superclass call depends on the file already
 * existing, so none of it runs if that call returns false.
 */
package oracle.adfdt.controller.adfc.source.gallery;

import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.SourceModel;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.builder.file.FileBuilderModel;

import org.w3c.dom.Element;

/**
 * Used by File | New to create a new ADF NMC Bounded Task Flow.
 */
public final class NMCBoundedTaskFlowWizard extends FileBuilder {
  
  public NMCBoundedTaskFlowWizard() {
    super();
  }
  
  public Icon getIcon() {
    return OracleIcons.getIcon("mobile_client_task_flow.png");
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
    return OracleIcons.toImage(OracleIcons.getIcon("header/mobile_client_task_flow.png"));
  }
  
  protected String getHelpID() {
    return HELP_ID;
  }
  
  /**
   * A new model is created for each request, capturing the given context for later use in
   * buildFile.
   */
  protected AbstractBuilderModel _buildModel(Context context) {
    return new NMCBoundedWizardModel(context);
  }
  
  private static final class NMCBoundedWizardModel extends FileBuilderModel {
    
    /**
     * The order matters. The directory is settled before generateDefaultFileName runs, so the
     * generated name is based on the directory the user will actually see.
     */
    private NMCBoundedWizardModel(Context context) {
      super(context, FILENAME_SUFFIX);

      mContext = context;
   
      Project project = getProject();
      AdfcSourceLocationUtils slu = AdfcSourceLocationUtils.getNmcInstance();
      URL defaultSourceDirectory = slu.getDefaultTaskFlowLocation(project);

      SourceModel sourceModel = getSourceModel();
      URL sourceModelDirectoryUrl = sourceModel.getDirectory();
      // The directory is reset only when the default location is not a base of the current one. A
      // directory already inside the default task-flow location is kept.
      if (!URLFileSystem.isBaseURLFor(defaultSourceDirectory, sourceModelDirectoryUrl)) {
        sourceModel.setDirectory(defaultSourceDirectory);
      }

      String baseName = getBaseName();
      sourceModel.generateDefaultFileName(baseName);
    }
    
    public String getBuilderType() {
      return BUILDER_TYPE;
    }
    
    public String getFileType() {
      return FILE_TYPE;
    }
    
    /**
     * The anonymous source model reports AdfcConfigNode as the node type and overrides
     * getDefaultNameStartIndex to return -1.
     */
    protected SourceModel createSourceModel() {
      return new FileSourceModel(this) {
        public Class getNodeType() {
          return AdfcConfigNode.class;
        }
        public int getDefaultNameStartIndex() {
          return -1;
        }
      };
    }
    
    /**
     * The base name is the project URL's name as URLFileSystem.getName returns it, with -task-flow
     * appended. The constructor passes this to generateDefaultFileName.
     */
    protected String getBaseName() {
      String projectName = URLFileSystem.getName(getProject().getURL());
      return projectName + DEFAULT_FILENAME_BASE;
    }
    
    /**
     * The cast happens before the superclass builds the file, so a node that is not an
     * XMLSourceNode throws before any file is created. When super.buildFile returns false, this
     * method returns false and skips every later step.
     */
    protected boolean buildFile(Node newNode) {
      XMLSourceNode xmlNode = (XMLSourceNode)newNode;

      if (super.buildFile(newNode)) {        
        // This copies the wizard context and points the copy at the new node, so getXmlContext
        // resolves the model of the file just created. The stored mContext is left unchanged.
        Context localContext = new Context(mContext);
        localContext.setNode(newNode);
        XmlContext xmlContext = XMLSourceNode.getXmlContext(localContext);
        AbstractModel xmlModel = xmlContext.getModel();
        
        // The file name becomes the task-flow id. It is final because the anonymous transaction
        // task below reads it.
        final String taskFlowId = URLFileSystem.getName(newNode.getURL());
        
        // Set the default XML version and encoding.
        xmlModel.getDomModel().
          setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                       IdeUtil.getIdeIanaEncoding(),
                                                       null));
        
        // Creating the root, setting its namespace and version, and adding the task-flow
        // definition all happen in one performTask call run against xmlModel.
        FixedNameTransactionTask transactionTask =
          new FixedNameTransactionTask(TRANSACTION_NAME) {
          
            protected void performTask(AbstractModel model) throws XmlCommitException {
              
              // <mc-config>
              Element unboundedTaskFlowElement =
                XmlUtils.createElement(model, "mc-config", "http://xmlns.oracle.com/adf/controller");
              XmlUtils.addChildElement(model, null, unboundedTaskFlowElement);
              UnboundedTaskFlow unboundedTaskFlow =
                new UnboundedTaskFlow(model, unboundedTaskFlowElement);
            
              // Set the namespace.
              unboundedTaskFlow.setNamespace();

              // Set version attribute
              unboundedTaskFlow.setVersion();
            
              // <task-flow-definition id='taskFlowId'>
              BoundedTaskFlow boundedTaskFlow =
                unboundedTaskFlow.createTaskFlowDefinition();
              // The id is set on the definition before it is added under the root element.
              boundedTaskFlow.setId(taskFlowId);
              unboundedTaskFlow.addTaskFlowDefinition(boundedTaskFlow);
            } 
          };
        transactionTask.run(xmlModel);
        
        // This lookup happens after the XML transaction, so both the technology update and the
        // notification see a file that already has its content.
        final AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
        
        // Add the technology key to the project if it isn't already there.
        final String technologyKey = nmcInteractions.getTechnologyKey();
        // The project scope changes only when the key is non-null, the registry knows it, and the
        // scope does not already contain it. Otherwise the project configuration is left
        // untouched.
        if (technologyKey != null) {
          
          TechnologyRegistry techReg = TechnologyRegistry.getInstance();
          TechId techId = techReg.getTechId(technologyKey);
          
          if (techId != null) {
            TechnologyScopeConfiguration tcfg =
              TechnologyScopeConfiguration.getInstance(mContext.getProject());
            TechnologyScope techScope = tcfg.getTechnologyScope();
          
            if (!techScope.contains(techId)) {
              techScope.add(techId);
              // The modified scope is written back through setTechnologyScope after the add.
              tcfg.setTechnologyScope(techScope);
            }
          }
        }
        
        // The notification receives a fresh IDE context for the XML node, along with the file URL
        // and the same id written into the XML.
        Context ideContext = Context.newIdeContext(xmlNode);
        nmcInteractions.taskFlowCreated(ideContext, xmlNode.getURL(), taskFlowId);
        
        return true;
      } else {
        return false;
      }
    }
    
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(96);
    private static final String BUILDER_TYPE = "ADF Mobile Client Task Flow";
    private static final String DEFAULT_FILENAME_BASE = "-task-flow";
    private static final String FILENAME_SUFFIX = ".xml";
    private static final String FILE_TYPE =
      AdfcExtensionLrb.get("WIZARD_FILE_TYPE");
    /**
     * This holds the constructor's context. buildFile copies it and reads the project from it.
     */
    private Context mContext;
  }
  
  private static final String SHORT_LABEL =
    AdfcExtensionLrb.get("WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL");
  private static final String LONG_LABEL =
    AdfcExtensionLrb.get("WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL");
  private static final String DIALOG_TITLE =
    AdfcExtensionLrb.get("WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE");
  private static final String TITLE_STRING =
    AdfcExtensionLrb.get("WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING");
  private static final String HEADER_DESCRIPTION =
    AdfcExtensionLrb.get("WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION");
  private static final String HELP_ID = "f1_mncnewtaskflow_html";
}
