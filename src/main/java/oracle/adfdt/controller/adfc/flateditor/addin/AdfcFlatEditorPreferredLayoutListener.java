/*
 * Sets the flat editor's layout to show the inspector when that layout is initialized; activating
 * the layout changes nothing.
 */
package oracle.adfdt.controller.adfc.flateditor.addin;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

/**
 * This class sets preferred layout for AdfcFlatEditor.
 */
class AdfcFlatEditorPreferredLayoutListener implements PreferredLayoutListener
{
  static final String LAYOUT_NAME = "AdfcFlatEditorLayout";

  public void onPreferredLayoutActivate(PreferredLayoutEvent event)
  {
  }

  public void onInitializeLayout(PreferredLayoutEvent event)
  {
    Layout layout = event.getLayout();
    // The value stored is the string form of TRUE, not a Boolean object.
    layout.setProperty("Layout.ShowInspector", Boolean.TRUE.toString());
  }
}
