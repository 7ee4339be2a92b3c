/*
 * Registers the task flow diagram editor with JDeveloper. When initialized, it binds the editor to
 * ADFc config nodes and attaches a file lifecycle listener to them. It maps the "adfc_diagram"
 * extension to a hidden diagram node type with its own document info, and registers a composite
 * file proxy and a content level filter. It also adds select-all and delete controllers to the
 * IDE's global edit actions and registers the editor with the palette item handler. The registered
 * listener, proxy and filter are static singletons created when the class loads, so each
 * registration shares one instance.
 */
package oracle.adfdt.controller.adfc.diagram.addin;

import oracle.adfdt.controller.adfc.diagram.controller.CompositeDeleteController;
import oracle.adfdt.controller.adfc.diagram.controller.SelectAllController;
import oracle.adfdt.controller.adfc.diagram.editor.AdfcDiagramEditor;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcCompositeFileElementProxy;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramContentLevelFilter;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramFileLifecycleManager;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNode;
import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.gui.jdev.palette.VisualEditorItemHandler;
import oracle.bm.commonIde.ModelersContentLevelFilter;
import oracle.ide.composite.CompositeFileElementProxy;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Recognizer;
import oracle.ide.util.MenuSpec;

/**
 * ADFc diagram editor Add-in for JDeveloper.
 */
public class AdfcDiagramAddin 
  extends EditorAddin
{
  /* Constructors */
  
  public AdfcDiagramAddin()
  {
    super();
  }

  /* Other methods */

  @Override
  public void initialize() 
  {
    // The order here is the registration sequence the IDE sees: editor, node listener, extension,
    // hidden suffix, document info, proxy, filter, then edit actions and palette.
    EditorManager editorManager = EditorManager.getEditorManager();

    // Register this editor for ADFc config nodes
    editorManager.register(this, new Class[] { AdfcConfigNode.class });

    // Register the Diagram File Lifecycle Manager for ADFc config nodes
    Node.addNodeListenerForType(AdfcConfigNode.class, DIAGRAM_FILE_LIFECYCLE_MANAGER);

    // Classify the "adfc_diagram" file extension
    Recognizer.mapExtensionToClass(
      "adfc_diagram", AdfcDiagramNode.class);

    // Classify the "adfc_diagram" file extension as a hidden node suffix
    ModelersContentLevelFilter.registerHiddenNodeSuffix("adfc_diagram");

    // Classify the diagram node with a document info instance
    DocumentInfo documentInfo = new DocumentInfo(AdfcDiagramArb.getString(0));
    // The icon comes from the diagram node class, and the description text comes from the diagram
    // resource bundle at index 0.
    documentInfo.setIcon(AdfcDiagramNode.class);
    Recognizer.registerDocumentInfo(AdfcDiagramNode.class, documentInfo);

    // Register the composite file element proxy
    CompositeFileElementRegistry.registerCompositeProxy(COMPOSITE_FILE_ELEMENT_PROXY);

    // Add the diagram content level filter
    ContentLevel.addContentLevelFilter(CONTENT_LEVEL_FILTER);
    
    // These controllers are added to the IDE-wide Select All and Delete actions, so they take part
    // whenever those menu items are used.
    IdeAction selectAllAction = IdeActions.getEditSelectAllAction();
    selectAllAction.addController(new SelectAllController());

    IdeAction deleteAction = IdeActions.getEditDeleteAction();
    deleteAction.addController(new CompositeDeleteController());

    // Registers the diagram editor class with the visual editor palette item handler.
    VisualEditorItemHandler.registerItemHandler(AdfcDiagramEditor.class);
  }

  @Override
  public Class getEditorClass() 
  {
    // Editor class returned to the editor framework, held in a constant.
    return EDITOR_CLASS;
  }

  @Override
  public MenuSpec getMenuSpecification() 
  {
    return MENU_SPECIFICATION;
  }

  @Override
  public boolean isDefault() 
  {
    // Returning true makes this the default editor for the registered node type.
    return true;
  }

  @Override
  public boolean isDuplicable() 
  {
    // Returning false means the editor cannot be opened a second time as a duplicate.
    return false;
  }

  @Override
  public boolean restoreAtStartup() 
  {
    // Returning true means open diagram editors are restored when the IDE restarts.
    return true;
  }

  /* Constants */

  private static final String MENU_LABEL =
    AdfcDiagramArb.getString(1);

  /**
   * Single shared proxy instance, registered once in initialize.
   */
  private static final CompositeFileElementProxy COMPOSITE_FILE_ELEMENT_PROXY = 
    new AdfcCompositeFileElementProxy();

  private static final ContentLevelFilter CONTENT_LEVEL_FILTER = 
    new AdfcDiagramContentLevelFilter();

  /**
   * Lifecycle listener attached to every AdfcConfigNode through addNodeListenerForType.
   */
  private static final NodeListener DIAGRAM_FILE_LIFECYCLE_MANAGER = 
    new AdfcDiagramFileLifecycleManager();

  private static final Class EDITOR_CLASS = AdfcDiagramEditor.class;

  /**
   * The menu label comes from resource index 1 of the diagram bundle.
   */
  private static final MenuSpec MENU_SPECIFICATION = 
    new MenuSpec(MENU_LABEL, 0, null);
}
