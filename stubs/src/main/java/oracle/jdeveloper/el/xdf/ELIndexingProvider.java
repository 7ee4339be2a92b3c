// Stands in for the host IDE's indexing provider that adds EL to the provider it wraps; here it adds nothing.
package oracle.jdeveloper.el.xdf;

import oracle.bali.xml.indexing.IndexingProvider;

public class ELIndexingProvider extends IndexingProvider
{
  public ELIndexingProvider(IndexingProvider delegate)
  {
    mDelegate = delegate;
  }

  private final IndexingProvider mDelegate;
}
