// Stands in for the host IDE's URL reference factory.
package oracle.bali.xml.gui.jdev.dependency.url;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.dependency.ReferenceFactory;

public abstract class UrlReferenceFactory extends ReferenceFactory implements IndexingFactory
{
  protected String getIndexKey()
  {
    return "XDF_URL_REF";
  }

  public abstract List<IndexEntry> getIndexEntries(QualifiedName elementQName, QualifiedName attributeQName,
                                                   String value);
}
