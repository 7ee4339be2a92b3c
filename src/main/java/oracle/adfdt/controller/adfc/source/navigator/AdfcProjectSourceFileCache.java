/*
 * A FutureTask that computes one project's ADFc source file URLs once, by running
 * AdfcProjectSourceFileCallable on its first run.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.List;
import java.util.concurrent.FutureTask;

import oracle.ide.model.Project;

class AdfcProjectSourceFileCache extends FutureTask<List<URL>>
{
  AdfcProjectSourceFileCache(Project project)
  {
    super(new AdfcProjectSourceFileCallable(project));
  }

  /**
   * The flag chooses whether private library resources are included.
   */
  AdfcProjectSourceFileCache(Project project, boolean includeLibraryPrivate)
  {
    super(new AdfcProjectSourceFileCallable(project, includeLibraryPrivate));
  }
}
