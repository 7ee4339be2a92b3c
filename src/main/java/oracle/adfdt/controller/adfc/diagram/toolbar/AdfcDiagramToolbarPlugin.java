/*
 * Adds task flow diagram buttons to the editor toolbar and keeps their actions current.
 * addToToolbarLeft creates two toggle actions and a refresh action, records them in mLocalActions
 * and registers a listener on the editor's XmlGui model. addToToolbarRight may append a lifecycle
 * breakpoints action. update and relevant model events refresh every recorded action, and detach
 * removes the listener and empties the list.
 */
package oracle.adfdt.controller.adfc.diagram.toolbar;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.adfc.diagram.controller.AdfLifecycleBreakpointsController;
import oracle.adfdt.controller.adfc.diagram.controller.AdfcDiagramActions;
import oracle.adfdt.controller.adfc.diagram.controller.ToggleDefaultActivityController;
import oracle.adfdt.controller.adfc.diagram.controller.ToggleExceptionHandlerController;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.toolbar.DiagramToolbarPlugin;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdtinternal.lifecycle.controller.AdfLifecycleActions;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public class AdfcDiagramToolbarPlugin extends DiagramToolbarPlugin
{

  public AdfcDiagramToolbarPlugin(DiagramContext context)
  {
    super(context);
  }

  @Override
  protected void addToToolbarLeft(Toolbar toolbar, View view)
  {
    super.addToToolbarLeft(toolbar, view);

    // Must be set before the listener below is registered, because the listener reads the context
    // from this view.
    mView = view;
    toolbar.addSeparator();

    IdeAction toggleDefaultActivityAction = 
      AdfcDiagramActions.ACTION_TOGGLE_DEFAULT_ACTIVITY.newLocalAction(view);
    ToggleToolButton toggleDefaultActivityButton = toolbar.addToggleButton(toggleDefaultActivityAction);
    toggleDefaultActivityAction.addController(new ToggleDefaultActivityController(toggleDefaultActivityButton));
    
    IdeAction toggleExceptionHandlerAction = 
      AdfcDiagramActions.ACTION_TOGGLE_EXCEPTION_HANDLER.newLocalAction(view);
    ToggleToolButton toggleExceptionHandlerButton = toolbar.addToggleButton(toggleExceptionHandlerAction);
    toggleExceptionHandlerAction.addController(new ToggleExceptionHandlerController(toggleExceptionHandlerButton));
    toolbar.addSeparator();

    IdeAction refreshAction = AdfcSourceActions.ACTION_REFRESH_DIAGRAM.newLocalAction(view);
    toolbar.add(refreshAction);
    // Clearing first keeps a repeated call from retaining duplicate or stale actions from an
    // earlier toolbar.
    mLocalActions.clear();
    mLocalActions.add(refreshAction);
    mLocalActions.add(toggleDefaultActivityAction);
    mLocalActions.add(toggleExceptionHandlerAction);

    // Listen to the XmlGui model
    mXmlGui = ((DiagramEditor)(Object)view).getCurrentXmlGui();
    mXmlModelListener = new MyXmlModelListener();
    mXmlGui.addModelListener(mXmlModelListener);      
  }

  @Override
  protected void addToToolbarRight(Toolbar toolbar, View view)
  {
    // When no single task flow is found, isNMC stays false, and the button then depends only on
    // the debugger switch.
    boolean isNMC = false;
    XmlGui xmlGui = ((DiagramEditor)(Object)view).getCurrentXmlGui();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlGui.getView());
    if (null != taskFlow)
    {
      isNMC = taskFlow.isNmcTaskFlow();
    }
    ToolButton lifecycleBreakpointsButton = null;
    IdeAction lifecycleBreakpointsAction = null;
    // Only add the breakpoints button when ADF debugging is enabled
    final boolean lifecycleDebuggingEnabled =
      AdfDebuggerSwitches.getInstance().isEnabled();
    // An NMC task flow never gets the breakpoints button; unless both conditions hold, nothing is
    // added before the call to the superclass.
    if (!isNMC && lifecycleDebuggingEnabled)
    {
      lifecycleBreakpointsAction = 
      AdfLifecycleActions.ACTION_ADF_LIFECYCLE_BREAKPOINTS.newLocalAction(view);
      lifecycleBreakpointsButton = toolbar.add(lifecycleBreakpointsAction);
      lifecycleBreakpointsAction.addController(new AdfLifecycleBreakpointsController(lifecycleBreakpointsButton));
      
      if (lifecycleDebuggingEnabled)
      {
        mLocalActions.add(lifecycleBreakpointsAction);
      }
      toolbar.addSeparator();
    }
    super.addToToolbarRight(toolbar, view);
  }

  @Override
  public void detach(PluginManager pluginManager, Class<? extends Plugin> plugin)
  {
    // Both checks cover a detach without a prior addToToolbarLeft, or a second detach, since the
    // fields are nulled after removal.
    if (null != mXmlGui && null != mXmlModelListener)
    {
      mXmlGui.removeModelListener(mXmlModelListener);
      mXmlGui = null;
      mXmlModelListener = null;
    }
    // Emptying the list stops later update calls from refreshing actions of a detached toolbar.
    mLocalActions.clear();
    super.detach(pluginManager, plugin);
  }

  /**
   * Update local actions based on the context.
   * @param context The context
   */
  @Override
  public void update(Context context)
  {
    super.update(context);
    // After the superclass update, each recorded action is refreshed with the same context.
    updateLocalActions(context);
  }

  /**
   * Update local actions based on the context.
   * @param context The context
   */
  private void updateLocalActions(Context context)
  {
    // We need to update local actions as well
    for (IdeAction localAction : mLocalActions)
    {
      localAction.updateAction(context);
    }
  }/* updateLocalActions() */

  /**
   * This class listens to XmlGui model changes, and 
   * updates actions in response. 
   */
  private class MyXmlModelListener extends XmlModelAdapter
  {
    public void modelChanged(XmlModelEvent event)
    {
      // Only selection changes and DOM document, structure or tree changes cause a refresh. The
      // context comes from the view saved in addToToolbarLeft, not from the event.
      if (event.isSelectionChanged() || 
          event.isDomDocumentChanged() ||
          event.isDomStructureChanged() ||
          event.isDomTreeChanged())      
      {
        updateLocalActions(mView.getContext());
      }
    }
  } /* class MyXmlModelListener */

  /**
   * Actions created for this toolbar, refreshed in insertion order on update and on relevant model
   * changes.
   */
  private List<IdeAction> mLocalActions = new LinkedList<IdeAction>();
  // Listen to the XmlGui
  private XmlModelListener mXmlModelListener = null;
  private XmlGui mXmlGui = null;
  private View mView = null;
}
