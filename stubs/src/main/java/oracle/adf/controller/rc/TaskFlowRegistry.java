// Stands in for the framework runtime's task-flow registry (META-INF/task-flow-registry.xml).
package oracle.adf.controller.rc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The file lists one descriptor per task flow:
 * <pre>
 * &lt;task-flow-registry&gt;
 *   &lt;task-flow-descriptor path="WEB-INF/f.xml" id="f" type="task-flow-definition"
 *       uses-page-fragments="false" library-internal="false" train="false"
 *       display-name="..." description="..."&gt;
 *     &lt;input-parameter name="p"/&gt;
 *   &lt;/task-flow-descriptor&gt;
 * &lt;/task-flow-registry&gt;
 * </pre>
 */
public class TaskFlowRegistry
{
  public void addTaskFlowDescriptor(TaskFlowDescriptor descriptor)
  {
    mDescriptors.add(descriptor);
  }

  public boolean hasTaskFlowDescriptors()
  {
    return !mDescriptors.isEmpty();
  }

  public List<TaskFlowDescriptor> getTaskFlowDescriptors()
  {
    return mDescriptors;
  }

  public void write(URL url) throws IOException
  {
    try
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = document.createElement(ROOT);
      document.appendChild(root);
      for (TaskFlowDescriptor descriptor : mDescriptors)
      {
        Element entry = document.createElement(DESCRIPTOR);
        set(entry, "path", descriptor.getTaskFlowPath());
        set(entry, "id", descriptor.getTaskFlowId());
        set(entry, "type", descriptor.getTaskFlowType());
        set(entry, "uses-page-fragments", String.valueOf(descriptor.usesPageFragments()));
        set(entry, "library-internal", String.valueOf(descriptor.isLibraryInternal()));
        set(entry, "train", String.valueOf(descriptor.isTrain()));
        set(entry, "display-name", descriptor.getTaskFlowDisplayName());
        set(entry, "description", descriptor.getTaskFlowDescription());
        if (descriptor.getInputParameters() != null)
        {
          for (String name : descriptor.getInputParameters().keySet())
          {
            Element parameter = document.createElement(PARAMETER);
            parameter.setAttribute("name", name);
            entry.appendChild(parameter);
          }
        }
        root.appendChild(entry);
      }
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      try (OutputStream out = open(url))
      {
        transformer.transform(new DOMSource(document), new StreamResult(out));
      }
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write " + url + ": " + e.getMessage(), e);
    }
  }

  // Reads a registry; each descriptor's URL is the registry's base URL resolved against its path.
  public static TaskFlowRegistry read(InputStream in, URL baseUrl) throws IOException
  {
    TaskFlowRegistry registry = new TaskFlowRegistry();
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      Document document = factory.newDocumentBuilder().parse(in);
      NodeList entries = document.getElementsByTagName(DESCRIPTOR);
      for (int i = 0; i < entries.getLength(); i++)
      {
        Element entry = (Element)entries.item(i);
        Map<String, String> parameters = null;
        NodeList parameterElements = entry.getElementsByTagName(PARAMETER);
        if (parameterElements.getLength() > 0 || "task-flow-definition".equals(entry.getAttribute("type")) ||
            "task-flow-template".equals(entry.getAttribute("type")))
        {
          parameters = new LinkedHashMap<String, String>();
          for (int j = 0; j < parameterElements.getLength(); j++)
          {
            parameters.put(((Element)parameterElements.item(j)).getAttribute("name"), null);
          }
        }
        String path = entry.getAttribute("path");
        registry.addTaskFlowDescriptor(
          new TaskFlowDescriptor(baseUrl == null ? null : new URL(baseUrl, path), path, get(entry, "id"),
                                 get(entry, "display-name"), get(entry, "description"), entry.getAttribute("type"),
                                 Boolean.parseBoolean(entry.getAttribute("uses-page-fragments")),
                                 Boolean.parseBoolean(entry.getAttribute("library-internal")),
                                 Boolean.parseBoolean(entry.getAttribute("train")), parameters));
      }
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage(), e);
    }
    return registry;
  }

  private static OutputStream open(URL url) throws IOException
  {
    if (!"file".equals(url.getProtocol()))
    {
      return url.openConnection().getOutputStream();
    }
    try
    {
      File file = new File(url.toURI());
      file.getParentFile().mkdirs();
      return new java.io.FileOutputStream(file);
    }
    catch (URISyntaxException e)
    {
      throw new IOException(e);
    }
  }

  private static void set(Element element, String name, String value)
  {
    if (value != null)
    {
      element.setAttribute(name, value);
    }
  }

  private static String get(Element element, String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  static final String FILE = "META-INF/task-flow-registry.xml";
  private static final String ROOT = "task-flow-registry";
  private static final String DESCRIPTOR = "task-flow-descriptor";
  private static final String PARAMETER = "input-parameter";

  private final List<TaskFlowDescriptor> mDescriptors = new ArrayList<TaskFlowDescriptor>();
}
