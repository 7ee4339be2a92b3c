// Stands in for the host IDE's EL manager: combines the answers of the registered variable providers.
package oracle.jdeveloper.el;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;

public class ELManager
{
  public static ELManager getELManager()
  {
    return INSTANCE;
  }

  public void registerVariableProvider(VariableProvider provider)
  {
    if (!mProviders.contains(provider))
    {
      mProviders.add(provider);
    }
  }

  public List<VariableProvider> getVariableProviders()
  {
    return mProviders;
  }

  /** The variables of every provider that supports the context, sharing the caller's cache. */
  public Set getVariables(Context context, Object location, ELType elType, Map cache)
  {
    Set<Object> variables = new LinkedHashSet<Object>();
    for (VariableProvider provider : mProviders)
    {
      if (provider.supportsContext(context, location, elType))
      {
        variables.addAll(provider.getVariables(context, location, elType, cache));
      }
    }
    return variables;
  }

  /** The properties of the variable the tokens name, from every provider that supports the context. */
  public Set getProperties(Context context, Object location, ELType elType, List<String> variableNameTokens, Map cache)
  {
    Set<Object> properties = new LinkedHashSet<Object>();
    for (VariableProvider provider : mProviders)
    {
      if (provider.supportsContext(context, location, elType))
      {
        properties.addAll(provider.getProperties(context, location, elType, variableNameTokens, cache));
      }
    }
    return properties;
  }

  /** Whether an unknown variable or property path is to be let pass: a provider lets it. */
  public boolean ignoreUnknownVariableOrPropertyMitigator(List<String> tokens)
  {
    for (VariableProvider provider : mProviders)
    {
      if (provider.ignoreUnknownVariableOrProperty(tokens))
      {
        return true;
      }
    }
    return false;
  }

  private static final ELManager INSTANCE = new ELManager();
  private final List<VariableProvider> mProviders = new CopyOnWriteArrayList<VariableProvider>();
}
