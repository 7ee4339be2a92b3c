package oracle.adfdt.controller.adfc.diagram.editor;

import ilog.views.sdm.IlvSDMEngine;

import java.awt.datatransfer.DataFlavor;
import java.util.Map;

import oracle.adfdt.controller.adfc.bindings.adapter.AdfcBindingsAdapter;
import oracle.adfdt.controller.adfc.debug.breakpoint.AdfcBreakpointPseudoClassRemover;
import oracle.adfdt.controller.adfc.diagram.adapter.d2x.AdfcD2XAdapterFactory;
import oracle.adfdt.controller.adfc.diagram.adapter.x2d.AdfcX2DAdapterFactory;
import oracle.adfdt.controller.adfc.diagram.filter.d2x.AdfcD2XEventFilter;
import oracle.adfdt.controller.adfc.diagram.filter.d2x.AdfcD2XRefreshFilter;
import oracle.adfdt.controller.adfc.diagram.filter.x2d.AdfcX2DEventFilter;
import oracle.adfdt.controller.adfc.diagram.menu.AdfcDiagramMainMenuPlugin;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.model.TaskFlowCallNode;
import oracle.adfdt.controller.adfc.diagram.model.ViewNode;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNode;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNodeBridge;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNodeUtils;
import oracle.adfdt.controller.adfc.diagram.palette.AdfcDiagramPalettePlugin;
import oracle.adfdt.controller.adfc.diagram.toolbar.AdfcDiagramToolbarPlugin;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.common.bindings.adapter.BindingsAdapter;
import oracle.adfdt.controller.common.bindings.manager.BindingsManager;
import oracle.adfdt.controller.common.diagram.controller.DiagramControllerPlugin;
import oracle.adfdt.controller.common.diagram.editor.Diagram;
import oracle.adfdt.controller.common.diagram.editor.DiagramDescriptionPlugin;
import oracle.adfdt.controller.common.diagram.navigator.DiagramNodePlugin;
import oracle.adfdt.controller.common.diagram.navigator.SimpleDiagramNodePlugin;
import oracle.adfdt.controller.common.diagram.thumbnail.DefaultThumbnailExpansionPlugin;
import oracle.adfdt.controller.common.diagram.thumbnail.DefaultThumbnailPeekPlugin;
import oracle.adfdt.controller.common.diagram.thumbnail.ThumbnailExpansionPlugin;
import oracle.adfdt.controller.common.diagram.thumbnail.ThumbnailPeekPlugin;
import oracle.adfdt.controller.common.util.EditorNodeTally;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.palette2.PaletteItem;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * This class allows the user to edit an ADF Controller diagram.
 *
 * <p>The <code>AdfcDiagram</code> object finds or creates the diagram node when the diagram is opened and
 * registers the plugins and listeners that manage events and user interaction with the diagram surface.</p>
 *
 * <p>The graph system for the diagram, returned by <code>findOrCreateGraphSystemFromContext()</code>, is the
 * engine of the <code>AdfcDiagramNode</code>.</p>
 *
 * @see Diagram
 */
class AdfcDiagram extends Diagram {

    /**
     * Construct the ADF Controller Diagram editor
     */
    AdfcDiagram() {
        // Every adapter and filter is a shared singleton, so all Adfc diagram editors translate
        // between XML and diagram the same way.
        super(XmlUsage.LAYOUT_EDITOR);
        setDataFlavors(DATA_FLAVORS);
        setX2DAdapterFactory(AdfcX2DAdapterFactory.getInstance());
        setD2XAdapterFactory(AdfcD2XAdapterFactory.getInstance());
        setX2DEventFilter(AdfcX2DEventFilter.getInstance());
        setD2XEventFilter(AdfcD2XEventFilter.getInstance());
        setD2XRefreshFilter(AdfcD2XRefreshFilter.getInstance());
    }

