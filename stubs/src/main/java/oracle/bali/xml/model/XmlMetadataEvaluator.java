// Stands in for the host IDE's model metadata evaluator.
package oracle.bali.xml.model;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;

public class XmlMetadataEvaluator extends MetadataEvaluator
{
  public XmlMetadataEvaluator(MetadataProvider provider, GrammarProvider grammarProvider,
                              Object grammarResolver, AbstractModel model)
  {
    super(provider);
  }
}
