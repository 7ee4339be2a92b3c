package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import javax.swing.JFileChooser;

import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserInit;

/**
 * Initializes an IDE standard URLChooser for selecting ADFC source files
 * of a project.
 */
public class AdfcSourceUrlChooserInit
  implements URLChooserInit
{
  public AdfcSourceUrlChooserInit(Project project)
  {
    mProject = project;
  }

  public void initURLChooser(URLChooser urlChooser)
  {
    urlChooser.clearChooseableURLFilters();
    // Clearing the chooseable filters first leaves this ADFC filter as the only one on offer.
    urlChooser.setURLFilter(AdfcSourceUrlFilter.getInstance());
    urlChooser.setSelectionMode(JFileChooser.FILES_ONLY);
    urlChooser.setSelectionScope(0);

    // Roots come from the project when the chooser is set up, so files added under new roots
    // afterwards only show once a new chooser is made.
    URL[] roots = AdfcSourceUrlUtils.computeRoots(mProject);
    urlChooser.setRoots(roots);

    // The Shortcuts section is distracting; take it out
    urlChooser.removeShortcutButtons();
  }

  private Project mProject;
}
