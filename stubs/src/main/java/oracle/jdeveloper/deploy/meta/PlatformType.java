// Stands in for the host IDE's kinds of deployment target server.
package oracle.jdeveloper.deploy.meta;

public enum PlatformType
{
  JBOSS,
  OTHER
}
