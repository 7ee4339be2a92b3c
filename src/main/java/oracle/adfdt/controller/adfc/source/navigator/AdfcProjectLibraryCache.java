/*
 * Wraps the library scan in a FutureTask, so it runs at most once and callers of get() share the
 * result.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.List;
import java.util.concurrent.FutureTask;

import oracle.ide.model.Project;

class AdfcProjectLibraryCache extends FutureTask<List<URL>>
{
  AdfcProjectLibraryCache(Project project)
  {
    super(new AdfcProjectLibraryCallable(project));
  }
}
