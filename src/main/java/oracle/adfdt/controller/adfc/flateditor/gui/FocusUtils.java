package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

/**
 * Utility methods related to focus handling.
 */
final class FocusUtils 
{
  /**
   * Static helpers only; not to be instantiated.
   */
  private FocusUtils() 
  {
  }
  
  /**
   * Adds to <b>component</b> and to all its descendants a
   * <i>FocusListener</i> that ensures that as their on-screen
   * representations are focused on, their parents will always
   * scroll them so that they appear on the screen.
   * @param component the component node
   */
  static void addFocusListenerToComponentAndChildren(Component component)
  {
    // Non-focusable components get no listener, but their children are still visited.
    if (component.isFocusable())
    {
      // Only add a single instance of the listener.
      boolean found = false;

      // The listener is shared, so checking for it keeps repeated calls on the same tree from
      // adding duplicates.
      FocusListener focusListeners[] = component.getFocusListeners();

      if (focusListeners != null && focusListeners.length > 0)
      {
        for (FocusListener listener : focusListeners)
        {
          if (listener == mListener)
          {
            found = true;
            break;
          }
        }
      }

      if (!found)
        component.addFocusListener(mListener);
    }

    // Walks the whole subtree recursively; only children present at call time are covered, so
    // components added later need another call.
    if (component instanceof Container)
    {
      Container container = (Container)component;
      Component[] children  = container.getComponents();

      for (Component child : children)
      {
        addFocusListenerToComponentAndChildren(child);
      }
    }
  }
  
  /**
   * One shared stateless instance for all components, which is what lets the identity check above
   * detect it.
   */
  private static final FocusListener mListener = 
    new FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
          Component focusedCompent = e.getComponent();
          Component container = focusedCompent.getParent();
          // Asks the direct parent to scroll the component's bounds, given in the parent's
          // coordinates, into view; a parent that is not a JComponent is left alone.
          if ((container instanceof JComponent))
          {
            ((JComponent)container).scrollRectToVisible(focusedCompent.getBounds());
          }
        }
      };
}
