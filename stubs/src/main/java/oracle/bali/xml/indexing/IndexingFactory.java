// Stands in for the host IDE's indexing factory: the index entries of a node value.
package oracle.bali.xml.indexing;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public interface IndexingFactory
{
  /** An index key and value, found at [start, end) of the node value. */
  class IndexEntry
  {
    private final String mKey;
    private final String mValue;
    private final int mStart;
    private final int mEnd;

    public IndexEntry(String key, String value, int start, int end)
    {
      mKey = key;
      mValue = value;
      mStart = start;
      mEnd = end;
    }

    public String getKey()
    {
      return mKey;
    }

    public String getValue()
    {
      return mValue;
    }
  }

  List<IndexEntry> getIndexEntries(QualifiedName elementQName, QualifiedName attributeQName, String value);
}
