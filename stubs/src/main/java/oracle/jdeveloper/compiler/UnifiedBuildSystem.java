// Stands in for the host IDE's build system settings.
package oracle.jdeveloper.compiler;

public final class UnifiedBuildSystem
{
  private UnifiedBuildSystem()
  {
  }

  /** Whether the build logs its progress. */
  public static boolean showCompileProgress = false;
}
