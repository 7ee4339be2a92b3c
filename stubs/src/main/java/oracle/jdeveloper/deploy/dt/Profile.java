// Stands in for the host IDE's deployment profile of a project.
package oracle.jdeveloper.deploy.dt;

public class Profile
{
  public Profile(Object dataContainer)
  {
    mDataContainer = dataContainer;
  }

  /** What the profile belongs to (a project). */
  public Object getDataContainer()
  {
    return mDataContainer;
  }

  private final Object mDataContainer;
}
