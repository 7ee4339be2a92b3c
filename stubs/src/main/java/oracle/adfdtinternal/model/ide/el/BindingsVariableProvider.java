// Stands in for the data-binding design time's EL variable provider of bindings: the binding ids of
// the page definition of the activity (or page) at the location.
package oracle.adfdtinternal.model.ide.el;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinderFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;

public class BindingsVariableProvider extends VariableProvider
{
  public static final String BINDINGS = "bindings";

  public static VariableProvider getVariableProvider()
  {
    return INSTANCE;
  }

  // Every location: whether it has a page definition is asked only for its variables and properties.
  @Override
  public boolean supportsContext(Context context, Object location, ELType elType)
  {
    return true;
  }

  @Override
  public Set getVariables(Context context, Object location, ELType elType, Map cache)
  {
    Set<String> variables = new LinkedHashSet<String>();
    if (findPageDefinition(context, location) != null)
    {
      variables.add(BINDINGS);
    }
    return variables;
  }

  // The binding ids (control bindings and executables) of bindings; what lies below them is not enumerated.
  @Override
  public Set getProperties(Context context, Object location, ELType elType, List variableNameTokens, Map cache)
  {
    Set<String> properties = new LinkedHashSet<String>();
    PageDefinition pageDefinition = variableNameTokens.size() == 1 && BINDINGS.equals(variableNameTokens.get(0)) ?
                                    findPageDefinition(context, location) : null;
    if (pageDefinition != null)
    {
      for (Object binding : pageDefinition.getControlDefs())
      {
        properties.add(((ControlBinding)binding).getId());
      }
      for (Object executable : pageDefinition.getExecutables())
      {
        properties.add(((Executable)executable).getId());
      }
    }
    return properties;
  }

  @Override
  public Reference getReference(Context context, Object location, ELType elType, List<String> propertyNameTokens,
                                List<Reference> previousTokenReferences, XmlContext xmlContext,
                                org.w3c.dom.Node node, int start, int end, Map cache)
  {
    return null;
  }

  // A path below a binding id: bindings.<id>.<member>...
  @Override
  public boolean ignoreUnknownVariableOrProperty(List<String> tokens)
  {
    return tokens.size() > 2 && BINDINGS.equals(tokens.get(0));
  }

  // An activity's page definition through the registered finders, else the page's in the page map.
  private static PageDefinition findPageDefinition(Context context, Object location)
  {
    PageDefinition pageDefinition = PageDefinitionFinderFactory.getInstance().findPageDefinition(context, location);
    return pageDefinition != null ? pageDefinition : PageDefinitionManager.findPageDefinition(context);
  }

  private static final BindingsVariableProvider INSTANCE = new BindingsVariableProvider();
}
