// Stands in for the host IDE's index queries: the references, in the scope's projects' XML files,
// made by reference factories that index the key with the value.
package oracle.bali.xml.gui.jdev.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.dependency.Scope;
import oracle.ide.model.Project;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class IndexingUtils
{
  private IndexingUtils()
  {
  }

  public static Collection<Reference> getReferences(Scope scope, String key, String value)
  {
    List<Reference> found = new ArrayList<>();
    for (Project project : scope.getProjects())
    {
      for (XmlContext context : JDevDependencyContext.contextsOf(project))
      {
        if (!scope.isIncluded(project, ((JDevXmlContext)context).getURL()))
          continue;
        for (Node node : context.getModel().getTreeTraversal().allNodes(context.getModel().getDocument()))
        {
          if (node.getNodeType() != Node.ELEMENT_NODE)
            continue;
          collect(context, node, key, value, found);
          NamedNodeMap attributes = node.getAttributes();
          for (int i = 0; i < attributes.getLength(); i++)
            collect(context, attributes.item(i), key, value, found);
        }
      }
    }
    return found;
  }

  private static void collect(XmlContext context, Node node, String key, String value, List<Reference> found)
  {
    String text = DomUtils.getTextNodeValue(node);
    ReferenceFactory factory = text == null ? null :
      context.getModel().getXmlMetadataResolver().getReferenceFactory(node);
    if (!(factory instanceof IndexingFactory))
      return;
    Element element = node instanceof Attr ? ((Attr)node).getOwnerElement() : (Element)node;
    QualifiedName elementQName = QualifiedName.getQualifiedName(element.getNamespaceURI(), DomUtils.getLocalName(element));
    QualifiedName attributeQName = node instanceof Attr ?
      QualifiedName.getQualifiedName(node.getNamespaceURI(), DomUtils.getLocalName(node)) : null;
    List<IndexingFactory.IndexEntry> entries = ((IndexingFactory)factory).getIndexEntries(elementQName, attributeQName, text);
    for (IndexingFactory.IndexEntry entry : entries == null ? List.<IndexingFactory.IndexEntry>of() : entries)
    {
      if (key.equals(entry.getKey()) && value.equals(entry.getValue()))
      {
        found.addAll(factory.getReferences(context, node, text));
        return;
      }
    }
  }
}
