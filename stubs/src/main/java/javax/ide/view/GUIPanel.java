// Stands in for the extension API's panel wrapper: a component and the one to focus first.
package javax.ide.view;

import java.awt.Component;

public class GUIPanel
{
  private final Component mComponent;
  private final Component mFocusComponent;

  public GUIPanel(Component component)
  {
    this(component, component);
  }

  public GUIPanel(Component component, Component focusComponent)
  {
    mComponent = component;
    mFocusComponent = focusComponent;
  }

  public Component getGUI()
  {
    return mComponent;
  }

  public Component getFocusComponent()
  {
    return mFocusComponent;
  }
}
