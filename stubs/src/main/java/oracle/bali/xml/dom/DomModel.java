// Stands in for the host IDE's DOM model: one namespace-aware document, its transactions (an undo
// log of the DOM mutations, replayed backwards on rollback) and the changes since the last commit.
package oracle.bali.xml.dom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MutationEvent;

public class DomModel
{
  /** What changed in the document since the changes were last taken. */
  public static final class Changes
  {
    public final Set<Node> added = new LinkedHashSet<>();
    public final Set<Node> removed = new LinkedHashSet<>();
    public final Set<Node> changed = new LinkedHashSet<>();
    /** The value each changed attribute had before its first change. */
    public final Map<Attr, String> previous = new HashMap<>();
    public boolean attributes;
    public boolean document;

    public boolean isEmpty()
    {
      return added.isEmpty() && removed.isEmpty() && changed.isEmpty() && !document;
    }
  }

  private final Document mDocument;
  private XmlDeclarationInfo mDeclarationInfo;
  private int mDepth;
  private final Deque<Runnable> mUndo = new ArrayDeque<>();
  private boolean mRollbackOnly;
  private boolean mMuted;
  private Changes mChanges = new Changes();
  private Runnable mReparseHandler;

  public DomModel(Document document, XmlDeclarationInfo info)
  {
    mDocument = document;
    mDeclarationInfo = info;
    EventTarget target = (EventTarget)document;
    target.addEventListener("DOMNodeInserted", this::record, true);
    target.addEventListener("DOMNodeRemoved", this::record, true);
    target.addEventListener("DOMAttrModified", this::record, true);
    target.addEventListener("DOMCharacterDataModified", this::record, true);
  }

