// Stands in for the host IDE's indexing provider that adds faces-config extra data to the provider it wraps; here it adds nothing.
package oracle.jdevimpl.webapp.faces.config;

import oracle.bali.xml.indexing.IndexingProvider;

public class ExtraDataIndexingProvider extends IndexingProvider
{
  public ExtraDataIndexingProvider(IndexingProvider delegate)
  {
    mDelegate = delegate;
  }

  private final IndexingProvider mDelegate;
}
