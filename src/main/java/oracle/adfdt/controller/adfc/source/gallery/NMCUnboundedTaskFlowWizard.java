/*
 * A File | New wizard that creates an XML file containing only an mc-config root element with its
 * namespace and version set; no task-flow definition is added. As in the bounded mobile wizard,
 * _buildModel returns a nested model whose constructor moves the directory to the default
 * task-flow location when needed. buildFile creates the file through the superclass, writes the
 * XML declaration, builds the root in a transaction, and adds the mobile-client technology to the
 * project scope. Unlike the bounded variant, it does not call generateDefaultFileName in its
 * constructor, does not notify AdfNmcInteractions, and does not override the header description or
 * image.
 */
package oracle.adfdt.controller.adfc.source.gallery;

import java.net.URL;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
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
 * Used by File | New to create a new ADF NMC Unbounded Task Flow.
 */
public final class NMCUnboundedTaskFlowWizard extends FileBuilder {
  
  public NMCUnboundedTaskFlowWizard() {
    super();
  }
  
  /**
   * This uses the general task-flow icon rather than the mobile-client icon that the bounded
   * mobile wizard returns.
   */
  public Icon getIcon() {
    return OracleIcons.getIcon("task_flow_definition.png");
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
  
  protected String getHelpID() {
    return HELP_ID;
  }
  
  protected AbstractBuilderModel _buildModel(Context context) {
    return new NMCUnboundedWizardModel(context);
  }
  
  private static final class NMCUnboundedWizardModel extends FileBuilderModel {
    
    /**
     * Only the directory is adjusted here. Unlike the bounded mobile model, no default file name
     * is generated from getBaseName in this constructor.
     */
    private NMCUnboundedWizardModel(Context context) {
      super(context, FILENAME_SUFFIX);

      mContext = context;
   
      Project project = getProject();
      AdfcSourceLocationUtils slu = AdfcSourceLocationUtils.getNmcInstance();
      URL defaultSourceDirectory = slu.getDefaultTaskFlowLocation(project);

      SourceModel sourceModel = getSourceModel();
      URL sourceModelDirectoryUrl = sourceModel.getDirectory();
      // The directory is reset only when the default location is not a base of the current
      // directory. A subdirectory of the default location is left as it is.
      if (!URLFileSystem.isBaseURLFor(defaultSourceDirectory, sourceModelDirectoryUrl)) {
        sourceModel.setDirectory(defaultSourceDirectory);
      }

    }
    
    public String getBuilderType() {
      return BUILDER_TYPE;
    }
    
    public String getFileType() {
      return FILE_TYPE;
    }
    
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
     * This returns the fixed base mc-config, independent of the project name.
     */
    protected String getBaseName() {
      return DEFAULT_FILENAME_BASE;
    }
    
    /**
     * The cast comes before the superclass call, so a node that is not an XMLSourceNode throws
     * before any file is built. A false result from super.buildFile returns false with nothing
     * else done.
     */
    protected boolean buildFile(Node newNode) {
      XMLSourceNode xmlNode = (XMLSourceNode)newNode;

      if (super.buildFile(newNode)) {        
        // The XML context is taken from the file just created.
        XmlContext xmlContext = xmlNode.getXmlContext(mContext.getProject());
        // Unlike the bounded variant, the XML context here comes from the node itself with the
        // project, not from a copied IDE context.
        AbstractModel xmlModel = xmlContext.getModel();
        
        // Set the default XML version and encoding.
        xmlModel.getDomModel().
          setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                       IdeUtil.getIdeIanaEncoding(),
                                                       null));
        
        // The transaction creates only the root element and sets its namespace and version, so the
        // new file holds an empty mc-config.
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
            
            } 
          };
        // The declaration was set before this runs, so the root element is added to a document
        // that already has its version and encoding.
        transactionTask.run(xmlModel);
        
        final AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
        
        // Add the technology key to the project if it isn't already there.
        final String technologyKey = nmcInteractions.getTechnologyKey();
        // The technology is added only when the key is non-null, registered and not already in the
        // project scope. In any other case the project configuration is left untouched.
        if (technologyKey != null) {
          
          TechnologyRegistry techReg = TechnologyRegistry.getInstance();
          TechId techId = techReg.getTechId(technologyKey);
          
          if (techId != null) {
            TechnologyScopeConfiguration tcfg =
              TechnologyScopeConfiguration.getInstance(mContext.getProject());
            TechnologyScope techScope = tcfg.getTechnologyScope();
          
            if (!techScope.contains(techId)) {
              techScope.add(techId);
              tcfg.setTechnologyScope(techScope);
            }
          }
        }
        
        // Success is reported without any AdfNmcInteractions notification; only the bounded
        // variant sends one.
        return true;
      } else {
        return false;
      }
    }
    
    /**
     * The transaction name comes from a different resource index than the bounded wizard's, while
     * the builder type string is the same.
     */
    private static final String TRANSACTION_NAME = AdfcSourceArb.getString(97);
    private static final String BUILDER_TYPE = "ADF Mobile Client Task Flow";
    private static final String DEFAULT_FILENAME_BASE = "mc-config";
    private static final String FILENAME_SUFFIX = ".xml";
    private static final String FILE_TYPE =
      AdfcExtensionLrb.get("WIZARD_FILE_TYPE");
    private Context mContext;
  }
  
  private static final String SHORT_LABEL =
    AdfcExtensionLrb.get("WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL");
  private static final String LONG_LABEL =
    AdfcExtensionLrb.get("WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL");
  private static final String DIALOG_TITLE =
    AdfcExtensionLrb.get("WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE");
  private static final String TITLE_STRING =
    AdfcExtensionLrb.get("WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING");
  /**
   * This help id is generic and differs from the bounded mobile wizard's.
   */
  private static final String HELP_ID = "f1_newfilegeneric_html";
}