  /** Parses the bytes (none or blank: an empty document) into a namespace-aware DOM model. */
  public static DomModel parse(byte[] bytes) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    DocumentBuilder builder = factory.newDocumentBuilder();
    if (bytes == null || new String(bytes, StandardCharsets.ISO_8859_1).isBlank())
      return new DomModel(builder.newDocument(), null);
    Document doc = builder.parse(new ByteArrayInputStream(bytes));
    String head = new String(bytes, 0, Math.min(bytes.length, 64), StandardCharsets.ISO_8859_1);
    XmlDeclarationInfo info = head.replace("\u00ef\u00bb\u00bf", "").startsWith("<?xml") ?
      new XmlDeclarationInfo(doc.getXmlVersion(), doc.getXmlEncoding(), null) : null;
    return new DomModel(doc, info);
  }

  public static byte[] readAll(InputStream in) throws IOException
  {
    try (InputStream s = in)
    {
      return s.readAllBytes();
    }
  }

  public void setReparseHandler(Runnable handler)
  {
    mReparseHandler = handler;
  }

  /** The DOM is the stand-in's only source: a reparse tells the listeners that the whole document changed. */
  public void forceReparse()
  {
    mChanges.document = true;
    if (mReparseHandler != null)
      mReparseHandler.run();
  }

  public Document getDocument()
  {
    return mDocument;
  }

  public XmlDeclarationInfo getXmlDeclarationInfo()
  {
    return mDeclarationInfo;
  }

  public void setXmlDeclarationInfo(XmlDeclarationInfo info)
  {
    mDeclarationInfo = info;
  }

  public boolean isInTransaction()
  {
    return mDepth > 0;
  }

  public boolean isNested()
  {
    return mDepth > 1;
  }

  /** Write locks are not modelled: always 0 (unlocked). */
  public int getLockStatus()
  {
    return 0;
  }

  /** Starts a transaction, or joins the one in progress. */
  public void begin()
  {
    if (mDepth++ == 0)
    {
      mUndo.clear();
      mRollbackOnly = false;
    }
  }

  /**
   * Ends one level; at the outermost level undoes the transaction's mutations if this or a joined
   * level rolled back. Returns false when the transaction was (or will be) rolled back.
   */
  public boolean end(boolean commit)
  {
    if (mDepth == 0)
      return commit;
    if (!commit)
      mRollbackOnly = true;
    if (--mDepth > 0)
      return !mRollbackOnly;
    boolean ok = !mRollbackOnly;
    if (!ok)
      undo();
    mUndo.clear();
    mRollbackOnly = false;
    return ok;
  }

  /** The changes recorded since they were last taken. */
  public Changes getChanges()
  {
    return mChanges;
  }

  /** Returns and clears the changes recorded so far. */
  public Changes takeChanges()
  {
    Changes c = mChanges;
    mChanges = new Changes();
    return c;
  }

  private void undo()
  {
    mMuted = true;
    try
    {
      while (!mUndo.isEmpty())
        mUndo.pop().run();
    }
    finally
    {
      mMuted = false;
    }
    mChanges = new Changes();
  }

  private void record(Event event)
  {
    if (mMuted)
      return;
    Node target = (Node)event.getTarget();
    MutationEvent m = (MutationEvent)event;
    if (mDepth > 0)
      mUndo.push(undoer(event.getType(), target, m));
    switch (event.getType())
    {
      case "DOMNodeInserted":
        mChanges.removed.remove(target);
        mChanges.added.add(target);
        if (target.getParentNode() == mDocument)
          mChanges.document = true;
        break;
      case "DOMNodeRemoved":
        if (!mChanges.added.remove(target))
          mChanges.removed.add(target);
        if (target.getParentNode() == mDocument)
          mChanges.document = true;
        break;
      case "DOMAttrModified":
        mChanges.changed.add(target);
        mChanges.attributes = true;
        if (m.getAttrChange() == MutationEvent.MODIFICATION)
          mChanges.previous.putIfAbsent((Attr)m.getRelatedNode(), m.getPrevValue());
        break;
      default:
        mChanges.changed.add(target);
        if (m.getRelatedNode() != null)
          mChanges.changed.add(m.getRelatedNode());
    }
  }

  private static Runnable undoer(String type, Node target, MutationEvent m)
  {
    Node related = m.getRelatedNode();
    switch (type)
    {
      case "DOMNodeInserted":
        return () -> related.removeChild(target);
      case "DOMNodeRemoved":
        Node next = target.getNextSibling();
        return () -> related.insertBefore(target, next);
      case "DOMAttrModified":
        Element element = (Element)target;
        Attr attr = (Attr)related;
        String previous = m.getPrevValue();
        if (m.getAttrChange() == MutationEvent.ADDITION)
          return () -> element.removeAttributeNode(attr);
        if (m.getAttrChange() == MutationEvent.REMOVAL)
          return () -> element.setAttributeNodeNS(attr);
        return () -> attr.setValue(previous);
      default:
        String data = m.getPrevValue();
        return () -> target.setNodeValue(data);
    }
  }

  /** Writes the document: children of element-only content one a line, indented; mixed content as it is. */
  public void write(OutputStream out) throws IOException
  {
    String encoding = mDeclarationInfo != null && mDeclarationInfo.getEncoding() != null ?
      mDeclarationInfo.getEncoding() : "UTF-8";
    Writer w = new OutputStreamWriter(out, Charset.forName(encoding));
    if (mDeclarationInfo != null)
    {
      w.write("<?xml version=\"" + mDeclarationInfo.getVersion() + "\" encoding=\"" + encoding + "\"");
      if (mDeclarationInfo.getStandalone() != null)
        w.write(" standalone=\"" + (mDeclarationInfo.getStandalone() ? "yes" : "no") + "\"");
      w.write("?>\n");
    }
    Deque<Map<String, String>> scopes = new ArrayDeque<>();
    scopes.push(new HashMap<>(Map.of("xml", "http://www.w3.org/XML/1998/namespace")));
    for (Node c = mDocument.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c.getNodeType() == Node.TEXT_NODE)
        continue;
      writeNode(w, c, "", true, scopes);
      w.write("\n");
    }
    w.flush();
  }

  private static void writeNode(Writer w, Node n, String indent, boolean pretty,
                                Deque<Map<String, String>> scopes) throws IOException
  {
    switch (n.getNodeType())
    {
      case Node.ELEMENT_NODE:
        writeElement(w, (Element)n, indent, pretty, scopes);
        break;
      case Node.TEXT_NODE:
        w.write(escape(n.getNodeValue(), false));
        break;
      case Node.CDATA_SECTION_NODE:
        w.write("<![CDATA[" + n.getNodeValue() + "]]>");
        break;
      case Node.COMMENT_NODE:
        w.write("<!--" + n.getNodeValue() + "-->");
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        w.write("<?" + n.getNodeName() + " " + n.getNodeValue() + "?>");
        break;
      case Node.ENTITY_REFERENCE_NODE:
        w.write("&" + n.getNodeName() + ";");
        break;
      case Node.DOCUMENT_TYPE_NODE:
        org.w3c.dom.DocumentType dt = (org.w3c.dom.DocumentType)n;
        w.write("<!DOCTYPE " + dt.getName());
        if (dt.getPublicId() != null)
          w.write(" PUBLIC \"" + dt.getPublicId() + "\" \"" + dt.getSystemId() + "\"");
        else if (dt.getSystemId() != null)
          w.write(" SYSTEM \"" + dt.getSystemId() + "\"");
        if (dt.getInternalSubset() != null)
          w.write(" [" + dt.getInternalSubset() + "]");
        w.write(">");
        break;
      default:
    }
  }

  private static void writeElement(Writer w, Element e, String indent, boolean pretty,
                                   Deque<Map<String, String>> scopes) throws IOException
  {
    Map<String, String> scope = new HashMap<>(scopes.peek());
    scopes.push(scope);
    StringBuilder attrs = new StringBuilder();
    NamedNodeMap map = e.getAttributes();
    StringBuilder plain = new StringBuilder();
    for (int i = 0; i < map.getLength(); i++)
    {
      Attr a = (Attr)map.item(i);
      boolean xmlns = "http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI());
      if (xmlns)
        scope.put("xmlns".equals(a.getNodeName()) ? "" : a.getLocalName(), a.getValue());
      (xmlns ? attrs : plain).append(' ').append(a.getNodeName()).append("=\"")
        .append(escape(a.getValue(), true)).append('"');
    }
    declare(attrs, scope, e.getPrefix(), e.getNamespaceURI(), true);
    for (int i = 0; i < map.getLength(); i++)
    {
      Attr a = (Attr)map.item(i);
      if (a.getNamespaceURI() != null && a.getPrefix() != null &&
          !"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
        declare(attrs, scope, a.getPrefix(), a.getNamespaceURI(), false);
    }
    attrs.append(plain);
    w.write("<" + e.getNodeName() + attrs);
    if (e.getFirstChild() == null)
    {
      w.write("/>");
      scopes.pop();
      return;
    }
    w.write(">");
    boolean elementOnly = pretty;
    boolean any = false;
    for (Node c = e.getFirstChild(); c != null && elementOnly; c = c.getNextSibling())
    {
      if (c.getNodeType() == Node.TEXT_NODE ? !c.getNodeValue().isBlank() :
          c.getNodeType() == Node.CDATA_SECTION_NODE || c.getNodeType() == Node.ENTITY_REFERENCE_NODE)
        elementOnly = false;
      any |= c.getNodeType() != Node.TEXT_NODE;
    }
    String inner = indent + "  ";
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (elementOnly)
      {
        if (c.getNodeType() == Node.TEXT_NODE)
          continue;
        w.write("\n" + inner);
      }
      writeNode(w, c, inner, elementOnly, scopes);
    }
    if (elementOnly && any)
      w.write("\n" + indent);
    w.write("</" + e.getNodeName() + ">");
    scopes.pop();
  }

  private static void declare(StringBuilder attrs, Map<String, String> scope, String prefix, String ns,
                              boolean element)
  {
    String p = prefix == null ? "" : prefix;
    String value = ns == null ? "" : ns;
    if (!element && ns == null)
      return;
    if (value.equals(scope.getOrDefault(p, "")))
      return;
    scope.put(p, value);
    attrs.append(p.isEmpty() ? " xmlns" : " xmlns:" + p).append("=\"").append(escape(value, true)).append('"');
  }

  private static String escape(String s, boolean attribute)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (char ch : s.toCharArray())
    {
      switch (ch)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append(attribute ? ">" : "&gt;"); break;
        case '"': sb.append(attribute ? "&quot;" : "\""); break;
        case '\n': sb.append(attribute ? "&#10;" : "\n"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append(attribute ? "&#9;" : "\t"); break;
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }
}
