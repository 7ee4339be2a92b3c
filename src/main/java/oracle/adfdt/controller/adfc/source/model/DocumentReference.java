/*
 * Resolves a reference whose text value is used as a document path, producing a Document for a
 * config node in the same project, or null when the project or a matching node cannot be found.
 */
package oracle.adfdt.controller.adfc.source.model;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

public class DocumentReference
  extends ValueEntity
{
  public DocumentReference(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  @Deprecated
  public DocumentReference(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Uses this entity's own JDeveloper context and its value as the path.
   */
  public Document findDocument()
  {
    return findDocument(getXmlContext(), getValue());
  }

  /**
   * Returns null when the context has no project or when no config node matches the path. The new
   * Document goes through the deprecated constructor, so it wraps the active model of that node's
   * context.
   */
  public static Document findDocument(JDevXmlContext xmlContext,
                                      String documentPath)
  {
    Document document = null;

    Project project = xmlContext.getProject();
    if (project != null)
    {
      AdfcConfigNode sourceNode =
          AdfcProjectNodeUtils.getProjectNode(project, documentPath);
      if (sourceNode != null)
      {
        document = new Document(sourceNode.getXmlContext(project));
      }
    }

    return document;
  }
}
