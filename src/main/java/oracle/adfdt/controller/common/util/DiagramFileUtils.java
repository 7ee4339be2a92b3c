package oracle.adfdt.controller.common.util;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Locates the diagram file kept for a source file: under the project's "model" folder, at the
 * source file's relative name with the diagram extension in place of its own, e.g.
 * "model/WEB-INF/adfc-config.adfc_diagram".
 */
public abstract class DiagramFileUtils
{
  protected DiagramFileUtils()
  {
  }

  /**
   * Give the extension without a dot, e.g. "adfc_diagram"; the dot is added when the name is
   * built.
   */
  protected abstract String getDiagramFileExtension();

  /**
   * The diagram URL of the context's node, or null when it has none.
   */
  public URL deriveDiagramURL(Context context)
  {
    Node node = context.getNode();
    return (node != null) ? deriveDiagramURL(context, node.getURL()) : null;
  }

  /**
   * The diagram URL for the given source URL, or null when the source lies outside the project.
   */
  public URL deriveDiagramURL(Context context, URL sourceURL)
  {
    Project project = context.getProject();
    // A missing project or source URL gives null rather than throwing.
    if (project == null || sourceURL == null)
    {
      return null;
    }
    try
    {
      String relativeName = deriveRelativeSourceFileName(context, sourceURL);
      // Leading slashes are stripped so the name resolves below the model folder, e.g.
      // "/WEB-INF/a.xml" becomes "WEB-INF/a.xml".
      while (relativeName.startsWith("/"))
      {
        relativeName = relativeName.substring(1);
      }
      int dot = relativeName.lastIndexOf('.');
      // Only a dot in the last path segment counts as an extension. "x.d/file" keeps "file" whole,
      // and "a.xml" becomes "a".
      if (dot > relativeName.lastIndexOf('/'))
      {
        relativeName = relativeName.substring(0, dot);
      }
      URL modelDirectory = URLFactory.newDirURL(getProjectDirectory(project), DIAGRAM_DIRECTORY);
      return URLFactory.newURL(modelDirectory, relativeName + "." + getDiagramFileExtension());
    }
    catch (IOException e)
    {
      // Any IOException, including one for a source outside the project folder, gives null.
      return null;
    }
  }

  /**
   * By default the name relative to the project's folder; a source outside that folder throws.
   */
  protected String deriveRelativeSourceFileName(Context context, URL sourceURL)
    throws IOException
  {
    // Subclasses may override this to measure from another root. An IOException thrown there gives
    // a null diagram URL.
    URL projectDirectory = getProjectDirectory(context.getProject());
    if (!URLFileSystem.isBaseURLFor(projectDirectory, sourceURL))
    {
      throw new IOException(sourceURL.toString());
    }
    return URLFileSystem.toRelativeSpec(sourceURL, projectDirectory);
  }

  private static URL getProjectDirectory(Project project)
  {
    return URLFileSystem.getParent(project.getURL());
  }

  private static final String DIAGRAM_DIRECTORY = "model";
}
