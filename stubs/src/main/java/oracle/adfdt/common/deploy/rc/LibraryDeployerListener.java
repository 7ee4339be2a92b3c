// Stands in for the framework design time's listener of library (resource) deployments.
package oracle.adfdt.common.deploy.rc;

import java.util.Map;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.VetoableDeployException;

public interface LibraryDeployerListener
{
  void deployerPrepared(Map<String, ArchiveEntry> classesEntryMap, Archive archive,
                        ResourceDeployerContext deployerContext, DeployEvent event)
    throws VetoableDeployException;

  void deployerFinished(DeployEvent event);
}
