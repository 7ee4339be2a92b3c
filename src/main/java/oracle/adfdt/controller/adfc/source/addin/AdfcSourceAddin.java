package oracle.adfdt.controller.adfc.source.addin;

import java.net.URL;

import javax.ide.util.MetaClass;

import oracle.adfdt.controller.adfc.source.datatransfer.AdfcConfigNodeCopyController;
import oracle.adfdt.controller.adfc.source.faces.AdfcConfigProvider;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcPageFlowFolderContentLevelFilter;
import oracle.adfdt.controller.adfc.source.navigator.NmcPageFlowFolderContentLevelFilter;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.runner.AdfcEmbeddedServerExtension;
import oracle.adfdt.controller.adfc.source.runner.AdfcRunnerLaunchSettingsTraversablePanel;
import oracle.adfdt.controller.adfc.source.runner.JsfJspEmbeddedServerExtension;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowSecurityPoliciesAdaptor;
import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.ide.runner.Runner;
import oracle.jdeveloper.jsp.CollaboratingEmbeddedServerExtensionManager;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;
import oracle.jdeveloper.runner.EmbeddedServerExtension;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;
import oracle.jdevimpl.webapp.pageflow.technology.PageFlowTechnologyRegistry;

/**
 * Provides access to IDE-specific behavior needed to allow manipulation of
 * the ADF Controller model in an IDE.
 *
 * @see oracle.adfdt.controller.adfc.source.addin.AdfcHeadlessAddin
 */
