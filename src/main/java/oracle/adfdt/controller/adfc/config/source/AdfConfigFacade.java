package oracle.adfdt.controller.adfc.config.source;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.ide.model.Workspace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Answers questions about the controller settings in a workspace's adf-config.xml, read from the
 * file as it is on disk.
 */
public class AdfConfigFacade
{
  /**
   * Null when the workspace has no adf-config.xml or it cannot be read.
   */
  public static AdfConfigFacade createAdfConfigFacade(Workspace workspace)
  {
    ADFConfigNode adfConfigNode = ADFConfigFactory.findADFConfigXml(workspace);
    if (adfConfigNode == null || adfConfigNode.getURL() == null)
    {
      return null;
    }
    // Any failure to open or parse the file gives null, the same as having no file at all.
    try
    {
      return new AdfConfigFacade(parse(adfConfigNode.getURL()));
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private AdfConfigFacade(Document document)
  {
    mDocument = document;
  }

  /**
   * True when an "adf-scope-ha-support" element, in any namespace, holds "true".
   */
  public boolean isAdfScopeHaSupport()
  {
    NodeList elements = mDocument.getElementsByTagNameNS("*", "adf-scope-ha-support");
    // One matching element anywhere in the document is enough.
    for (int i = 0; i < elements.getLength(); i++)
    {
      // Case and surrounding whitespace are ignored, so " TRUE " counts.
      if ("true".equalsIgnoreCase(((Element)elements.item(i)).getTextContent().trim()))
      {
        return true;
      }
    }
    return false;
  }

  private static Document parse(URL url)
    throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // getElementsByTagNameNS with the "*" wildcard only matches in a namespace-aware document.
    factory.setNamespaceAware(true);
    InputStream in = url.openStream();
    try
    {
      // The URL is passed as the system id so that relative references in the file resolve against
      // its location.
      return factory.newDocumentBuilder().parse(in, url.toString());
    }
    finally
    {
      in.close();
    }
  }

  private final Document mDocument;
}
