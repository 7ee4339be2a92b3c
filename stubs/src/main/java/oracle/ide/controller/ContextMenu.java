// Stands in for the host IDE's context menu: shown on a context, it calls its listeners with
// itself, and they add the items; while it is up, its items are performed on that context.
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;

public class ContextMenu
{
  private static volatile ContextMenu sShown;

  private final List<ContextMenuListener> mListeners = new CopyOnWriteArrayList<>();
  private final List<JMenuItem> mItems = new ArrayList<>();
  private final List<Float> mSections = new ArrayList<>();
  private Context mContext;

  public void addContextMenuListener(ContextMenuListener listener)
  {
    mListeners.add(listener);
  }

  public void removeContextMenuListener(ContextMenuListener listener)
  {
    mListeners.remove(listener);
  }

  /**
   * Builds the menu for the context: each listener's menuWillShow adds its items, then each item's
   * action is updated on the context (enabled or greyed out).
   */
  public List<JMenuItem> show(Context context)
  {
    mContext = context;
    sShown = this;
    mItems.clear();
    mSections.clear();
    for (ContextMenuListener listener : mListeners)
    {
      listener.menuWillShow(this);
    }
    for (JMenuItem item : mItems)
    {
      update(item, context);
    }
    return getItems();
  }

  private static void update(JMenuItem item, Context context)
  {
    if (item instanceof JMenu)
    {
      for (Component child : ((JMenu) item).getMenuComponents())
      {
        update((JMenuItem) child, context);
      }
    }
    else if (item.getAction() instanceof IdeAction)
    {
      ((IdeAction) item.getAction()).updateAction(context);
    }
  }

  public void hide()
  {
    for (ContextMenuListener listener : mListeners)
    {
      listener.menuWillHide(this);
    }
    sShown = null;
  }

  /** The context of the menu that is up, or null when none is. */
  static Context getShownContext()
  {
    ContextMenu shown = sShown;
    return shown == null ? null : shown.mContext;
  }

  /** The items in section order. */
  public List<JMenuItem> getItems()
  {
    List<Integer> order = new ArrayList<>();
    for (int i = 0; i < mItems.size(); i++)
    {
      order.add(i);
    }
    order.sort(Comparator.comparing(mSections::get));
    List<JMenuItem> items = new ArrayList<>();
    for (int i : order)
    {
      items.add(mItems.get(i));
    }
    return items;
  }

  public Context getContext()
  {
    return mContext;
  }

  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  public JMenuItem createMenuItem(IdeAction action, float section)
  {
    return createMenuItem(action);
  }

  public void add(JMenuItem item)
  {
    add(item, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
  }

  public void add(JMenuItem item, float section)
  {
    mItems.add(item);
    mSections.add(section);
  }
}
