// Stands in for the host IDE's preferred-layout listener.
package oracle.ide.layout;

public interface PreferredLayoutListener
{
  void onPreferredLayoutActivate(PreferredLayoutEvent event);

  void onInitializeLayout(PreferredLayoutEvent event);
}
