// Stands in for the host IDE's runner: the launch settings pages of run configurations.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.Navigable;

public final class Runner
{
  private static final Runner INSTANCE = new Runner();

  private final List<Navigable> mLaunchNavigables = new ArrayList<>();

  public static Runner getRunner()
  {
    return INSTANCE;
  }

  public void addRunConfigurationLaunchNavigable(Navigable navigable)
  {
    mLaunchNavigables.add(navigable);
  }

  public List<Navigable> getRunConfigurationLaunchNavigables()
  {
    return new ArrayList<>(mLaunchNavigables);
  }
}
