// Stands in for the host IDE's build copy listener: told about each source file the build copies.
package oracle.ide.compiler;

import java.net.URL;

import oracle.ide.model.Project;

public interface CopyListener
{
  void initialize(Project project);

  /** True if the listener copied the file itself. */
  boolean handleCopy(URL sourceUrl, URL[] outputUrls);

  void terminate();
}
