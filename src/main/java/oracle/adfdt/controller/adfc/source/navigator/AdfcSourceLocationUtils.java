package oracle.adfdt.controller.adfc.source.navigator;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.adf.share.common.util.ADFJarUtil;
import oracle.adfdt.controller.adfc.source.addin.AdfcTechnologyUtils;
import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.UtilArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Utility class for the context-sensitive location utilities required to integrate ADFc source
 * editing functionality in projects that may use NMC.
 *
 */
public abstract class AdfcSourceLocationUtils
{
  public abstract URL getDefaultRoot(Project project);

  public abstract URL getDefaultTaskFlowLocation(Project project);

  public abstract URL getDefaultPageLocation(Project project);

  /**
   * Implementations return a name starting with a slash, for example "/WEB-INF/flow.xml" for a
   * file in WEB-INF under the root.
   */
  public abstract String getRootRelativeSourceFileName(Project project, URL sourceUrl)
    throws IOException;

  public URL getURLForRootRelativeSourceFileName(Project project, String sourcePath) 
  {
    return URLFactory.newURL( getDefaultRoot(project), sourcePath );
  }

  public static AdfcSourceLocationUtils getAdfcInstance()
  {
    return ADFC_LOCATION_UTILS;
  }

  public static AdfcSourceLocationUtils getNmcInstance()
  {
    return NMC_LOCATION_UTILS;
  }

  /**
   * Returns the instance to use if not in a context known to be either NMC or ADFc.
   * 
   * @param project The project.
   * @return The AdfcSourceLocationUtils instance.
   */
  public static AdfcSourceLocationUtils getInstance( Project project )
  {
    // Having the ADFc technology wins over NMC, so a project with both gets the ADFc instance.
    AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
    // Treat the project as NMC only when NMC is available and the project lacks the ADFc
    // technology.
    if ( nmcInteractions.isNmcAvailable() && !AdfcTechnologyUtils.hasTechnology( project ) )
    {
      return NMC_LOCATION_UTILS;
    }
    else
    {
      return ADFC_LOCATION_UTILS;
    }
  }

