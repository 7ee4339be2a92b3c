// Stands in for the host IDE's metadata evaluator: answers metadata items from its provider.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public class MetadataEvaluator
{
  private final MetadataProvider mProvider;

  public MetadataEvaluator(MetadataProvider provider)
  {
    mProvider = provider;
  }

  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    return mProvider == null || key == null ? null : mProvider.getMetadataItem(key, itemName);
  }
}
