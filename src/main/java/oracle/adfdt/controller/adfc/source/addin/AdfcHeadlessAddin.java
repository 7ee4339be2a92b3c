package oracle.adfdt.controller.adfc.source.addin;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.controller.adfc.source.build.TaskFlowRegistryBuilder;
import oracle.adfdt.controller.adfc.source.datatransfer.AdfcDataTransferConstants;
import oracle.adfdt.controller.adfc.source.deploy.AdfcJBossDeployerCondition;
import oracle.adfdt.controller.adfc.source.deploy.AdfcRuntimeJarsCondition;
import oracle.adfdt.controller.adfc.source.deploy.AdfcRuntimeJarsDeployer;
import oracle.adfdt.controller.adfc.source.deploy.TaskFlowRegistryRemover;
import oracle.adfdt.controller.adfc.source.el.ControllerObjectsVariableProvider;
import oracle.adfdt.controller.adfc.source.el.ManagedBeansVariableProvider;
import oracle.adfdt.controller.adfc.source.metadata.AdfcMetadataUtils;
import oracle.adfdt.controller.adfc.source.migration.AdfControllerSchemaMigrator;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlFilter;
import oracle.adfdt.controller.adfc.source.navigator.ProjectHasWebInfAdfcConfigCondition;
import oracle.adfdt.controller.common.source.build.XmlSyntaxChecker;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.ide.Addin;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.xdf.ELIndexingSystem;
import oracle.mds.dt.MDSDesignTime;

/**
 * Provides access to ADF Controller model manipulation in headless
 * environments, that is, where JDeveloper is not being used as an
 * IDE.
 *
 * @see oracle.adfdt.controller.adfc.source.addin.AdfcSourceAddin
 */
public class AdfcHeadlessAddin
       implements Addin {

	/**
	 * Constructs a new AdfcHeadlessAddin.
	 */
	public AdfcHeadlessAddin() {
	  // Instances are created by the IDE addin loader through this no-argument constructor.
	  super();
	}
	
  /**
   * This should only be called by the core IDE, not by application classes.
   */
  public void initialize() {
    // Map the adfc-config and mc-config elements to their corresponding nodes.
    String adfcNamespaceUri = "http://xmlns.oracle.com/adf/controller"; // NOI18N
    // Both root elements in the controller namespace open as the same node type.
    XMLRecognizer.mapNamespaceElemToClass(adfcNamespaceUri, "adfc-config", AdfcConfigNode.class); // NOI18N
    XMLRecognizer.mapNamespaceElemToClass(adfcNamespaceUri, "mc-config", AdfcConfigNode.class);  // NOI18N
    
    // Create the MetadataProvider.
    MetadataProvider metadataProvider = AdfcMetadataUtils.createMetadataProvider();
    // Register it with the MetaDataRegistry.
    MetadataRegistry metadataRegistry = MetadataRegistry.getInstance();
    // Other code looks the provider up by this registry key, so it must stay unchanged.
    metadataRegistry.registerMetadataProvider("ADFC__METADATA", // NOI18N
                                              metadataProvider); 
    
    //  Register AdfcConfigNode for MAR packaging and customization.
    MDSDesignTime mdsDT = MDSDesignTime.getInstance();
    mdsDT.getMarPackagingRegistry().registerNodeType(AdfcConfigNode.class);
    // The false flag is passed to the customization registry for this node type.
    mdsDT.getCustomizationRegistry().registerNodeType(AdfcConfigNode.class, false);
    
    // Register Compiler CopyListeners.  Do not register them if no compiler
    // is available.
    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    // Headless runs may have no compiler; skipping registration avoids a null dereference.
    if (compiler != null) {
        // Check the XML syntax, then build the task flow registry.
        compiler.addCopyListener(new XmlSyntaxChecker(AdfcSourceUrlFilter.getInstance()));
        // Added after the syntax checker so XML is checked before the registry is built.
        compiler.addCopyListener(new TaskFlowRegistryBuilder());
    }
    
    IntegrationFactory.getInstance().addNonAdfLibraryListener(TaskFlowRegistryRemover.getInstance());

    // Register the AdfControllerSchemaMigrator helper
    NodeMigrator nm = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
    // Adds schema migration to the project migrator so older controller files are upgraded.
    nm.addHelper(AdfControllerSchemaMigrator.getInstance());

    // register datatransfer plugins
    DataTransferPluginRegistry dptr = DataTransferPluginRegistry.getGlobalInstance();

    dptr.registerFactory(AdfcDataTransferConstants.ADFC_CONFIG_NODE_TO_TASK_FLOW_TRANSFORM_FACTORY);
    dptr.registerFactory(AdfcDataTransferConstants.JSP_SOURCE_NODE_TO_PAGE_TRANSFORM_FACTORY);
    dptr.registerFactory(AdfcDataTransferConstants.NMC_NODE_TO_PAGE_TRANSFORM_FACTORY);
    dptr.registerFactory(AdfcDataTransferConstants.PALETTE_ITEM_TO_TASK_FLOW_TRANSFORM_FACTORY);
    dptr.registerFactory(AdfcDataTransferConstants.RESOURCE_SERVICE_TO_TASK_FLOW_TRANSFORM_FACTORY);

    // Register support for the "adfc-config" context requirement.
    ADFContextEvaluator contextEvaluator = ADFContextEvaluator.getInstance();
    // Ties the context requirement name to a check on the project.
    contextEvaluator.addCondition("adfc-config.xml", new ProjectHasWebInfAdfcConfigCondition());
    
    // Register our runtime JARs deployer.
    // Use a fairly high priority (0.8 on the scale from 0 to 1).
    DeploymentManager.addDeployerListener(AdfcRuntimeJarsCondition.getInstance(),
                                          AdfcRuntimeJarsDeployer.getInstance(), 0.8);
    
    // Register the deployer for embedded JBoss.
    DeploymentManager.addDeployerListener(AdfcJBossDeployerCondition.getInstance(), AdfcRuntimeJarsDeployer.getInstance(), 0.8);
    
    // Register the EL variable providers for managed beans and controller objects.
    ELManager elManager = ELManager.getELManager();
    // Makes managed bean and controller object names resolvable in EL expressions.
    elManager.registerVariableProvider(ManagedBeansVariableProvider.getVariableProvider());
    elManager.registerVariableProvider(ControllerObjectsVariableProvider.getVariableProvider());
    
    // Trigger the initialization of the expression language indexing component.
    ELIndexingSystem.initializeIfNecessary();
  }
}