  /**
   * Returns the appropriate instance to use when opening or saving a source file.
   * 
   * @param xmlModel The model for the source file.
   * @return The AdfcSourceLocationUtils instance.
   */
  public static AdfcSourceLocationUtils getInstance( AbstractModel xmlModel )
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow( xmlModel );
    return getInstance( taskFlow );
  }

  /**
   * Returns the appropriate instance to use for a given task flow.
   * 
   * @param taskFlow The task flow, or null.
   * @return The AdfcSourceLocationUtils instance.
   */
  public static AdfcSourceLocationUtils getInstance( TaskFlow taskFlow )
  {
    // A null task flow gives the ADFc instance.
    if ( ( taskFlow != null ) && taskFlow.isNmcTaskFlow() )
    {
      return NMC_LOCATION_UTILS;
    }
    return ADFC_LOCATION_UTILS;
  }

  private static class AdfcLocationUtils extends AdfcSourceLocationUtils
  {
    @Override
    public URL getDefaultRoot( Project project )
    {
      return J2eeSettings.getInstance( project ).getHtmlRootDirectory();
    }

    @Override
    public URL getDefaultTaskFlowLocation( Project project )
    {
      // With an HTML root of /proj/public_html/ this gives /proj/public_html/WEB-INF/.
      return URLFactory.newDirURL( getDefaultRoot( project ), "WEB-INF" );
    }

    @Override
    public URL getDefaultPageLocation( Project project )
    {
      return getDefaultRoot( project );
    }

    @Override
    public String getRootRelativeSourceFileName( Project project, URL sourceUrl )
      throws IOException
    {
      if ( ADFJarUtil.isJarProtocol( sourceUrl ) )
      {
        // Get just the portion beyond the bang.
        String sourceFile = sourceUrl.toString();
        // For a URL such as jar:file:/lib/x.jar!/META-INF/flow.xml this returns
        // "/META-INF/flow.xml", the part after the first '!'.
        int exclamationPoint = sourceFile.indexOf( '!' );
        // The second test can never be true, since indexOf returns less than the length; only a
        // missing '!' throws.
        if ( ( exclamationPoint < 0 ) || ( exclamationPoint >= sourceFile.length() ) )
        {
          throw new MalformedURLException( sourceFile );
        }
        return sourceFile.substring( exclamationPoint + 1 );
      }
      URL htmlRootDirectoryUrl = getDefaultRoot( project );
      // Compute the portion of the source file's path relative to the HTML root.
      String htmlRootRelativeSourceFileName = null;
      // A file outside the root leaves the name null and leads to the IOException below rather
      // than a null return.
      if ( URLFileSystem.isBaseURLFor( htmlRootDirectoryUrl, sourceUrl ) )
      {
        htmlRootRelativeSourceFileName = URLFileSystem.toRelativeSpec( sourceUrl,
                                                                       htmlRootDirectoryUrl );
      }
      // If the source file isn't a descendant of the HTML root, this value will be null.
      if ( htmlRootRelativeSourceFileName == null )
      {
        String message = FastMessageFormat.formatMessage(
          EXCEPTION_MESSAGE_SOURCE_FILE_NOT_RELATIVE_TO_HTML_ROOT, sourceUrl.toString(),
          htmlRootDirectoryUrl.toString(), project.toString() );
        throw new IOException( message );
      }
      StringBuilder withLeadingSlash = new StringBuilder();
      withLeadingSlash.append( LEADING_SLASH );
      withLeadingSlash.append( htmlRootRelativeSourceFileName );
      return withLeadingSlash.toString();
    }
  }

  private static class NmcLocationUtils extends AdfcSourceLocationUtils
  {
    @Override
    public URL getDefaultRoot( Project project )
    {
      AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
      ContentSet nmContentSet = ContentSet.getInstance( project, 
                         nmcInteractions.getContentSetKey() );
      URLPath path = nmContentSet.getAllRootDirs();
      URL url = path.getFirstEntry();
      // Fall back to the ADFc default root if the content set has no root directory.
      if ( url == null )
      {
        // So NMC lookups resolve against the HTML root when the content set has no directories.
        url = ADFC_LOCATION_UTILS.getDefaultRoot( project );
      }
      return url;
    }

    @Override
    public URL getDefaultTaskFlowLocation( Project project )
    {
      return getDefaultRoot( project );
    }

    @Override
    public URL getDefaultPageLocation( Project project )
    {
      return getDefaultRoot(project);
    }

    @Override
    public String getRootRelativeSourceFileName( Project project, URL sourceUrl ) {
      String relativePath = null;
      URL baseUrl = getDefaultRoot( project );
      if ( URLFileSystem.isBaseURLFor( baseUrl, sourceUrl ) )
      {
        relativePath = URLFileSystem.toRelativeSpec( sourceUrl, baseUrl );
      }
      else
      {
        // Unlike the ADFc form this never throws: a URL outside the root is kept whole behind a
        // slash, such as "/file:/other/a.xml".
        relativePath = sourceUrl.toString();
      }
      StringBuilder withLeadingSlash = new StringBuilder();
      withLeadingSlash.append( LEADING_SLASH );
      withLeadingSlash.append( relativePath );
      return withLeadingSlash.toString();
    }
  }

  private static final String EXCEPTION_MESSAGE_SOURCE_FILE_NOT_RELATIVE_TO_HTML_ROOT =
    UtilArb.getString( 0 );

  private static final char LEADING_SLASH = '/';

  private static final String JAR_PROTOCOL = "jar";

  private static final AdfcLocationUtils ADFC_LOCATION_UTILS = new AdfcLocationUtils();
  private static final NmcLocationUtils NMC_LOCATION_UTILS = new NmcLocationUtils();
}
