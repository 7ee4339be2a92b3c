package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.List;
import java.util.concurrent.FutureTask;

import oracle.ide.model.Project;

/**
 * This is a {@code FutureTask<List<URL>>} for the computation of the list of ADFc bootstrap
 * sources.  Its primary function is ensuring that the list is only computed once.
 * 
 */
class AdfcBootstrapSourceFileCache
  extends FutureTask<List<URL>>
{
  /**
   * Constructs an {@code AdfcBootstrapSourceFileCache}.
   * 
   * @param project
   *          The {@code Project} in which the bootstrap list will be computed.
   */
  AdfcBootstrapSourceFileCache(Project project)
  {
    // Wrapping the callable in a FutureTask means run() computes the list once and every get()
    // returns that same result.
    super(new AdfcBootstrapSourceFileCallable(project));
  }
}
