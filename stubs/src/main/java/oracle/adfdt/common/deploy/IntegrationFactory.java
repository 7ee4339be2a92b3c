// Stands in for the framework design time's deployment integration (listeners for non-framework libraries).
package oracle.adfdt.common.deploy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.jdeveloper.deploy.DeployerListener;

public class IntegrationFactory
{
  public static IntegrationFactory getInstance()
  {
    return INSTANCE;
  }

  public void addNonAdfLibraryListener(DeployerListener listener)
  {
    mNonAdfLibraryListeners.add(listener);
  }

  public List<DeployerListener> getNonAdfLibraryListeners()
  {
    return mNonAdfLibraryListeners;
  }

  private static final IntegrationFactory INSTANCE = new IntegrationFactory();

  private final List<DeployerListener> mNonAdfLibraryListeners = new CopyOnWriteArrayList<DeployerListener>();
}
