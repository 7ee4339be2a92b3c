// Stands in for the host IDE's rename refactoring of an XML declaration: the declaration gets its new
// value and every reference that find usages found is rewritten, each file in its model's transaction.
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public final class RenameRefactoring
{
  private static boolean sRenaming;

  private RenameRefactoring()
  {
  }

  public static Collection<Reference> findUsages(DependencyContext context, Declaration declaration)
  {
    FindUsagesCallback callback = new FindUsagesCallback();
    declaration.findUsages(context, callback);
    return callback.getReferences();
  }

  /** The document of a usage found, as the find-usages window shows it. */
  public static XmlContext getXmlContext(DependencyContext context, Reference reference)
  {
    return reference.getXmlContext(context);
  }

  /** The node (attribute or element) of a usage found. */
  public static Node getNode(DependencyContext context, Reference reference)
  {
    return reference.getNode(context);
  }

  /**
   * Sets the declaration's new value and rewrites the usages' spans with it, each file in its model's
   * transaction, the declaring file first. Returns null, or the message of the callbacks' refusal:
   * then the files already changed are set back, and no file has changed.
   */
  public static String rename(DependencyContext context, Declaration declaration, Collection<Reference> usages,
                              String newValue)
  {
    Map<XmlContext, List<NodeSpan>> edits = new LinkedHashMap<>();
    edits.put(declaration.getXmlContext(context), new ArrayList<>(List.of(declaration)));
    for (Reference reference : usages)
      edits.computeIfAbsent(reference.getXmlContext(context), c -> new ArrayList<>()).add(reference);
    Map<AbstractModel, Map<Node, String>> done = new LinkedHashMap<>();
    boolean renaming = sRenaming;
    sRenaming = true;
    try
    {
      for (Map.Entry<XmlContext, List<NodeSpan>> edit : edits.entrySet())
      {
        AbstractModel model = edit.getKey().getModel();
        Map<Node, String> old = new LinkedHashMap<>();
        // The last span of a node first, so that the earlier ones keep their place.
        edit.getValue().sort(Comparator.comparingInt(NodeSpan::getStartIndex).reversed());
        model.startTransaction("Rename");
        for (NodeSpan span : edit.getValue())
        {
          Node node = span.getNode(context);
          String value = DomUtils.getTextNodeValue(node);
          old.putIfAbsent(node, value);
          write(node, value.substring(0, span.getStartIndex()) + newValue + value.substring(span.getEndIndex()));
        }
        try
        {
          model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
          for (Map.Entry<AbstractModel, Map<Node, String>> undo : done.entrySet())
            setBack(undo.getKey(), undo.getValue());
          return e.getMessage();
        }
        done.put(model, old);
      }
      return null;
    }
    finally
    {
      sRenaming = renaming;
    }
  }

  /**
   * The commit path's hook, before the context's outermost transaction ends: an attribute whose value
   * the transaction changed, and which declares what other files refer to, gets the rename refactoring
   * (its usages being those of the value it had). Returns the refusal's message, or null.
   */
  public static String renameChanged(XmlContext xmlContext)
  {
    if (sRenaming)
      return null;
    Map<Attr, String> previous = xmlContext.getModel().getDomModel().getChanges().previous;
    for (Map.Entry<Attr, String> change : new ArrayList<>(previous.entrySet()))
    {
      Attr attr = change.getKey();
      String value = attr.getValue();
      if (value.equals(change.getValue()) || !DomUtils.isInDocumentHierarchy(attr.getOwnerElement()) ||
          DependencyUtils.getDeclarations(xmlContext, attr).isEmpty())
        continue;
      DependencyContext context = xmlContext instanceof JDevXmlContext ?
        new JDevDependencyContext(((JDevXmlContext)xmlContext).createContext()) : new DependencyContext();
      attr.setValue(change.getValue());
      Declaration declaration = DependencyUtils.getDeclarations(xmlContext, attr).iterator().next();
      Collection<Reference> usages = findUsages(context, declaration);
      if (usages.stream().anyMatch(reference -> reference.getXmlContext(context) != xmlContext))
      {
        String refused = rename(context, declaration, usages, value);
        if (refused != null)
          return refused;
      }
      else
        attr.setValue(value);
    }
    return null;
  }

  private static void setBack(AbstractModel model, Map<Node, String> old)
  {
    model.startTransaction("Rename");
    old.forEach(RenameRefactoring::write);
    try
    {
      model.commitTransaction();
    }
    catch (XmlCommitException e)
    {
      // Rolled back: the model keeps the value that was refused elsewhere.
    }
  }

  /** Sets an attribute's value, or an element's text (its one text node kept). */
  private static void write(Node node, String text)
  {
    if (node instanceof Element && node.getFirstChild() instanceof Text && node.getFirstChild() == node.getLastChild())
      node = node.getFirstChild();
    if (node instanceof Element)
      node.setTextContent(text);
    else
      node.setNodeValue(text);
  }
}
