/*
 * Turns the ADF Controller task flow strategy of the task flow resource service on or off for a
 * library deployment. It is switched on exactly when the prepared classes map holds a task flow
 * registry file under META-INF. Nothing happens when the deployer finishes.
 */
package oracle.adfdt.controller.adfc.source.deploy;

import java.util.Map;

import oracle.adf.controller.rc.TaskFlowResourceServiceStrategy;
import oracle.adfdt.common.deploy.rc.LibraryDeployerListener;
import oracle.adfdt.common.deploy.rc.ResourceDeployerContext;
import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.VetoableDeployException;

/**
 * This class enables/disables the ADF Controller strategy for the
 * TaskFlowResourceService.
 */
public class TaskFlowResourceServiceStrategyUpdater
  implements LibraryDeployerListener
{
  @Override
  public void deployerPrepared(Map<String, ArchiveEntry> classesEntryMap,
                               Archive archive,
                               ResourceDeployerContext deployerContext,
                               DeployEvent event)
    throws VetoableDeployException
  {
    boolean containsTaskFlows =
      classesEntryMap.containsKey("META-INF/task-flow-registry.xml");
    deployerContext.updateStrategy(STRATEGY_ENTRY, containsTaskFlows);
  }


  @Override
  public void deployerFinished(DeployEvent event)
  {
  }

  /**
   * The entry key joins the strategy class name and the ADF_TaskFlow tag with a single space.
   */
  private static final StrategyEntry STRATEGY_ENTRY =
    new StrategyEntry(TaskFlowResourceServiceStrategy.class.getName() +
                      " " + "ADF_TaskFlow");
}
