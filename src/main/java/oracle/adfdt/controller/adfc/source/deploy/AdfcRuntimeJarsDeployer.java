/*
 * Before a WAR deployment prepares its archive, finds the ADF Controller runtime libraries that
 * the project holds but would not ship, and adds them to the profile's "libraries" file group,
 * logging each one. It first collects the project libraries that are not deployed by default and
 * whose names are in the known runtime list. It then strikes out any the file group already
 * selects, so a library is never selected twice. Profiles other than WAR profiles are left
 * untouched.
 */
package oracle.adfdt.controller.adfc.source.deploy;

import java.io.PrintWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.addin.AdfcTechnologyUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeployerListener;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Adds ADF Controller runtime libraries to the selected libraries of a WAR profile.
 */
public final class AdfcRuntimeJarsDeployer extends DefaultDeployerListener
{
  public static DeployerListener getInstance()
  {
    return INSTANCE;
  }

  private AdfcRuntimeJarsDeployer()
  {
  }

  @Override
  public void willPrepare(DeployEvent de)
  {
    DeployShell shell = de.getShell();
    Profile profile = DeployUtil.getProfile(shell);
    if (profile instanceof WarProfile)
    {
      WarProfile warProfile =
        (WarProfile) DeployUtil.getProfile(shell);
      Project project = (Project) warProfile.getDataContainer();

      JProjectLibraries projectLibraries =
        JProjectLibraries.getInstance(project);

      // A set, so a library name that occurs more than once in the project is collected only once.
      Set<String> adfcRuntimeLibrariesToDeploy = new HashSet<String>();
      for (JLibrary projectLibrary : projectLibraries.getLibraries())
      {
        // Collect the ADF Controller runtime libraries of the project
        // that are not deployed by default.
        if (!projectLibrary.getDeployedByDefault())
        {
          String projectLibraryAsString = projectLibrary.getName();
          if (ADFC_RUNTIME_LIBRARIES.contains(projectLibraryAsString))
          {
            adfcRuntimeLibrariesToDeploy.add(projectLibraryAsString);
          }
        }
      }

      FileGroups warFileGroups = warProfile.getFileGroups();
      LibraryFileGroup warLibrariesFileGroup = warFileGroups.findLibraryFileGroup(LIBRARIES_FILE_GROUP_NAME);
      // Drop the ADF Controller libraries that are already selected; what remains
      // is the list of ADF Controller libraries to add.
      Object[] selectedLibraries = warLibrariesFileGroup.getSelectedLibraries();
      // A null selection means nothing is selected yet, so every collected library is added.
      if (selectedLibraries != null)
      {
        for (Object selectedLibraryAsObject : selectedLibraries)
        {
          String selectedLibrary = null;
          if (selectedLibraryAsObject instanceof String)
          {
            selectedLibrary = (String) selectedLibraryAsObject;
          }
          else if (selectedLibraryAsObject instanceof URL)
          {
            // A URL selection is turned into its path before the name check; entries of any other
            // type are skipped.
            selectedLibrary = URLFileSystem.getPath((URL) selectedLibraryAsObject);
          }
          
          if (selectedLibrary != null && ADFC_RUNTIME_LIBRARIES.contains(selectedLibrary))
          {
            adfcRuntimeLibrariesToDeploy.remove(selectedLibrary);
          }
        }
      }

      PrintWriter deployLog = shell.getLog();
      for (String adfcRuntimeLibraryToDeploy : adfcRuntimeLibrariesToDeploy)
      {
        deployLog.println(AdfcSourceArb.format(60, adfcRuntimeLibraryToDeploy));
        // The log line is written before the library is added, one line per library; with an empty
        // set nothing is logged or added.
        warLibrariesFileGroup.addSelectedLibrary(adfcRuntimeLibraryToDeploy);
      }
    }
  }

  private static final String LIBRARIES_FILE_GROUP_NAME = "libraries";

  private static final DeployerListener INSTANCE =
    new AdfcRuntimeJarsDeployer();

  /**
   * The array is copied once into a hash set when the class loads, so each contains check is a
   * lookup rather than a scan.
   */
  private static final Set<String> ADFC_RUNTIME_LIBRARIES =
    new HashSet<String>(Arrays.asList(AdfcTechnologyUtils.ADFC_RUNTIME_LIBRARIES));
}
