// Stands in for the host IDE's indexing provider of a node type.
package oracle.bali.xml.indexing;

public class IndexingProvider
{
}
