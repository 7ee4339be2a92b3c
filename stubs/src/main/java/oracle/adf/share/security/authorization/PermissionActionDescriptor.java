// Stands in for the framework's permission action descriptor.
package oracle.adf.share.security.authorization;

public class PermissionActionDescriptor
{
}
