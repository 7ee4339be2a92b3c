// Stands in for the data-binding design time's registry of security policy target types.
package oracle.adfdtinternal.model.ide.security;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Workspace;

public class SecurityPolicies
{
  public static void registerTargetType(String type, PoliciesAdaptor adaptor)
  {
    ADAPTORS.put(type, adaptor);
  }

  public static PoliciesAdaptor getTargetType(String type)
  {
    return ADAPTORS.get(type);
  }

  public static Map<String, PoliciesAdaptor> getTargetTypes()
  {
    return ADAPTORS;
  }

  /** The policy editor opens on the resource of the type: headless, it says which. */
  public static void showResourceInstance(Workspace workspace, String resourceTypeName, String permissionName)
  {
    DialogUtil.show("authorization editor: " + resourceTypeName + " " + permissionName);
  }

  private static final Map<String, PoliciesAdaptor> ADAPTORS = new ConcurrentHashMap<String, PoliciesAdaptor>();
}
