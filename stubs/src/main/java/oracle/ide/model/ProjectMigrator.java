// Stands in for the host IDE's project migrator name.
package oracle.ide.model;

public final class ProjectMigrator
{
  public static final String MIGRATOR_NAME = "project";

  private ProjectMigrator()
  {
  }
}
