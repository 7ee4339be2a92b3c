// Stands in for the host IDE's section header: text, icon, level, action controls, expand state.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Header extends JPanel
{
  public enum Level
  {
    PAGE, SUB
  }

  private final JLabel mLabel = new JLabel();
  private final JPanel mControls = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
  private boolean mExpandable = true;
  private boolean mExpanded = true;

  public Header()
  {
    super(new BorderLayout());
    mControls.setOpaque(false);
    add(mLabel, BorderLayout.CENTER);
    add(mControls, BorderLayout.EAST);
    mLabel.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        setExpanded(!mExpanded);
      }
    });
  }

  public void setText(String text)
  {
    mLabel.setText(text);
  }

  public void setIcon(Icon icon)
  {
    mLabel.setIcon(icon);
  }

  public void setLevel(Level level)
  {
    mLabel.setFont(mLabel.getFont().deriveFont(level == Level.PAGE ? Font.BOLD : Font.PLAIN));
  }

  public void addActionControl(Component control)
  {
    mControls.add(control);
  }

  public void addActionControl(Action action)
  {
    addActionControl(new JButton(action));
  }

  public void setExpandable(boolean expandable)
  {
    mExpandable = expandable;
  }

  public boolean isExpanded()
  {
    return mExpanded;
  }

  // A click on the title toggles the expansion.
  private void setExpanded(boolean expanded)
  {
    if (expanded == mExpanded || (!expanded && !mExpandable))
    {
      return;
    }
    mExpanded = expanded;
    HeaderEvent event = new HeaderEvent(this);
    for (HeaderListener listener : listenerList.getListeners(HeaderListener.class))
    {
      if (expanded)
        listener.headerExpanded(event);
      else
        listener.headerCollapsed(event);
    }
  }

  public void addHeaderListener(HeaderListener listener)
  {
    listenerList.add(HeaderListener.class, listener);
  }
}
