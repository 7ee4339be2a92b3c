// Stands in for the host IDE's web.xml of a project (WEB-INF/web.xml under the HTML root): read into a DOM,
// edited through its WebApp, written back by commit.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class WebAppNode
{
  private WebAppNode(File file, Document document)
  {
    mFile = file;
    mDocument = document;
  }

  /** The project's web.xml, or null when it has none. */
  public static WebAppNode findInElement(Project project) throws IOException
  {
    File file = file(project);
    if (file == null || !file.isFile())
    {
      return null;
    }
    try
    {
      return new WebAppNode(file, builder().parse(file));
    }
    catch (SAXException e)
    {
      throw new IOException(e);
    }
  }

  /** The project's web.xml, created (empty web-app, not yet written) when it has none. */
  public static WebAppNode findOrCreateIn(Project project) throws IOException, DeployException
  {
    WebAppNode node = findInElement(project);
    if (node == null)
    {
      File file = file(project);
      if (file == null)
      {
        throw new DeployException("no HTML root in " + project);
      }
      Document document = builder().newDocument();
      Element root = document.createElementNS(JAVAEE_NAMESPACE, "web-app");
      root.setAttribute("version", "2.5");
      document.appendChild(root);
      node = new WebAppNode(file, document);
    }
    return node;
  }

  public WebApp getWebApp()
  {
    return new WebApp(mDocument.getDocumentElement());
  }

  /** Writes web.xml the way the XML model writes its files. */
  public void commit() throws IOException
  {
    mFile.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(mFile))
    {
      new DomModel(mDocument, new XmlDeclarationInfo("1.0", "UTF-8", null)).write(out);
    }
  }

  private static File file(Project project)
  {
    URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    try
    {
      return root == null ? null : new File(new File(root.toURI()), "WEB-INF/web.xml");
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return null;
    }
  }

  private static javax.xml.parsers.DocumentBuilder builder() throws IOException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e);
    }
  }

  private static final String JAVAEE_NAMESPACE = "http://java.sun.com/xml/ns/javaee";
  private final File mFile;
  private final Document mDocument;
}
