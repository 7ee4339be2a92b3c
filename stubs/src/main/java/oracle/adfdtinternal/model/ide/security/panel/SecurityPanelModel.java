// Stands in for the data-binding design time's model of the security panel.
package oracle.adfdtinternal.model.ide.security.panel;

import javax.xml.namespace.QName;

import oracle.adf.share.security.authorization.PermissionActionDescriptor;

public interface SecurityPanelModel
{
  String getPermissionClassName();

  void setPermissionClassName(String className);

  String getPermissionName();

  void setPermissionName(String permissionName);

  QName getSecurityClass();

  void setSecurityClass(QName securityClass);

  PermissionActionDescriptor getDefaultAction(Object object, String operation);

  String getPrivilege(String operation);

  void setPrivilege(String operation, String privilege);

  String getACLId();

  void setACLId(String aclId);

  String[] getOperations();

  String[] getDefaultPermissionNames();

  String getPermissionsCategory();

  Object copyTo(Object target);
}
