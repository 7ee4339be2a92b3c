/*
 * Static helpers that build and parse URL pieces for running task flows. formFacesUrlPathBase
 * reads the project's web deployment descriptor, finds the FacesServlet mapping and trims its
 * pattern to a path prefix, defaulting to "faces". The format methods join that prefix with a view
 * id or the "/adf.task-flow" path and build the adf.tfId and adf.tfDoc query clauses. The parse
 * methods read those two values back out of such a query string.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.io.IOException;
import java.util.Iterator;

import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.ServletMapping;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public final class AdfcRunnerUtils
{
  /**
   * Compared by exact string equality with each servlet's declared class.
   */
  private static final String FACES_SERVLET_CLASS =
    "javax.faces.webapp.FacesServlet";
  private static final String DEFAULT_FACES_URL_PATH_BASE =
    "faces";
  /**
   * {0} is the path base and {1} the view id: "faces" and "home" give "faces/home".
   */
  private static final String UNBOUNDED_TASK_FLOW_TARGET_URL_PATH =
    "{0}/{1}";
  /**
   * No slash between the parts because the second argument starts with "/".
   */
  private static final String BOUNDED_TASK_FLOW_TARGET_URL_PATH =
    "{0}{1}";
  private static final String BOUNDED_TASK_FLOW_TARGET_RELATIVE_SPEC =
    "{0}?{1}";
  /**
   * Example: id "flow1" and document "/WEB-INF/f.xml" give
   * "adf.tfId=flow1&adf.tfDoc=/WEB-INF/f.xml".
   */
  private static final String TASK_FLOW_REFERENCE_CLAUSE =
    "{0}={1}&{2}={3}";
  /**
   * Starts with "&" so each clause can be appended directly after the task flow reference clause.
   */
  private static final String INPUT_PARAMETER_CLAUSE =
    "&{0}={1}";

  /**
   * Private so the class cannot be instantiated.
   */
  private AdfcRunnerUtils ()
  {
  }

  static String formFacesUrlPathBase (Context context)
  {
    // Retrieve the deployment descriptor.
    WebApp webApp = null;
    // An IOException or a missing descriptor leaves webApp null, which ends in the "faces"
    // default.
    try
    {
      WebAppNode webAppNode = WebAppNode.findInElement(context.getProject());
      if (webAppNode != null)
      {
        webApp = webAppNode.getWebApp();
      }
    }
    catch (IOException ex)
    {
      // Ignore.
    }

    // Search for 'faces' servlet element.
    Servlet facesServlet = null;
    if (webApp != null)
    {
      ElementList servlets = webApp.getServlets();
      Iterator servletIterator = servlets.iterator();
      while (servletIterator.hasNext())
      {
        Servlet servlet = (Servlet) servletIterator.next();
        String servletClass = servlet.getServletClass();
        // The first servlet whose class matches wins; later ones are ignored.
        if (FACES_SERVLET_CLASS.equals(servletClass))
        {
          facesServlet = servlet;
          break;
        }
      }
    }

    // Search for 'faces' servlet-mapping element.
    String facesServletUrlPattern = null;
    if (facesServlet != null)
    {
      String facesServletName = facesServlet.getServletName();
      ElementList servletMappings = webApp.getServletMappings();
      Iterator servletMappingIterator = servletMappings.iterator();
      while (servletMappingIterator.hasNext())
      {
        ServletMapping servletMapping = (ServletMapping) servletMappingIterator.next();
        String servletName = servletMapping.getServletName();
        // The first mapping naming the faces servlet supplies the pattern.
        if (facesServletName.equals(servletName))
        {
          facesServletUrlPattern = servletMapping.getUrlPattern();
          break;
        }
      }
    }

    // Strip down the URL pattern into the URL path base.
    String facesUrlPathBase = null;
    if (facesServletUrlPattern != null)
    {
      int initialOffset = 0;
      int removedSymbolsNumber = 0;
      if (facesServletUrlPattern.startsWith("/"))
      {
        initialOffset += "/".length();
      }
      if (facesServletUrlPattern.endsWith("/*"))
      {
        removedSymbolsNumber += "/*".length();
      }
      else if (facesServletUrlPattern.endsWith("/") ||
               facesServletUrlPattern.endsWith("*"))
      {
        // A trailing "/" or a lone trailing "*" removes one character, so "/faces/" also gives
        // "faces".
        removedSymbolsNumber += "/".length();
      }
      facesUrlPathBase =
        facesServletUrlPattern.substring(initialOffset,
                                         Math.max(initialOffset,
                                                  facesServletUrlPattern.length() - removedSymbolsNumber));
    }

    // If not defined, default to 'faces'.
    if (facesUrlPathBase == null)
    {
      // Used only when there is no descriptor, no FacesServlet or no mapping; an empty result from
      // stripping is kept.
      facesUrlPathBase =
        DEFAULT_FACES_URL_PATH_BASE;
    }

    // Return now.
    return (facesUrlPathBase);
  }
  
  static String formUnboundedTaskFlowUrlPath
    (String facesUrlPathBase, String viewId)
  {
    return (FastMessageFormat.formatMessage(UNBOUNDED_TASK_FLOW_TARGET_URL_PATH,
                                            facesUrlPathBase, viewId));
  }

  /**
   * Example: "faces" gives "faces/adf.task-flow".
   */
  static String formBoundedTaskFlowUrlPath
    (String facesUrlPathBase)
  {
    return (FastMessageFormat.formatMessage(BOUNDED_TASK_FLOW_TARGET_URL_PATH,
                                            facesUrlPathBase, "/adf.task-flow"));
  }

  /**
   * Example: ("/WEB-INF/f.xml", "flow1") first forms
   * "/adf.task-flow?adf.tfId=flow1&adf.tfDoc=/WEB-INF/f.xml", then drops the first character.
   * Values are inserted without encoding, and the parse methods read each value up to the next
   * "&".
   */
  public static String formBoundedTaskFlowUrlRelativeSpec
    (String relativeSourceFileName, String taskFlowId)
  {
    // Append the task flow reference clause.
    String boundedTaskFlowUrlRelativeSpec =
      FastMessageFormat.formatMessage(BOUNDED_TASK_FLOW_TARGET_RELATIVE_SPEC,
                                      "/adf.task-flow",
                                      formTaskFlowReferenceClause(relativeSourceFileName, taskFlowId));

    // Drop the leading '/'.
    return (boundedTaskFlowUrlRelativeSpec.substring(1));
  }

  /**
   * The document argument comes first, but the id clause is written first in the output.
   */
  static String formTaskFlowReferenceClause
    (String relativeSourceFileName, String taskFlowId)
  {
    // Apply message format.
    return (FastMessageFormat.formatMessage(TASK_FLOW_REFERENCE_CLAUSE,
                                            new Object[] {"adf.tfId", taskFlowId,
                                                          "adf.tfDoc", relativeSourceFileName}));
  }

  /**
   * Example: ("a", "1") gives "&a=1".
   */
  static String formInputParameterReferenceClause
    (String inputParameterName, String inputParameterValue)
  {
    // Apply message format.
    return (FastMessageFormat.formatMessage(INPUT_PARAMETER_CLAUSE,
                                            inputParameterName, inputParameterValue));
  }

  /**
   * The value runs from just after "adf.tfId=" to the next "&" or the end. For
   * "adf.task-flow?adf.tfId=flow1&adf.tfDoc=/f.xml" it returns "flow1". An empty value returns "",
   * and a missing key throws IllegalArgumentException with the input as its message.
   */
  public static String parseTaskFlowId
    (String urlRelativeSpec)
  {
    String relativeSourceFileName = null;
    int idKeyPosition = urlRelativeSpec.indexOf("adf.tfId=");
    if (idKeyPosition >= 0)
    {
      int ampersandPosition = urlRelativeSpec.indexOf('&', idKeyPosition);
      if (ampersandPosition >= 0)
      {
        relativeSourceFileName =
          urlRelativeSpec.substring (idKeyPosition + "adf.tfId".length() +
                                     "=".length(),
                                     ampersandPosition);
      }
      else
      {
        relativeSourceFileName =
          urlRelativeSpec.substring (idKeyPosition + "adf.tfId".length() + "=".length());
      }
    }
    if (relativeSourceFileName == null)
    {
      throw new IllegalArgumentException(urlRelativeSpec);
    }
    return (relativeSourceFileName);
  }

  /**
   * Same scan as parseTaskFlowId but for "adf.tfDoc=". In the example above it is the last
   * parameter, so it runs to the end and returns "/f.xml".
   */
  public static String parseRelativeSourceFileName
    (String urlRelativeSpec)
  {
    String relativeSourceFileName = null;
    int documentKeyPosition = urlRelativeSpec.indexOf("adf.tfDoc=");
    if (documentKeyPosition >= 0)
    {
      int ampersandPosition = urlRelativeSpec.indexOf('&', documentKeyPosition);
      if (ampersandPosition >= 0)
      {
        relativeSourceFileName =
          urlRelativeSpec.substring (documentKeyPosition + "adf.tfDoc".length() +
                                     "=".length(),
                                     ampersandPosition);
      }
      else
      {
        relativeSourceFileName =
          urlRelativeSpec.substring (documentKeyPosition + "adf.tfDoc".length() + "=".length());
      }
    }
    if (relativeSourceFileName == null)
    {
      throw new IllegalArgumentException(urlRelativeSpec);
    }
    return (relativeSourceFileName);
  }
}
