package oracle.adfdt.controller.adfc.bindings.addin;

import java.net.URL;

import oracle.adf.controller.internal.dtrt.binding.BindingDTObjectFactory;
import oracle.adf.controller.internal.metadata.MetadataService;
import oracle.adfdt.controller.adfc.bindings.provider.JdevMetadataResourceProvider;
import oracle.adfdt.controller.adfc.bindings.provider.JdevResourceNameProvider;
import oracle.adfdt.controller.adfc.bindings.util.AdfcPageDefinitionFinder;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinderFactory;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Addin;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * The Addin plug-in registers the necessary artifacts with the controller design-time and run-time.
 */
public class AdfcBindingsAddin implements Addin {
  /**
   * Both resources are loaded from the classpath relative to this class. getResource returns null
   * if one is absent.
   */
  private static final String TASKFLOW_BINDING_SCHEMA_PATH = "/oracle/adf/controller/task-flow-binding.xsd";
  private static final String TASKFLOW_BINDING_METADATA_PATH = "/oracle/adfdt/controller/adfc/bindings/metadata/AdfcBindingsMetadata.xml";

  /**
   * Plugin method called to initialize the addin.  Register the necessary
   * artifacts with the control flow design-time and run-time.
   */
  public void initialize() {
    URL taskFlowBindingSchemaUrl = AdfcBindingsAddin.class.getResource(TASKFLOW_BINDING_SCHEMA_PATH);
    URL taskFlowBindingMetadataUrl = AdfcBindingsAddin.class.getResource(TASKFLOW_BINDING_METADATA_PATH);
    PageDefinitionManager.registerSchema(taskFlowBindingSchemaUrl);
    // Metadata is registered under the controller binding namespace so that matching page
    // definition elements resolve to it.
    PageDefinitionManager.registerMetadataFile("http://xmlns.oracle.com/adf/controller/binding", taskFlowBindingMetadataUrl);
    FactoryManager.getInstance().registerFactory(new BindingDTObjectFactory());
    // The metadata service is created lazily, on the first open of a binding container node,
    // rather than at startup.
    Node.addNodeListenerForType(BindingContainerXmlNode.class, new NodeListener() {
        public void nodeWillOpen(final NodeEvent nodeEvent) {
          //
          // Register our metadata service using the resource providers
          // that are specific to JDeveloper the first time a binding
          // container node opens, then stop listening.
          //
          MetadataService.getInstance(new JdevMetadataResourceProvider(), new JdevResourceNameProvider());
          // Removing the listener after the first call means the service is requested only once.
          Node.removeNodeListenerForType(
              BindingContainerXmlNode.class, 
              this
            );
        }
      }
    );
    // Register the page definition finder
    PageDefinitionFinderFactory.getInstance().registerPageDefinitionFinder(new AdfcPageDefinitionFinder());
  }
  
}
