// Stands in for the host IDE's grammar provider: grammars by namespace.
package oracle.bali.xml.grammar;

public class GrammarProvider
{
  public Grammar getGrammarForNamespace(String namespace)
  {
    return null;
  }
}