    /**
     * Opens the diagram and registers its plugins. The first editor opened on the source node also
     * installs the listeners kept in the node's transient properties.
     */
    @Override
    public void open() {
        // The wait cursor appears only if opening takes longer than the given delay. The finally
        // block hides it even when the open is aborted.
        Ide.getWaitCursor().show(350);
        try {
            Context context = getContext();
            AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
            try {
                // retrieve diagram node
                mDiagramNode = AdfcDiagramNodeUtils.findOrCreateDiagramNode(context);
            }
            catch (Exception e) {
                // if we were unable to open the diagram (e.g. corrupt .adfc)
                // then gracefully stop the opening of the diagram
                throw new OpenAbortedException(e.getMessage());
            }

            // The diagram node must be found first, because super.open() ends up calling
            // findOrCreateGraphSystemFromContext(), which reads mDiagramNode's engine.
            super.open();
            
            IlvSDMEngine diagramEngine = SDMDiagramContextUtil.getSDMEngine(getDiagramContext()); 
            DiagramContext diagramContext = getDiagramContext();
            // add palette plugin
            diagramContext.addPlugin(PalettePlugin.class, new AdfcDiagramPalettePlugin(diagramContext));
            // add node plugin
            diagramContext.addPlugin(DiagramNodePlugin.class, new SimpleDiagramNodePlugin(mDiagramNode));
            // add description plugin
            XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            diagramContext.addPlugin(DiagramDescriptionPlugin.class, new AdfcDiagramDescriptionPlugin(xmlContext));
            // peek/expand plugins
            diagramContext.addPlugin(ThumbnailPeekPlugin.class, new DefaultThumbnailPeekPlugin(context, diagramContext));
            diagramContext.addPlugin(ThumbnailExpansionPlugin.class,
                                     new DefaultThumbnailExpansionPlugin(context, diagramContext));
            // controller plugins
            XmlController xmlController = XmlController.getXmlController(XmlUsage.LAYOUT_EDITOR);
            DiagramControllerPlugin controllerPlugin = new DiagramControllerPlugin(xmlController);
            diagramContext.addPlugin(ControllerPlugin.class, controllerPlugin);
            // add toolbar plugin to diagram
            AdfcDiagramToolbarPlugin toolbarPlugin = new AdfcDiagramToolbarPlugin(diagramContext);
            diagramContext.addPlugin(ToolbarPlugin.class, toolbarPlugin);
            // add main menu plugin to diagram
            AdfcDiagramMainMenuPlugin mainMenuPlugin = new AdfcDiagramMainMenuPlugin(context);
            diagramContext.addPlugin(DiagramMainMenuPlugin.class, mainMenuPlugin);
            
            // Listeners are installed only by the first editor open on this source node. They are
            // stored in the node's transient properties so that close() can remove them when the
            // last editor on the node closes, whichever editor that is.
            if (EditorNodeTally.markEditorOpen(sourceNode)) {
                Map sourceNodeTransientProperties = sourceNode.getTransientProperties();
                
                // The engine's model may be wrapped in filters. Listeners attach to the underlying
                // AdfcDiagramModel so they see every model change.
                AdfcDiagramModel diagramModel = AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramEngine.getModel());
                AdfcDiagramNodeBridge compositeNodeBridge = new AdfcDiagramNodeBridge(sourceNode);
                mDiagramNode.addNodeListener(compositeNodeBridge);
                
                // make sure that the realized state of ViewNodes gets updated whenever their corresponding JspSourceNode changes
                RealizedStateUpdater viewNodeRealizedStateUpdater =
                    new RealizedStateUpdater(this, diagramModel, ViewNode.class);
                sourceNodeTransientProperties.put(VIEW_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY, viewNodeRealizedStateUpdater);
                // Listens on the whole JspSourceNode type hierarchy, so subclasses of JSP nodes
                // also refresh ViewNode realized state.
                Node.addNodeListenerForTypeHierarchy(JspSourceNode.class, viewNodeRealizedStateUpdater);
                
                // make sure that the realized state of mobile view nodes gets updated
                // whenever their corresponding node changes, if a mobile node class is available
                AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
                // The NMC node class can be null when no mobile support is available. It is kept
                // in a field so close() can unregister the same class.
                mNmcNodeClass = nmcInteractions.getNmcNodeClass();
                if (mNmcNodeClass != null) {
                    Node.addNodeListenerForTypeHierarchy(mNmcNodeClass, viewNodeRealizedStateUpdater);
                }
                
                // make sure that the realized state of TaskFlowCallNodes gets updated whenever their corresponding configuration node (adfc) changes
                RealizedStateUpdater taskFlowCallNodeRealizedStateUpdater =
                    new RealizedStateUpdater(this, diagramModel, TaskFlowCallNode.class);
                sourceNodeTransientProperties.put(TASK_FLOW_CALL_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY,
                                                  taskFlowCallNodeRealizedStateUpdater);
                // Only exact AdfcConfigNode events are listened for, not subtypes. close() removes
                // it with the matching non-hierarchy call.
                Node.addNodeListenerForType(AdfcConfigNode.class, taskFlowCallNodeRealizedStateUpdater);

                Project project = context.getProject();
                // Bindings are monitored only inside a project, and close() unregisters them only
                // under the same condition.
                if (project != null) {
                    // monitor bindings changes
                    BindingsAdapter bindingsAdapter = new AdfcBindingsAdapter();
                    sourceNodeTransientProperties.put(BINDINGS_ADAPTER_INITIALIZED_OBJECT_KEY,
                                                      bindingsAdapter);
                    BindingsManager bindingsManager = BindingsManager.getInstance();
                    bindingsManager.registerBindingsAdapter(context, sourceNode, bindingsAdapter, xmlContext.getModel(),
                                                            diagramEngine, getCrossReference());
                }
                
                AdfcBreakpointPseudoClassRemover breakpointPseudoClassRemover =
                    new AdfcBreakpointPseudoClassRemover(diagramEngine);
                sourceNodeTransientProperties.put(BREAKPOINT_PSEUDO_CLASS_REMOVER_INITIALIZED_OBJECT_KEY,
                                                  breakpointPseudoClassRemover);
                diagramModel.addSDMModelListener(breakpointPseudoClassRemover);
            }
        } finally {
            Ide.getWaitCursor().hide();
        }
    }
    
    @Override
    public void close() {
        Context context = getContext();
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        // Listeners are removed only when the last editor on the node closes. Each key is removed
        // from the transient properties so a later first open starts from scratch.
        if (EditorNodeTally.markEditorClose(sourceNode)) {
            Map sourceNodeTransientProperties = sourceNode.getTransientProperties();
            IlvSDMEngine diagramEngine = SDMDiagramContextUtil.getSDMEngine(getDiagramContext());
            AdfcDiagramModel diagramModel = AdfcDiagramModelUtils.unwindFilteredDiagramModel(diagramEngine.getModel());
            Project project = context.getProject();
            if (project != null) {
                sourceNodeTransientProperties.remove(BINDINGS_ADAPTER_INITIALIZED_OBJECT_KEY);
                BindingsManager bindingsManager = BindingsManager.getInstance();
                bindingsManager.unregisterBindingsAdapter(project, sourceNode);
            }
            RealizedStateUpdater taskFlowCallRealizedStateUpdater = (RealizedStateUpdater)sourceNodeTransientProperties.remove(TASK_FLOW_CALL_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY);
            Node.removeNodeListenerForType(AdfcConfigNode.class, taskFlowCallRealizedStateUpdater);
            RealizedStateUpdater viewNodeRealizedStateUpdater = (RealizedStateUpdater)sourceNodeTransientProperties.remove(VIEW_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY);
            Node.removeNodeListenerForTypeHierarchy(JspSourceNode.class, viewNodeRealizedStateUpdater);
            // mNmcNodeClass is set only in the editor that registered the listeners. If a
            // different editor closes last, this field is null and the NMC listener is not removed
            // here.
            if (mNmcNodeClass != null) {
                Node.removeNodeListenerForTypeHierarchy(mNmcNodeClass, viewNodeRealizedStateUpdater);
                mNmcNodeClass = null;
            }
            AdfcBreakpointPseudoClassRemover breakpointPseudoClassRemover = (AdfcBreakpointPseudoClassRemover)sourceNodeTransientProperties.remove(BREAKPOINT_PSEUDO_CLASS_REMOVER_INITIALIZED_OBJECT_KEY);
            diagramModel.removeSDMModelListener(breakpointPseudoClassRemover);
        }
        
        super.close();
        // Cleared after super.close(), which may still need the diagram node while it tears down.
        mDiagramNode = null;
    }
    
    /**
     * Returns the graph system needed by the diagram editor, which is the engine of the diagram node.
     *
     * @param context the context that the system requires to create the graph system.
     * @return The graph system for the diagram.
     * @throws Exception exception to throw in case a problem arises in obtaining the graph system.
     */
    protected Object findOrCreateGraphSystemFromContext(Context context) throws Exception {
        // Valid only after open() has set mDiagramNode. Before that, or after close(), this throws
        // a NullPointerException.
        return mDiagramNode.getEngine();
    }

    protected Node getDiagramNode() {
        return mDiagramNode;
    }
    
    // Supported data flavors.
    private static final DataFlavor[] DATA_FLAVORS = { TransferableContext.contextFlavor, PaletteItem.PALETTE_ITEM_FLAVOR,
                                                       DataTransfer.getDbPanelDataFlavor() };
    /**
     * These keys name the shared listeners stored in the source node's transient properties.
     * open() and close() must use the same keys.
     */
    private static final String VIEW_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY = "ViewNodeRealizedStateUpdater";
    private static final String TASK_FLOW_CALL_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY = "TaskFlowCallNodeRealizedStateUpdater";
    private static final String BINDINGS_ADAPTER_INITIALIZED_OBJECT_KEY = "BindingsAdapter";
    private static final String BREAKPOINT_PSEUDO_CLASS_REMOVER_INITIALIZED_OBJECT_KEY = "BreakpointPseudoClassRemover";

    private AdfcDiagramNode mDiagramNode = null;
    private Class mNmcNodeClass = null;
    
}
