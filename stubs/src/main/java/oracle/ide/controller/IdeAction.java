// Stands in for the host IDE's action: found by id in a registry (filled from the manifest by the
// stand-in start, or created on first use), with its controllers; local copies carry their own
// values and controllers, and fall back to the shared ones.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;

import oracle.ide.Context;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction
{
  private static final Map<String, IdeAction> ACTIONS = new ConcurrentHashMap<>();

  private final String mId;
  private final List<Controller> mControllers;
  private final boolean mLocal;
  private final View mView;
  private final IdeAction mShared;

  private IdeAction(String id, List<Controller> controllers, boolean local, View view, IdeAction shared)
  {
    mId = id;
    mControllers = controllers;
    mLocal = local;
    mView = view;
    mShared = shared;
  }

  /** The action with the id, created (named by its id) on first use. */
  public static IdeAction find(String id)
  {
    return ACTIONS.computeIfAbsent(id, key ->
    {
      IdeAction action = new IdeAction(key, new CopyOnWriteArrayList<>(), false, null, null);
      action.setName(key);
      return action;
    });
  }

  public String getId()
  {
    return mId;
  }

  public String getName()
  {
    return (String) getValue(NAME);
  }

  public void setName(String name)
  {
    putValue(NAME, name);
  }

  public void addController(Controller controller)
  {
    if (!mControllers.contains(controller))
    {
      mControllers.add(controller);
    }
  }

  /** A copy for one view: same id and name, its own values and controllers before the shared ones. */
  public IdeAction newLocalAction(View view)
  {
    IdeAction local = new IdeAction(mId, new CopyOnWriteArrayList<>(), true, view, this);
    local.setName(getName());
    local.putValue(SMALL_ICON, getValue(SMALL_ICON));
    local.setEnabled(isEnabled());
    return local;
  }

  public boolean isLocalAction()
  {
    return mLocal;
  }

  /** Asks the controllers in turn to update the action until one handles it. */
  public boolean updateAction(Context context)
  {
    for (Controller controller : controllers())
    {
      if (controller.update(this, context))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Performs the action on the context: updates it, then, if it is enabled, asks the controllers
   * in turn to handle it until one does. False if disabled or unhandled.
   */
  public boolean performAction(Context context)
  {
    updateAction(context);
    if (!isEnabled())
    {
      return false;
    }
    for (Controller controller : controllers())
    {
      if (controller.handleEvent(this, context))
      {
        return true;
      }
    }
    return false;
  }

  private List<Controller> controllers()
  {
    List<Controller> controllers = new ArrayList<>(mControllers);
    if (mShared != null)
    {
      controllers.addAll(mShared.mControllers);
    }
    return controllers;
  }

  /** Performs the action on the context of the context menu that is up, else on the view's or the IDE's. */
  public void actionPerformed(ActionEvent event)
  {
    Context menu = ContextMenu.getShownContext();
    performAction(menu != null ? menu : mView != null ? Context.newIdeContext(mView) : Context.newIdeContext());
  }

  @Override
  public String toString()
  {
    return mId;
  }
}
