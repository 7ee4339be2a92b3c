// Stands in for the host IDE's panel of a header over a hosted component.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

// Collapsing the header hides the component.
public class HeaderPanel<T extends Component> extends JPanel
{
  private final Header mHeader = new Header();
  private T mHostedComponent;

  public HeaderPanel()
  {
    super(new BorderLayout());
    setOpaque(false);
    add(mHeader, BorderLayout.NORTH);
    mHeader.addHeaderListener(new HeaderListener()
    {
      public void headerExpanded(HeaderEvent event)
      {
        if (mHostedComponent != null)
          mHostedComponent.setVisible(true);
      }

      public void headerCollapsed(HeaderEvent event)
      {
        if (mHostedComponent != null)
          mHostedComponent.setVisible(false);
      }
    });
  }

  public Header getHeader()
  {
    return mHeader;
  }

  public void setHostedComponent(T component)
  {
    if (mHostedComponent != null)
    {
      remove(mHostedComponent);
    }
    mHostedComponent = component;
    if (component != null)
    {
      add(component, BorderLayout.CENTER);
    }
  }
}
