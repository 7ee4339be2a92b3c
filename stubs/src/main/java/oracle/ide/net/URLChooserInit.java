// Stands in for the host IDE's hook that prepares a file chooser.
package oracle.ide.net;

public interface URLChooserInit
{
  void initURLChooser(URLChooser chooser);
}
