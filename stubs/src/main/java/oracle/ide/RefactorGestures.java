// Stands in for the host IDE's find usages and rename gestures on an XML file: the declaration at an
// element's id, the references to it in the project's files, and the rename refactoring of both.
package oracle.ide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.RenameRefactoring;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

final class RefactorGestures
{
  private RefactorGestures()
  {
  }

  /** usages <id or /path>, rename <id or /path> <new id>: on the current file's element. */
  static void run(String command, String[] args, Context context, File folder, PrintStream out) throws Exception
  {
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    Element element = IdeMain.find(xmlContext.getModel().getDocument().getDocumentElement(), args[0]);
    if (element == null)
    {
      throw new IllegalArgumentException("no element " + args[0]);
    }
    Node declared = element.hasAttribute("id") ? element.getAttributeNode("id") : element;
    Collection<Declaration> declarations = DependencyUtils.getDeclarations(xmlContext, declared);
    if (declarations.isEmpty())
    {
      throw new IllegalArgumentException("no declaration at " + args[0]);
    }
    Declaration declaration = declarations.iterator().next();
    DependencyContext dependencyContext = new JDevDependencyContext(context);
    Collection<Reference> usages = RenameRefactoring.findUsages(dependencyContext, declaration);
    out.println(command + " " + declaration.getDisplayName(dependencyContext) + " (" +
                where(xmlContext, declared, folder) + "): " + usages.size() + " reference(s)");
    Set<XmlContext> files = new HashSet<>(List.of(xmlContext));
    for (Reference reference : usages)
    {
      XmlContext referring = RenameRefactoring.getXmlContext(dependencyContext, reference);
      files.add(referring);
      out.println("  " + where(referring, RenameRefactoring.getNode(dependencyContext, reference), folder));
    }
    if (command.equals("rename"))
    {
      String refused = RenameRefactoring.rename(dependencyContext, declaration, usages, args[1]);
      out.println(refused == null ? "renamed to " + args[1] + " in " + files.size() + " file(s)" : "rename refused: " + refused);
    }
  }

  /** file:line <element>: the node's element, with the attribute or text that holds the value. */
  private static String where(XmlContext context, Node node, File folder) throws Exception
  {
    Element element = node instanceof Attr ? ((Attr)node).getOwnerElement() : (Element)node;
    String path = folder.toURI().relativize(new File(context.getURL().getPath()).toURI()).getPath();
    return path + ":" + line(context, element) + " <" + element.getTagName() + (node instanceof Attr ?
      " " + ((Attr)node).getName() + "=\"" + ((Attr)node).getValue() + "\">" :
      ">" + DomUtils.getTextNodeValue(node) + "</" + element.getTagName() + ">");
  }

  /** The element's line in its file: as it would be saved, or as it is while unchanged. */
  private static int line(XmlContext context, Element element) throws Exception
  {
    ByteArrayOutputStream saved = new ByteArrayOutputStream();
    if (((JDevXmlContext)context).getNode().isDirty())
    {
      context.getModel().getDomModel().write(saved);
    }
    else
    {
      try (InputStream in = context.getURL().openStream())
      {
        in.transferTo(saved);
      }
    }
    List<Integer> lines = new ArrayList<>();
    SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(saved.toByteArray()), new DefaultHandler()
    {
      private Locator mLocator;

      @Override
      public void setDocumentLocator(Locator locator)
      {
        mLocator = locator;
      }

      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes)
      {
        lines.add(mLocator.getLineNumber());
      }
    });
    NodeList elements = element.getOwnerDocument().getElementsByTagName("*");
    for (int i = 0; i < elements.getLength() && i < lines.size(); i++)
    {
      if (elements.item(i) == element)
      {
        return lines.get(i);
      }
    }
    return 0;
  }
}
