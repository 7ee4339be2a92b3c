// Stands in for the host IDE's menu section constants.
package oracle.jdeveloper;

public final class JDeveloperMenuConstants
{
  private JDeveloperMenuConstants()
  {
  }

  public static final float SECTION_DEBUG_BREAKPOINT = 40.0f;
}
