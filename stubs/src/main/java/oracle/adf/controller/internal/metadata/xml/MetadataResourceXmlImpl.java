// Stands in for the framework runtime's metadata resource read from a task-flow document.
package oracle.adf.controller.internal.metadata.xml;

import oracle.adf.controller.internal.metadata.provider.MetadataResource;
import oracle.adf.controller.internal.metadata.provider.MutableMetadataResource;
import oracle.adf.controller.metadata.ParsingException;

import org.w3c.dom.Document;

public class MetadataResourceXmlImpl implements MutableMetadataResource
{
  private MetadataResourceXmlImpl(Document document, String resourceName)
  {
    mDocument = document;
    mResourceName = resourceName;
  }

  public static MetadataResource parse(Document document, String resourceName, boolean validate,
                                       boolean useCustomizations) throws ParsingException
  {
    if (document == null || document.getDocumentElement() == null)
    {
      throw new ParsingException("No document for " + resourceName);
    }
    return new MetadataResourceXmlImpl(document, resourceName);
  }

  public Document getDocument()
  {
    return mDocument;
  }

  public String getResourceName()
  {
    return mResourceName;
  }

  private final Document mDocument;
  private final String mResourceName;
}
