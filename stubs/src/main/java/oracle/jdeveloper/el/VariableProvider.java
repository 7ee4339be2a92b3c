// Stands in for the host IDE's EL variable provider, registered with the EL manager.
package oracle.jdeveloper.el;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;

public abstract class VariableProvider
{
  public abstract boolean supportsContext(Context context, Object location, ELType elType);

  public abstract Set getVariables(Context context, Object location, ELType elType, Map cache);

  public abstract Set getProperties(Context context, Object location, ELType elType, List variableNameTokens, Map cache);

  public abstract Reference getReference(Context context, Object location, ELType elType, List<String> propertyNameTokens,
                                         List<Reference> previousTokenReferences, XmlContext xmlContext,
                                         org.w3c.dom.Node node, int start, int end, Map cache);

  /** Whether the provider lets an unknown path pass: one below what it enumerates. */
  public boolean ignoreUnknownVariableOrProperty(List<String> tokens)
  {
    return false;
  }
}
