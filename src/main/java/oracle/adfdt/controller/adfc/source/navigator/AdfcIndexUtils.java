/*
 * Holds the index queries that pick out controller configuration files and looks up the project's
 * web content set. Both query constants are filled by static initializers when the class loads.
 * Each matches .xml files by root element and namespace, and they differ only in the root element
 * name.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.jdeveloper.model.J2eeSettings;

//----------------------------------------------------------------------------
/**
* AdfcIndexUtils 
*/
public final class AdfcIndexUtils
  //--------------------------------------------------------------------------
{
  //--------------------------------------------------------------------------
  // Restrict instantiation
  private AdfcIndexUtils() {}

  /**
   * Returns the project's content set registered under the J2EE web content key.
   */
  public static ContentSet getContentSet(Project project)
  {
    ProjectContent projectContent = ProjectContent.getInstance(project);
    return projectContent.getContentSet(J2eeSettings.WEB_CONTENT_SET_KEY);
  }

  /**
   * Returns the shared instance, not a copy, so entries put into it affect every caller.
   */
  public static QueryCriteria getQueryCriteria()
  {
    return QUERY_CRITERIA;
  }

  public static final QueryCriteria QUERY_CRITERIA = 
                                      new QueryCriteria();
  static
  {
    QUERY_CRITERIA.put (
      "file.extension", 
      ".xml");
    QUERY_CRITERIA.put (
      "xml.root.element", 
      "adfc-config");
    QUERY_CRITERIA.put (
      "xml.root.namespace", 
      "http://xmlns.oracle.com/adf/controller");

  }

  /**
   * Uses the same extension and namespace as QUERY_CRITERIA but matches the mc-config root
   * element.
   */
  public static final QueryCriteria NMC_QUERY_CRITERIA = 
                                      new QueryCriteria();
  static
  {
    NMC_QUERY_CRITERIA.put (
      "file.extension", 
      ".xml");
    NMC_QUERY_CRITERIA.put (
      "xml.root.element", 
      "mc-config");
    NMC_QUERY_CRITERIA.put (
      "xml.root.namespace", 
      "http://xmlns.oracle.com/adf/controller");

  }

}
