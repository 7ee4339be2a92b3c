/*
 * Sets up the ADF controller debugging support when the IDE starts, but only if
 * AdfDebuggerSwitches reports the debugger as enabled; otherwise initialize does nothing. It
 * registers structure and data content providers and data decorators with their singleton
 * managers. It then attaches a breakpoint debugger extender built around the shared
 * AdfcBreakpointModel singleton and registers the activity breakpoint type. Editor, node,
 * breakpoint-action and debugger listeners are hooked last. The callback returned by
 * addDebuggerExtender is handed to the breakpoint model, so the extender must be added before the
 * model can receive it.
 */
package oracle.adfdt.controller.adfc.debug.addin;

import oracle.adfdt.controller.adfc.debug.breakpoint.ActivityBreakpointTemplate;
import oracle.adfdt.controller.adfc.debug.breakpoint.AdfcBreakpointDebuggerExtender;
import oracle.adfdt.controller.adfc.debug.breakpoint.AdfcBreakpointEditorListener;
import oracle.adfdt.controller.adfc.debug.breakpoint.AdfcBreakpointModel;
import oracle.adfdt.controller.adfc.debug.breakpoint.AdfcBreakpointNodeAndModelListener;
import oracle.adfdt.controller.adfc.debug.breakpoint.DisableBreakpointController;
import oracle.adfdt.controller.adfc.debug.breakpoint.EditBreakpointController;
import oracle.adfdt.controller.adfc.debug.breakpoint.EnableBreakpointController;
import oracle.adfdt.controller.adfc.debug.breakpoint.ToggleBreakpointController;
import oracle.adfdt.controller.adfc.debug.decorators.ActivityIdDataContentDecorator;
import oracle.adfdt.controller.adfc.debug.decorators.TaskFlowIdDataContentDecorator;
import oracle.adfdt.controller.adfc.debug.pageflowstack.PageFlowStackEntryDataContentProvider;
import oracle.adfdt.controller.adfc.debug.pageflowstack.PageFlowStackStructureContentProvider;
import oracle.adfdt.controller.adfc.debug.scope.AdfcCurrentScopesDataContentProvider;
import oracle.adfdt.controller.adfc.debug.scope.AdfcCurrentScopesStructureContentProvider;
import oracle.adfdt.controller.adfc.debug.util.UnboundedTaskFlowDocumentMap;
import oracle.adfdt.controller.adfc.debug.viewporthierarchy.ViewPortDataContentProvider;
import oracle.adfdt.controller.adfc.debug.viewporthierarchy.ViewPortHierarchyStructureContentProvider;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.ide.Addin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerExtenderCallback;

public class AdfcDebugAddin implements Addin {
    public void initialize() {
        // One switch gates the whole setup: when it is off, none of the providers, decorators,
        // listeners or controllers below are registered.
        if (AdfDebuggerSwitches.getInstance().isEnabled()) {
            StructureContentManager structureContentManager =
                StructureContentManager.getInstance();

            structureContentManager.registerContentProvider(new AdfcCurrentScopesStructureContentProvider());
            // Unlike its two siblings, the page flow stack provider comes from a getInstance
            // singleton rather than a new object, so any code reaching that singleton uses the
            // registered instance.
            structureContentManager.registerContentProvider(PageFlowStackStructureContentProvider.getInstance());
            structureContentManager.registerContentProvider(new ViewPortHierarchyStructureContentProvider());

            DataContentManager dataContentManager = DataContentManager.getInstance();

            dataContentManager.registerContentProvider(new AdfcCurrentScopesDataContentProvider());
            dataContentManager.registerContentProvider(new PageFlowStackEntryDataContentProvider());
            dataContentManager.registerContentProvider(new ViewPortDataContentProvider());

            dataContentManager.registerContentDecorator(new ActivityIdDataContentDecorator());
            dataContentManager.registerContentDecorator(new TaskFlowIdDataContentDecorator());
            
            Debugger debugger = Debugger.getDebugger();
            AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance();
            // The same breakpoint model singleton goes into the extender here and receives the
            // returned callback below, so the extender and the callback share one model.
            DebuggerExtenderCallback debuggerExtenderCallback = debugger.addDebuggerExtender(new AdfcBreakpointDebuggerExtender(breakpointModel));
            // Uses the callback returned just above to register the activity breakpoint type with
            // the debugger, keyed by the template's TYPE and KIND constants.
            debuggerExtenderCallback.registerCustomBreakpointType(ActivityBreakpointTemplate.TYPE, ActivityBreakpointTemplate.KIND, new ActivityBreakpointTemplate());

            // This must come after addDebuggerExtender, because the callback only exists once the
            // extender has been added.
            breakpointModel.setDebuggerExtenderCallback(debuggerExtenderCallback);
            EditorManager.getEditorManager().addEditorListener(new AdfcBreakpointEditorListener());
            // The listener is registered for the AdfcConfigNode class rather than for one node
            // instance, so it receives events for every node of that type.
            Node.addNodeListenerForType(AdfcConfigNode.class, new AdfcBreakpointNodeAndModelListener());

            // Each of the four shared breakpoint actions gets its own controller instance, so
            // toggle, enable, disable and edit are handled by separate objects.
            BreakpointActions.TOGGLE_BREAKPOINT.addController(new ToggleBreakpointController());
            BreakpointActions.ENABLE_BREAKPOINT.addController(new EnableBreakpointController());
            BreakpointActions.DISABLE_BREAKPOINT.addController(new DisableBreakpointController());
            BreakpointActions.EDIT_BREAKPOINT.addController(new EditBreakpointController());

            // The unbounded task flow document map singleton is also registered as a debugger
            // listener, so it receives debugger events from this point on.
            debugger.addDebuggerListener(UnboundedTaskFlowDocumentMap.getInstance());
        }
    }
}
