// Stands in for the host IDE's dependency utilities. A node's declarations are the classes its
// metadata item "declaration" names (constructed with context, node, 0, value length); its
// references come from its metadata reference factory.
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class DependencyUtils
{
  public static final String DECLARATION = "declaration";

  private DependencyUtils()
  {
  }

  public static Collection<Reference> getReferences(XmlContext context)
    throws IllegalAccessException, InstantiationException
  {
    return referencesIn(context, context.getModel().getDocument());
  }

  /** The references in the node, its attributes and everything below it. */
  public static Collection<Reference> getReferences(XmlContext context, Node node)
  {
    return referencesIn(context, node);
  }

  public static Collection<Declaration> getDeclarations(XmlContext context, Node node)
  {
    return declarationsOf(context, node);
  }

  static List<Reference> referencesIn(XmlContext context, Node root)
  {
    List<Reference> references = new ArrayList<>();
    for (Node node : context.getModel().getTreeTraversal().allNodes(root))
    {
      if (node.getNodeType() != Node.ELEMENT_NODE)
        continue;
      references.addAll(referencesOf(context, node));
      NamedNodeMap attributes = node.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++)
        references.addAll(referencesOf(context, attributes.item(i)));
    }
    return references;
  }

  static Collection<Reference> referencesOf(XmlContext context, Node node)
  {
    String value = DomUtils.getTextNodeValue(node);
    if (value == null)
      return List.of();
    ReferenceFactory factory = context.getModel().getXmlMetadataResolver().getReferenceFactory(node);
    Collection<Reference> references = factory == null ? null : factory.getReferences(context, node, value);
    return references == null ? List.of() : references;
  }

  static List<Declaration> declarationsOf(XmlContext context, Node node)
  {
    String value = DomUtils.getTextNodeValue(node);
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    Object item = value == null ? null : resolver.getMetadataItem(resolver.getNodeXmlKey(node), DECLARATION);
    if (!(item instanceof String))
      return List.of();
    try
    {
      Class<?> type = Class.forName(((String)item).trim(), true, DependencyUtils.class.getClassLoader());
      return List.of((Declaration)type.getConstructor(XmlContext.class, Node.class, int.class, int.class)
                     .newInstance(context, node, 0, value.length()));
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create declaration " + item, e);
    }
  }
}
