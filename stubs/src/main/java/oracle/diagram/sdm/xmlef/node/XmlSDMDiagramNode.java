// Stands in for the diagram framework's node of a diagram file: it owns the diagram engine and
// keeps the engine's objects (tag, properties, link ends) in a small XML file of its own.
package oracle.diagram.sdm.xmlef.node;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Node;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class XmlSDMDiagramNode extends Node
{
  /** With storeProperties false only the positions (x, y) of the objects are kept. */
  protected XmlSDMDiagramNode(boolean storeProperties)
  {
    mStoreProperties = storeProperties;
  }

  protected abstract IlvSDMEngine createEngine();

  /** The engine, created and loaded from the diagram file when the node is opened. */
  public IlvSDMEngine getEngine() throws IOException
  {
    if (mEngine == null)
    {
      if (isOpen())
      {
        openImpl();
      }
      else
      {
        open();
      }
    }
    return mEngine;
  }

  protected void openImpl() throws IOException
  {
    mEngine = createEngine();
    File file = toFile(getURL());
    if (file == null || !file.isFile())
    {
      return;
    }
    try
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      IlvSDMModel model = mEngine.getModel();
      Map<String, Object> ids = new HashMap<String, Object>();
      List<Element> links = new ArrayList<Element>();
      NodeList children = document.getDocumentElement().getChildNodes();
      for (int i = 0; i < children.getLength(); i++)
      {
        if (!(children.item(i) instanceof Element))
        {
          continue;
        }
        Element element = (Element)children.item(i);
        if ("link".equals(element.getTagName()))
        {
          links.add(element);
          continue;
        }
        Object node = model.createNode(element.getAttribute("tag"));
        if (node instanceof IlvSDMNode)
        {
          readProperties(element, (IlvSDMNode)node);
          ids.put(element.getAttribute("id"), node);
          model.addObject(node, null, null);
        }
      }
      for (Element element : links)
      {
        Object link = model.createLink(element.getAttribute("tag"));
        if (link instanceof IlvSDMLink)
        {
          readProperties(element, (IlvSDMLink)link);
          ((IlvSDMLink)link).setFrom((IlvSDMNode)ids.get(element.getAttribute("from")));
          ((IlvSDMLink)link).setTo((IlvSDMNode)ids.get(element.getAttribute("to")));
          model.addObject(link, null, null);
        }
      }
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read diagram " + file + ": " + e.getMessage(), e);
    }
  }

  /** Closing drops the engine, so unsaved diagram changes are discarded. */
  protected void closeImpl()
  {
    mEngine = null;
  }

  protected void saveImpl() throws IOException
  {
    File file = toFile(getURL());
    if (file == null || mEngine == null)
    {
      return;
    }
    try
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = document.createElement("diagram");
      document.appendChild(root);
      Map<Object, String> ids = new IdentityHashMap<Object, String>();
      List<IlvSDMLink> links = new ArrayList<IlvSDMLink>();
      for (Enumeration e = mEngine.getModel().getObjects(); e.hasMoreElements(); )
      {
        Object object = e.nextElement();
        if (object instanceof IlvSDMLink)
        {
          links.add((IlvSDMLink)object);
        }
        else if (object instanceof IlvSDMNode)
        {
          String id = String.valueOf(ids.size());
          ids.put(object, id);
          writeObject(root, "node", id, (IlvSDMNode)object);
        }
      }
      int linkId = ids.size();
      for (IlvSDMLink link : links)
      {
        Element element = writeObject(root, "link", String.valueOf(linkId++), link);
        if (ids.containsKey(link.getFrom()))
        {
          element.setAttribute("from", ids.get(link.getFrom()));
        }
        if (ids.containsKey(link.getTo()))
        {
          element.setAttribute("to", ids.get(link.getTo()));
        }
      }
      file.getParentFile().mkdirs();
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(document), new StreamResult(file));
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write diagram " + file + ": " + e.getMessage(), e);
    }
  }

  private Element writeObject(Element root, String kind, String id, IlvSDMNode object)
  {
    Element element = root.getOwnerDocument().createElement(kind);
    element.setAttribute("id", id);
    element.setAttribute("tag", object.getTag());
    String[] names = mStoreProperties ? object.getPropertyNames() : POSITION;
    for (String name : names)
    {
      Object value = object.getProperty(name);
      if (value != null)
      {
        Element property = root.getOwnerDocument().createElement("property");
        property.setAttribute("name", name);
        property.setAttribute("value", value.toString());
        element.appendChild(property);
      }
    }
    root.appendChild(element);
    return element;
  }

  private static void readProperties(Element element, IlvSDMNode object)
  {
    NodeList properties = element.getElementsByTagName("property");
    for (int i = 0; i < properties.getLength(); i++)
    {
      Element property = (Element)properties.item(i);
      object.setProperty(property.getAttribute("name"), property.getAttribute("value"));
    }
  }

  private static File toFile(URL url)
  {
    try
    {
      return url != null && "file".equals(url.getProtocol()) ? new File(url.toURI()) : null;
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  private static final String[] POSITION = { "x", "y" };

  private final boolean mStoreProperties;
  private IlvSDMEngine mEngine;
}
