// Stands in for the data-binding design time's permission adapter over a settings structure.
package oracle.adfdtinternal.model.ide.security.panel;

import oracle.javatools.data.HashStructure;

public class PermissionAdapter
{
  public PermissionAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public String getPermissionName()
  {
    return _hash.getString(PERMISSION_NAME);
  }

  public void setPermissionName(String permissionName)
  {
    _hash.putString(PERMISSION_NAME, permissionName);
  }

  public String getPermissionClassName()
  {
    return _hash.getString(PERMISSION_CLASS);
  }

  public void setPermissionClassName(String permissionClassName)
  {
    _hash.putString(PERMISSION_CLASS, permissionClassName);
  }

  private static final String PERMISSION_NAME = "permissionName";
  private static final String PERMISSION_CLASS = "permissionClass";

  protected final HashStructure _hash;
}
