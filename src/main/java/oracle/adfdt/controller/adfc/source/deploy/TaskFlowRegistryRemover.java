/*
 * After the deployer has prepared its module, removes the task flow registry file under
 * WEB-INF/classes/META-INF from that archive. Only archive deployers are handled; for any other
 * deployer the event gets just the default handling.
 */
package oracle.adfdt.controller.adfc.source.deploy;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * Removes task-flow-registry.xml from the war deployment module.
 */
public final class TaskFlowRegistryRemover extends DefaultDeployerListener
{
  private TaskFlowRegistryRemover()
  {
  }

  public static TaskFlowRegistryRemover getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void prepared(DeployEvent event)
    throws VetoableDeployException
  {
    // The default handling runs first, so the entry is removed after whatever the base listener
    // does.
    super.prepared(event);

    Deployer deployer = event.getDeployer();
    if (deployer instanceof ArchiveDeployer)
    {
      DeployShell shell = event.getShell();
      Archive archive =
         ((ArchiveDeployer)deployer).getDeploymentModule(shell);
      archive.removeEntry(TASK_FLOW_REGISTRY_FILE_NAME);
    }

  }

  private static final TaskFlowRegistryRemover INSTANCE =
    new TaskFlowRegistryRemover();

  private static final String TASK_FLOW_REGISTRY_FILE_NAME =
    "WEB-INF/classes/META-INF/task-flow-registry.xml";
}
