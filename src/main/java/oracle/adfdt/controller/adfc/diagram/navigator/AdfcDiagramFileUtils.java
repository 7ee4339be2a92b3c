package oracle.adfdt.controller.adfc.diagram.navigator;

import java.io.IOException;
import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.common.util.DiagramFileUtils;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * Utility methods used to access and manipulate the diagram file associated
 * with a pageflow source file.
 */
final class AdfcDiagramFileUtils extends DiagramFileUtils
{
  /**
   * Disabled constructor so that only the singleton instance can be used.
   */
  private AdfcDiagramFileUtils()
  {
    super();
  }

  /**
   * Returns the single instance of this class.
   * 
   * @return the single instance
   */
  public static AdfcDiagramFileUtils getInstance()
  {
    return sInstance;
  }


  /*
   * @see oracle.adfdt.controller.common.util.DiagramFileUtils#getDiagramFileExtension()
   */
  protected String getDiagramFileExtension()
  {
    return AdfcDiagramNode.DIAGRAM_FILE_EXTENSION;
  }

  /**
   * Overridden to derive the name of pageflow configuration files located
   * under the default source root relative to that root.
   */
  @Override
  protected String deriveRelativeSourceFileName(Context context, URL sourceURL) throws IOException
  {
    Project project = context.getProject();
    Node node = context.getNode();

    /*
     * For pageflow configuration nodes, use the AdfcSourceLocationUtils
     * instead of the default implementation when the source lies under its
     * default root.
     */
    if (project != null && node != null && node instanceof AdfcConfigNode)
    {
      AdfcSourceLocationUtils sourceLocationUtils =
        AdfcSourceLocationUtils.getNmcInstance();
      
      URL rootURL = sourceLocationUtils.getDefaultRoot(project);
      if (URLFileSystem.isBaseURLFor(rootURL, sourceURL))
      {
        return sourceLocationUtils.getRootRelativeSourceFileName(project, sourceURL);
      }
    }

    // Otherwise use the default logic
    return super.deriveRelativeSourceFileName(context, sourceURL);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Fields

  /** Reference to the singleton instance of this class. */
  private static AdfcDiagramFileUtils sInstance = new AdfcDiagramFileUtils();

}
