/*
 * Defines the IDE node for ADF controller configuration files and supplies what the XML editing
 * framework asks of it: copy-paste operation factories, GUI and view factories, a schema grammar,
 * a metadata provider, the XML model and an indexing chain. These methods override hooks of the
 * base class. Each register method calls its super version first and then adds the
 * controller-specific factories. The schema grammar is built once and held in a static field that
 * every node shares.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.flateditor.gui.AdfcFlatEditorGuiFactory;
import oracle.adfdt.controller.adfc.flateditor.xmlview.AdfcFlatEditorViewFactory;
import oracle.adfdt.controller.adfc.source.datatransfer.AdfcDataTransferConstants;
import oracle.adfdt.controller.adfc.source.model.AdfcXmlModel;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewFactory;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.source.gui.LayoutEditorGuiFactory;
import oracle.adfdt.controller.common.source.inspector.InspectorViewFactory;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.datatransfer.operation.OperationManager;
import oracle.ide.Context;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.xdf.ELIndexingProvider;
import oracle.jdeveloper.runner.Browseable;
import oracle.jdevimpl.webapp.faces.config.ExtraDataIndexingProvider;

//----------------------------------------------------------------------------
/**
* AdfcConfigNode represents adfc-config.xml.
*/
public class AdfcConfigNode extends CompositeXMLSourceNode implements Browseable
  //--------------------------------------------------------------------------
{
  /**
   * Classpath resource for the XML schema, resolved through the thread's context class loader when
   * the grammar is first built.
   */
  private static final String XSD_PATH = "oracle/adf/controller/adfc-config_1_0.xsd";
  /**
   * Classpath resource with dependency metadata, added to the indexing inputs only when it is
   * found.
   */
  private static final String XDF_METADATA_PATH = "oracle/adfdt/controller/adfc/source/metadata/AdfcDependencyMetadata.xml";  


  public AdfcConfigNode() {
    Attributes attributes =  this.getAttributes();
    // Combines the flags into one bit mask with | and sets them on the node's own attribute set in
    // a single call.
    attributes.set(ElementAttributes.BUILDABLE | ElementAttributes.CLOSEABLE  | 
                   ElementAttributes.DELETEABLE| ElementAttributes.DEPLOYABLE | 
                   ElementAttributes.PRINTABLE | ElementAttributes.SAVEABLE   | 
                   ElementAttributes.RENAMEABLE);

  }

  /**
   * Adds the data control, page and task flow copy-paste factories to the context's operation
   * manager after the inherited registrations.
   */
  protected void registerServiceProviders (JDevXmlContext xmlContext)
  {
    super.registerServiceProviders (xmlContext);
    OperationManager operationManager = xmlContext.getOperationManager ();

    //for Datacontrol copy paste
    operationManager.registerOperationFactory(AdfcDataTransferConstants.DATA_CONTROL_OPERATION_FACTORY);

    //for page copy paste
    operationManager.registerOperationFactory( AdfcDataTransferConstants.PAGE_OPERATION_FACTORY);

    //for taskFlow copy paste
    operationManager.registerOperationFactory( AdfcDataTransferConstants.TASK_FLOW_OPERATION_FACTORY);
  }

  protected void registerGuiFactories (JDevXmlContext xmlContext)
  {
    super.registerGuiFactories (xmlContext);

    xmlContext.registerGuiFactory (LayoutEditorGuiFactory.getInstance ());
    xmlContext.registerGuiFactory (AdfcFlatEditorGuiFactory.getInstance ());
  }

  protected void registerViewFactories (JDevXmlContext xmlContext)
  {
    super.registerViewFactories (xmlContext);

    xmlContext.registerViewFactory (AdfcSingleViewFactory.getInstance ());
    xmlContext.registerViewFactory (AdfcFlatEditorViewFactory.getInstance ());
    xmlContext.registerViewFactory (InspectorViewFactory.getInstance ());
  }

  /**
   * The grammar is built lazily and cached in sGrammarProvider, so every later node gets the same
   * instance. The field is assigned only after addSchema succeeds. On a GrammarException it stays
   * null, this call returns null, and the next call tries to load the schema again.
   */
  public GrammarProvider createGrammarProvider (JDevXmlContext xmlContext)
  {
    if (sGrammarProvider == null)
    {
      SchemaGrammarProvider grammarProvider = new SchemaGrammarProvider ();

      ClassLoader classLoader =
        Thread.currentThread ().getContextClassLoader ();
      URL url = classLoader.getResource (XSD_PATH);
      try
      {
        grammarProvider.addSchema (url);
        sGrammarProvider = grammarProvider;
      }
      catch (GrammarException ge)
      {
        // ignored
      }
    }

    return sGrammarProvider;
  }

  /**
   * Looks the provider up in the shared registry under a fixed key, so neither argument affects
   * which provider is returned.
   */
  protected MetadataProvider createMetadataProvider (JDevXmlContext context,
                                                     boolean sourceModel)
  {
    return MetadataRegistry.getInstance ().
             getMetadataProvider ("ADFC__METADATA");
  }

  protected XmlModel createXmlModel (JDevXmlContext xmlContext,
                                     MetadataProvider metadataProvider)
  {
    return new AdfcXmlModel (metadataProvider);
  }

  public Icon getIcon ()
  {
    Icon icon = OracleIcons.getIcon("task_flow_definition.png");
    return icon;
  }

  /**
   * Copies the inherited URLs into a new list instead of adding to the list the base class
   * returned. It then appends the dependency metadata only when the class loader finds it, so a
   * missing resource adds no null entry.
   */
  public List<URL> getIndexingMetadataURLS()
  {
    List<URL> urls = new ArrayList<URL>();
    urls.addAll(super.getIndexingMetadataURLS());
   
    ClassLoader classLoader =
      Thread.currentThread().getContextClassLoader();
    URL metadataURL = classLoader.getResource(XDF_METADATA_PATH);
    // metadataURL is null if the metadata resource can't be found.
    if (metadataURL != null)
    {
      urls.add(metadataURL);
    }
    return urls;
  }

  @Override
  protected IndexingProvider createIndexingProviderImpl()
  {
    // ExtraDataIndexingProvider wraps the inherited provider and ELIndexingProvider wraps that, so
    // the EL provider is the outermost layer returned.
    IndexingProvider ip = super.createIndexingProviderImpl();
    ip = new ExtraDataIndexingProvider(ip);
    ip = new ELIndexingProvider(ip);
    return ip;
  }

  /**
   * Returns false when the active model holds no single task flow; otherwise it returns that task
   * flow's own NMC flag.
   */
  public boolean isNMCTaskFlow(Context context) {
    boolean isNMC = false;

    JDevXmlContext xmlContext = this.getXmlContext(context);
    AbstractModel model = xmlContext.getActiveAbstractModel();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    if (taskFlow != null) {
      isNMC = taskFlow.isNmcTaskFlow();
    }
    return isNMC;
  }
    
  
  /**
   * Grammar cache shared by every AdfcConfigNode; it stays null until a schema load succeeds.
   */
  private static GrammarProvider sGrammarProvider = null;
}
