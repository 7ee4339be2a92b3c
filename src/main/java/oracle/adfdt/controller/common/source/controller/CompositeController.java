package oracle.adfdt.controller.common.source.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * One command served by several controllers on nodes of one class: the action is enabled when
 * any of them enables it, and an event goes to every controller that is enabled for it.
 */
public class CompositeController implements Controller
{
  public CompositeController(String commandName, Class nodeClass)
  {
    mCommandName = commandName;
    mNodeClass = nodeClass;
  }

  public void addController(Controller controller)
  {
    mControllers.add(controller);
  }

  public boolean update(IdeAction ideAction, Context context)
  {
    // For other node classes the action's enabled state is left untouched.
    if (!mNodeClass.isInstance(context.getNode()))
    {
      return false;
    }
    boolean enabled = false;
    for (Controller controller : mControllers)
    {
      // The non-short-circuit |= calls every controller's update, even after one has already
      // enabled the action.
      enabled |= controller.update(ideAction, context);
    }
    // Set once from the combined result, overriding whatever the individual controllers set.
    ideAction.setEnabled(enabled);
    return enabled;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    if (!mNodeClass.isInstance(context.getNode()))
    {
      return false;
    }
    boolean handled = false;
    for (Controller controller : mControllers)
    {
      // The event goes to every enabled controller, not just the first.
      if (controller.update(ideAction, context))
      {
        handled |= controller.handleEvent(ideAction, context);
      }
    }
    return handled;
  }

  public String toString()
  {
    return mCommandName;
  }

  private final String mCommandName;
  private final Class mNodeClass;
  private final List<Controller> mControllers = new ArrayList<Controller>();
}
