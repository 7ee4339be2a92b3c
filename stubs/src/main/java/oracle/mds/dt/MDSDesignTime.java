// Stands in for the metadata services design time (customization and packaging registries).
package oracle.mds.dt;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Workspace;

/**
 * Customizations are off unless the system property "customizations.enabled" is "true"; then the
 * customization configuration counts as valid and enabled for every workspace.
 */
public class MDSDesignTime
{
  public static MDSDesignTime getInstance()
  {
    return INSTANCE;
  }

  public NodeTypeRegistry getMarPackagingRegistry()
  {
    return mMarPackagingRegistry;
  }

  public NodeTypeRegistry getCustomizationRegistry()
  {
    return mCustomizationRegistry;
  }

  public CustomizationManager getCustomizationManager()
  {
    return mCustomizationManager;
  }

  public boolean isCustomizationRole()
  {
    return false;
  }

  public boolean isCustomizationsEnabled(Workspace workspace)
  {
    return Boolean.getBoolean(SWITCH);
  }

  // Keeps the node types registered, each with its flag.
  public static class NodeTypeRegistry
  {
    public void registerNodeType(Class nodeType)
    {
      registerNodeType(nodeType, true);
    }

    public void registerNodeType(Class nodeType, boolean flag)
    {
      mNodeTypes.put(nodeType, flag);
    }

    public Map<Class, Boolean> getNodeTypes()
    {
      return mNodeTypes;
    }

    private final Map<Class, Boolean> mNodeTypes = new LinkedHashMap<Class, Boolean>();
  }

  public static class CustomizationManager
  {
    public boolean isCustConfigValid(Workspace workspace)
    {
      return Boolean.getBoolean(SWITCH);
    }
  }

  private static final String SWITCH = "customizations.enabled";
  private static final MDSDesignTime INSTANCE = new MDSDesignTime();

  private final NodeTypeRegistry mMarPackagingRegistry = new NodeTypeRegistry();
  private final NodeTypeRegistry mCustomizationRegistry = new NodeTypeRegistry();
  private final CustomizationManager mCustomizationManager = new CustomizationManager();
}
