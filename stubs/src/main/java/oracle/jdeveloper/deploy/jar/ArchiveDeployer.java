// Stands in for the host IDE's deployer that assembles an archive.
package oracle.jdeveloper.deploy.jar;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;

public class ArchiveDeployer implements Deployer
{
  public ArchiveDeployer(Archive archive)
  {
    mArchive = archive;
  }

  public Archive getDeploymentModule(DeployShell shell)
  {
    return mArchive;
  }

  private final Archive mArchive;
}
