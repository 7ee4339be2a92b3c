// Stands in for the host IDE's deployment target server.
package oracle.jdeveloper.deploy.meta;

public class Platform
{
  public Platform(PlatformType type)
  {
    mType = type;
  }

  public PlatformType getType()
  {
    return mType;
  }

  private final PlatformType mType;
}
