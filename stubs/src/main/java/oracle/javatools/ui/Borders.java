// Stands in for the host IDE's error border helpers.
package oracle.javatools.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

// An error border replaces the component's border until it is restored.
public final class Borders
{
  private static final String SAVED = Borders.class.getName() + ".saved";
  private static final String NONE = "none";

  private Borders()
  {
  }

  public static void attachErrorBorder(JComponent component)
  {
    if (component.getClientProperty(SAVED) == null)
    {
      Border border = component.getBorder();
      component.putClientProperty(SAVED, border != null ? border : NONE);
    }
    component.setBorder(BorderFactory.createLineBorder(Color.RED));
  }

  public static void restoreBorder(JComponent component)
  {
    Object saved = component.getClientProperty(SAVED);
    if (saved != null)
    {
      component.putClientProperty(SAVED, null);
      component.setBorder(saved instanceof Border ? (Border) saved : null);
    }
  }
}