public class AdfcSourceAddin
       implements Addin {
  public void initialize() {
    // Needed to find out whether the XML editor addin is loaded.
    AddinManager addinManager = AddinManager.getAddinManager();
    
    XMLEditorAddin xmlEditorAddin = 
      (XMLEditorAddin)addinManager.getAddin(XMLEditorAddin.class);
      
    EditorManager editorManager = EditorManager.getEditorManager();

    // The XML editor registration only happens when both an editor manager and the XML editor
    // addin exist, as in a full IDE.
    if ((editorManager != null) && (xmlEditorAddin != null)) {
    	XMLEditorAddin.register(AdfcConfigNode.class, 
                              XML_EXTENSION,
    									      null, false);
    }
    
    DocumentInfo documentInfo = 
      new DocumentInfo(AdfcSourceArb.getString(13));

    documentInfo.setIcon(AdfcConfigNode.class);
      
		// Gives controller config nodes the localized document name and icon.
		Recognizer.registerDocumentInfo(AdfcConfigNode.class, documentInfo);  

  	// The same technology key is used here and for the page flow registration below, so the two
  	// must agree.
  	JProjectTechnologyNotifier.registerTechnologyListener("ADFc", // NOI18N
  														  AdfcTechnologyListener.getInstance());

		PageFlowTechnologyRegistry pageFlowTechnologyRegistry = PageFlowTechnologyRegistry.getInstance();
		
		pageFlowTechnologyRegistry.registerPageFlowTechnology("ADFc", // NOI18N
                                                          AdfcTechnologyUtils.TECHNOLOGY_NAME,
                                                          AdfcTechnologyUtils.TECHNOLOGY_DESCRIPTION,
                                                          UNBOUNDED_ICON_LOCATION);
                                                      
    
    // Get handle on the singleton project updater.
    AdfcSourceProjectUpdater projectUpdater = AdfcSourceProjectUpdater.getInstance();
    
    // Attach the AdfcSourceProjectUpdater as a listener for ADF Controller nodes
    // and for resource changes.
    Node.addNodeListenerForType(AdfcConfigNode.class, projectUpdater);
    // The project updater and the web app updater both listen on this one global registry.
    ResourceChangeListenerRegistry resourceChangeListenerRegistry = ResourceChangeListenerRegistry.getGlobalRegistry();
    resourceChangeListenerRegistry.addResourceChangeListener(projectUpdater);

    // Get the singleton web app updater.
    AdfcSourceWebAppUpdater webAppUpdater = AdfcSourceWebAppUpdater.getInstance();
    
    // Attach the AdfcSourceWebAppUpdater as a listener for resource changes.
    resourceChangeListenerRegistry.addResourceChangeListener(webAppUpdater);
  
    // Filters run asynchronously to build page flow folder content.
    ContentLevel.addAsynchronousContentLevelFilter(AdfcPageFlowFolderContentLevelFilter.getInstance());
    ContentLevel.addAsynchronousContentLevelFilter(NmcPageFlowFolderContentLevelFilter.getInstance());

    // Add the ADF Controller launch settings panel to the runner.
    Runner runner = Runner.getRunner();
    runner.addRunConfigurationLaunchNavigable(AdfcRunnerLaunchSettingsTraversablePanel.NAVIGABLE);
    
    // Register the ADFc Embedded Server Extension.
    EmbeddedServerAdmin.register(ADFC_EMBEDDED_SERVER_EXTENSION, AdfcConfigNode.class);

    // Registered with the highest weight so this extension is preferred for JSF JSP previews.
    CollaboratingEmbeddedServerExtensionManager.getCollaboratingEmbeddedServerExtensionManager().
    registerEmbeddedServerExtension(JSF_JSP_EMBEDDED_SERVER_EXTENSION,
                                    AdfcSourceAddin.JSF_JSP_EMBEDDED_SERVER_EXTENSION_WEIGHT); 

    //register any configService as faces-config
		FacesConfigManager.addFacesConfigProvider(AdfcConfigProvider.getInstance());
		
		 // The jar path is relative to the Oracle home directory URL.
		 URL oracleHome = oracle.ide.net.URLFactory.newDirURL(Ide.getOracleHomeDirectory());
	   String adfPathFlowImplJarRelativePath = AdfcSourceAddin.ADF_PAGEFLOW_IMPL_JAR_RELATIVE_PATH;
	   URL adfPathFlowImplClassPathEntry = oracle.ide.net.URLFactory.newURL(oracleHome, adfPathFlowImplJarRelativePath);
	
		 // suppress the adf-pageflow-impl.jar classpath entry for the design time engine.
     DTEManager designTimeEngineManager = DTEManager.getInstance();
     // Keeps the page flow runtime jar off the design time engine classpath.
     designTimeEngineManager.suppressClassPathEntry(adfPathFlowImplClassPathEntry); 
     
     // Loaded by class name through this addin's class loader; the maximum priority makes this
     // provider win.
     designTimeEngineManager.registerVisualEditorPathProvider
     (new MetaClass(getClass().getClassLoader(),
      "oracle.adfdt.controller.adfc.source.runner.JsfJspVisualEditorPathProvider"), Float.MAX_VALUE);
     
     // Register the ADFC specialized adaptor for getting security policy information
     // about task flow.
     SecurityPolicies.registerTargetType("taskflow", new TaskFlowSecurityPoliciesAdaptor()); // NOI18N

     // Register the ADFC specialized adapter for copy
     IdeActions.getEditCopyAction().addController(new AdfcConfigNodeCopyController());
   }
  
  /**
   * ADF Controller Embedded Server Extension.
   */
  private static final EmbeddedServerExtension 
  ADFC_EMBEDDED_SERVER_EXTENSION = new AdfcEmbeddedServerExtension();
  
  /**
   * JSF JSP Preview embedded server extension.
   */
  private static final EmbeddedServerExtension 
  JSF_JSP_EMBEDDED_SERVER_EXTENSION =  new JsfJspEmbeddedServerExtension();

  /**
   * The location of the unbounded task flow icon.
   */
  private static final String UNBOUNDED_ICON_LOCATION = "unbounded_task_flow.png";
  
  /**
   * the weight of our embedded server extension for jsf jsp previews; we give it
   * the highest weight.
   */
  private static final float 
  JSF_JSP_EMBEDDED_SERVER_EXTENSION_WEIGHT = Float.MAX_VALUE;

  /**
   * The relative path to this jar file from ORACLE_HOME.
   */
  private static final String ADF_PAGEFLOW_IMPL_JAR_RELATIVE_PATH = "../oracle_common/modules/oracle.adf.pageflow_11.1.1/adf-pageflow-impl.jar";
  /**
   * XML extension.
   */
  public static final String XML_EXTENSION = ".xml";
}
