// Stands in for the data-binding design time's declaration of a page definition's binding id: its
// usages are the #{bindings.<id>...} expressions in the pages that the page map maps to the page definition.
package oracle.adfdtinternal.model.ide.managers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.PageMapEntry;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class BindingIdDeclaration extends Declaration
{
  public BindingIdDeclaration(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  @Override
  public String getReferenceKey()
  {
    return "binding:" + getValue(null);
  }

  @Override
  public void findUsages(DependencyContext context, FindUsagesCallback callback)
  {
    JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
    Project project = xmlContext.getProject();
    String fullName = new PageDefinition(project, (XMLSourceNode)xmlContext.getIdeDocument()).getFullName();
    Pattern usage = Pattern.compile("#\\{[^}]*\\bbindings\\.(" + Pattern.quote(getValue(context)) + ")\\b");
    for (Application application : ApplicationManager.findAllApplications(project))
    {
      PageDefinitionUsage pageDefinitionUsage = application.getPageDefinitionUsageWithPath(fullName);
      for (PageMapEntry entry : application.getPageMap().getEntries())
      {
        // A page's path; an activity's (file#flow@activity) maps no page.
        if (pageDefinitionUsage == null || !pageDefinitionUsage.getId().equals(entry.getPageDefinitionId()) ||
            entry.getPath().contains("#"))
        {
          continue;
        }
        URL url = URLFactory.newURL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), entry.getPath());
        Object page;
        try
        {
          page = NodeManager.exists(url) ? NodeFactory.findOrCreate(url) : null;
        }
        catch (ReflectiveOperationException e)
        {
          page = null;
        }
        if (!(page instanceof XMLSourceNode))
        {
          continue;
        }
        XmlContext pageContext = ((XMLSourceNode)page).getXmlContext(project);
        List<Node> values = new ArrayList<Node>();
        for (Node node : pageContext.getModel().getTreeTraversal().allNodes(pageContext.getModel().getDocument()))
        {
          NamedNodeMap attributes = node.getAttributes();
          for (int i = 0; attributes != null && i < attributes.getLength(); i++)
          {
            values.add(attributes.item(i));
          }
          if (node.getNodeType() == Node.TEXT_NODE)
          {
            values.add(node);
          }
        }
        for (Node value : values)
        {
          for (Matcher found = usage.matcher(value.getNodeValue()); found.find();)
          {
            callback.addReference(new BindingReference(pageContext, value, found.start(1), found.end(1), this));
          }
        }
      }
    }
  }

  /** The binding id in a #{bindings.<id>...} expression. */
  private static final class BindingReference extends Reference
  {
    BindingReference(XmlContext context, Node node, int start, int end, Declaration declaration)
    {
      super(context, node, start, end);
      mDeclaration = declaration;
    }

    @Override
    public Declaration findDeclaration(DependencyContext context)
    {
      return mDeclaration;
    }

    private final Declaration mDeclaration;
  }
}
