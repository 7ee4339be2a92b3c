// Stands in for the host IDE's performance logger (timings are not recorded).
package oracle.ide.performance;

public final class PerformanceLogger
{
  private static final PerformanceLogger INSTANCE = new PerformanceLogger();

  public static PerformanceLogger get()
  {
    return INSTANCE;
  }

  public void startTiming(String key)
  {
  }

  public void stopTiming(String key, String message)
  {
  }
}
