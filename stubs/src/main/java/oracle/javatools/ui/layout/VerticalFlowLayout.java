// Stands in for the host IDE's layout that stacks components top to bottom.
package oracle.javatools.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager
{
  private final int mHgap;
  private final int mVgap;
  private final boolean mFillWidth;
  private final boolean mFillHeight;

  // alignment 0 is the top; fillWidth stretches each component to the width, fillHeight gives the
  // last one the rest of the height.
  public VerticalFlowLayout(int alignment, int hgap, int vgap, boolean fillWidth, boolean fillHeight)
  {
    mHgap = hgap;
    mVgap = vgap;
    mFillWidth = fillWidth;
    mFillHeight = fillHeight;
  }

  public void addLayoutComponent(String name, Component component)
  {
  }

  public void removeLayoutComponent(Component component)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return size(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return size(parent, false);
  }

  private Dimension size(Container parent, boolean preferred)
  {
    int width = 0;
    int height = 0;
    int count = 0;
    for (Component c : parent.getComponents())
    {
      if (c.isVisible())
      {
        Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
        width = Math.max(width, d.width);
        height += d.height;
        count++;
      }
    }
    Insets in = parent.getInsets();
    return new Dimension(width + 2 * mHgap + in.left + in.right,
                         height + Math.max(0, count + 1) * mVgap + in.top + in.bottom);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int x = in.left + mHgap;
    int y = in.top + mVgap;
    int width = parent.getWidth() - in.left - in.right - 2 * mHgap;
    int bottom = parent.getHeight() - in.bottom - mVgap;
    Component[] components = parent.getComponents();
    for (int i = 0; i < components.length; i++)
    {
      Component c = components[i];
      if (!c.isVisible())
      {
        continue;
      }
      Dimension d = c.getPreferredSize();
      int h = mFillHeight && i == components.length - 1 ? Math.max(d.height, bottom - y) : d.height;
      c.setBounds(x, y, mFillWidth ? width : Math.min(d.width, width), h);
      y += h + mVgap;
    }
  }
}
