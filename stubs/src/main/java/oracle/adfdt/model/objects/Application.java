// Stands in for the data-binding design time's application (the .cpx page map) over its XML file.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file: &lt;application xmlns="http://xmlns.oracle.com/adfm/application" id=".." package=".."&gt; with
 * &lt;pageMap&gt;&lt;page path=".." usageId=".."/&gt;, &lt;pageDefinitionUsages&gt;&lt;page id=".." path="pkg.Name"/&gt;
 * and &lt;dataControlUsages&gt;&lt;dc id=".."/&gt;.
 */
public class Application
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/application";

  public Application(Project project, CpxNode node)
  {
    mProject = project;
    mNode = node;
  }

  public Project getProject()
  {
    return mProject;
  }

  public Document getDocument()
  {
    return mNode.getXmlContext(mProject).getModel().getDocument();
  }

  public String getPackageName()
  {
    return getDocument().getDocumentElement().getAttribute("package");
  }

  public String findPageMapEntry(String path)
  {
    Element page = Dom.findById(section(PAGE_MAP, false), "path", path);
    return page == null ? null : Dom.attribute(page, "usageId");
  }

  public void addPageMapEntry(String path, String usageId)
  {
    Element pageMap = section(PAGE_MAP, true);
    Element page = Dom.findById(pageMap, "path", path);
    if (page == null)
    {
      page = pageMap.getOwnerDocument().createElementNS(NAMESPACE, "page");
      page.setAttribute("path", path);
      pageMap.appendChild(page);
    }
    page.setAttribute("usageId", usageId);
    Dom.touch(mNode);
  }

  public void removePageMapEntry(String path)
  {
    Element page = Dom.findById(section(PAGE_MAP, false), "path", path);
    if (page != null)
    {
      Dom.remove(page);
      Dom.touch(mNode);
    }
  }

  public PageMap getPageMap()
  {
    List<PageMapEntry> entries = new ArrayList<PageMapEntry>();
    for (Element page : Dom.children(section(PAGE_MAP, false)))
    {
      entries.add(new PageMapEntry(Dom.attribute(page, "path"), Dom.attribute(page, "usageId")));
    }
    return new PageMap(entries);
  }

  public PageDefinitionUsage findPageDefinitionUsage(String id)
  {
    Element page = Dom.findById(section(USAGES, false), "id", id);
    return page == null ? null : new PageDefinitionUsage(this, page);
  }

  public PageDefinitionUsage getPageDefinitionUsageWithPath(String fullName)
  {
    Element page = Dom.findById(section(USAGES, false), "path", fullName);
    return page == null ? null : new PageDefinitionUsage(this, page);
  }

  public PageDefinitionUsage addPageDefinitionUsage(String id, String fullName)
  {
    Element usages = section(USAGES, true);
    Element page = usages.getOwnerDocument().createElementNS(NAMESPACE, "page");
    page.setAttribute("id", id);
    page.setAttribute("path", fullName);
    usages.appendChild(page);
    Dom.touch(mNode);
    return new PageDefinitionUsage(this, page);
  }

  public void removePageDefinitionUsage(PageDefinitionUsage usage)
  {
    Element page = Dom.findById(section(USAGES, false), "id", usage.getId());
    if (page != null)
    {
      Dom.remove(page);
      Dom.touch(mNode);
    }
  }

  public void installDataControl(DataControl dataControl)
  {
    String name = dataControl == null ? null : dataControl.getName();
    if (name != null && Dom.findById(section(DATA_CONTROLS, false), "id", name) == null)
    {
      Element usages = section(DATA_CONTROLS, true);
      Element dc = usages.getOwnerDocument().createElementNS(NAMESPACE, "dc");
      dc.setAttribute("id", name);
      usages.appendChild(dc);
      Dom.touch(mNode);
    }
  }

  public Object getTransactionManager()
  {
    return mTransactionManager;
  }

  private Element section(String name, boolean create)
  {
    Element root = getDocument().getDocumentElement();
    return create ? Dom.ensureChild(root, name) : Dom.child(root, name);
  }

  private static final String PAGE_MAP = "pageMap";
  private static final String USAGES = "pageDefinitionUsages";
  private static final String DATA_CONTROLS = "dataControlUsages";

  private final Project mProject;
  private final CpxNode mNode;
  private final JDevTransactionManager mTransactionManager = new JDevTransactionManager();
}
