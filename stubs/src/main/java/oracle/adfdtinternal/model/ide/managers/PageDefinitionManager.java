// Stands in for the data-binding design time's page definition manager.
package oracle.adfdtinternal.model.ide.managers;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Page definitions live under the project's source root as &lt;package path&gt;/&lt;id&gt;.xml; new ones go in
 * the application's package plus "pageDefs". The page map keys them by view path.
 */
public class PageDefinitionManager
{
  public static void registerSchema(URL schemaUrl)
  {
    if (schemaUrl != null)
    {
      SCHEMAS.add(schemaUrl);
    }
  }

  public static void registerMetadataFile(String namespace, URL metadataUrl)
  {
    if (namespace != null && metadataUrl != null)
    {
      METADATA.put(namespace, metadataUrl);
    }
  }

  // The registered metadata files as one provider: the metadata of page definition nodes.
  public static MetadataProvider getMetadataProvider()
  {
    StandaloneMetadataFileRegistry files = new StandaloneMetadataFileRegistry();
    for (URL url : METADATA.values())
    {
      try
      {
        files.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url));
      }
      catch (StandaloneMetadataFileException e)
      {
        System.err.println(e.getMessage());
      }
    }
    return new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(), files);
  }

  public static String cleanPageDefinitionName(String name)
  {
    StringBuilder clean = new StringBuilder();
    for (char c : (name == null ? "" : name).toCharArray())
    {
      clean.append(Character.isJavaIdentifierPart(c) ? c : '_');
    }
    return clean.toString();
  }

  // A full name not used by the application yet, from the document's file name.
  public static String createDefaultName(Project project, Application application, String viewPath, URL documentUrl)
  {
    String fileName = documentUrl.getPath().substring(documentUrl.getPath().lastIndexOf('/') + 1);
    if (fileName.endsWith(".xml"))
    {
      fileName = fileName.substring(0, fileName.length() - 4);
    }
    String packageName = application == null || application.getPackageName().length() == 0 ?
                         "pageDefs" : application.getPackageName() + ".pageDefs";
    String base = packageName + "." + cleanPageDefinitionName(fileName);
    String fullName = base;
    for (int i = 1; application != null && application.getPageDefinitionUsageWithPath(fullName) != null; i++)
    {
      fullName = base + i;
    }
    return fullName;
  }

  // The usage the page map gives the view path; else one for the page definition path, mapped to the view path.
  public static PageDefinitionUsage findOrCreatePageDefinitionUsageFromPath(Project project, String viewPath,
                                                                            String pageDefinitionPath)
  {
    Application application = ApplicationManager.findOrCreateApplication(project);
    if (application == null)
    {
      return null;
    }
    String usageId = application.findPageMapEntry(viewPath);
    PageDefinitionUsage usage = usageId == null ? null : application.findPageDefinitionUsage(usageId);
    if (usage == null)
    {
      usage = application.getPageDefinitionUsageWithPath(pageDefinitionPath);
      if (usage == null)
      {
        String id = pageDefinitionPath.replace('.', '_');
        String uniqueId = id;
        for (int i = 1; application.findPageDefinitionUsage(uniqueId) != null; i++)
        {
          uniqueId = id + i;
        }
        usage = application.addPageDefinitionUsage(uniqueId, pageDefinitionPath);
      }
      application.addPageMapEntry(viewPath, usage.getId());
    }
    return usage;
  }

  // The page definition of the context's page (its view path in the design-time application's page map).
  public static PageDefinition findPageDefinition(Context pageContext)
  {
    Project project = pageContext.getProject();
    Application application = ApplicationManager.getDTApplication(project);
    if (application == null || pageContext.getNode() == null)
    {
      return null;
    }
    String usageId = application.findPageMapEntry(viewPath(pageContext));
    PageDefinitionUsage usage = usageId == null ? null : application.findPageDefinitionUsage(usageId);
    return usage == null ? null : usage.getPageDefinition();
  }

  public static PageDefinition findOrCreatePageDefinition(Context pageContext)
  {
    Project project = pageContext.getProject();
    URL pageUrl = pageContext.getNode().getURL();
    String pageName = pageUrl.getPath().substring(pageUrl.getPath().lastIndexOf('/') + 1);
    int dot = pageName.lastIndexOf('.');
    String documentName = (dot < 0 ? pageName : pageName.substring(0, dot)) + "PageDef.xml";
    try
    {
      URL documentUrl = new URL(pageUrl, documentName);
      String viewPath = viewPath(pageContext);
      Application application = ApplicationManager.findOrCreateApplication(project);
      String path = createDefaultName(project, application, viewPath, documentUrl);
      PageDefinitionUsage usage = findOrCreatePageDefinitionUsageFromPath(project, viewPath, path);
      return usage == null ? null : usage.findOrCreatePageDefinition();
    }
    catch (java.net.MalformedURLException e)
    {
      return null;
    }
  }

  private static String viewPath(Context pageContext)
  {
    return NodeManager.getInstance().getRelativePath(pageContext.getProject(), pageContext.getNode().getURL());
  }

  private static final List<URL> SCHEMAS = new CopyOnWriteArrayList<URL>();
  private static final Map<String, URL> METADATA = new ConcurrentHashMap<String, URL>();

  static
  {
    registerMetadataFile(PageDefinition.NAMESPACE, PageDefinitionManager.class.getResource("PageDefinitionMetadata.xml"));
  }
}
