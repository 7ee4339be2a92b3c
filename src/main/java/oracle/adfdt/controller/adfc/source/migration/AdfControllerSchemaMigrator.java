package oracle.adfdt.controller.adfc.source.migration;

import java.io.IOException;

import oracle.ide.Ide;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Automatically add the "ADF Controller Schema" library to any project that already has a project-level library
 * with the name "ADF Controller Runtime" but doesn't already have a project-level library with the name
 * "ADF Controller Schema", and then add the WebLogic application descriptor to the workspace.
 */
public final class AdfControllerSchemaMigrator extends NodeMigratorHelper {
  /**
   * Single shared instance; the private constructor keeps callers from creating others, so all
   * migrations go through this object.
   */
  private static final AdfControllerSchemaMigrator INSTANCE = new AdfControllerSchemaMigrator();

  private AdfControllerSchemaMigrator() {
  }

  /**
   * @return the single instance of this class
   */
  public static AdfControllerSchemaMigrator getInstance() {
    return INSTANCE;
  }

  public void migrate(final MigrationInfo[] migrationInfos, final TraversableContext context) {
    // Only entries still pending are touched, so entries already migrated or skipped are left as
    // they are.
    for (int i = 0; i < migrationInfos.length; ++i) {
      if (migrationInfos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
        final Node node = migrationInfos[i].getNode();
        if (node instanceof Project) {
          final Project project = (Project)node;
          final JProjectLibraries projLibraries = JProjectLibraries.getInstance(project);
          // The check for the schema library keeps a second migration run from adding it twice.
          if (projLibraries.hasLibrary("ADF Controller Runtime") && !projLibraries.hasLibrary("ADF Controller Schema")) {
            projLibraries.addLibrary("ADF Controller Schema");
            // The workspace is taken from the traversal context first and from the active IDE
            // workspace only as a fallback; if neither exists the descriptor step is skipped while
            // the library is still added.
            Workspace workspace = (Workspace)context.get("workspace-node-instance");
            if (workspace == null) {
              workspace = Ide.getActiveWorkspace();
            }
            if (workspace != null) {
              try {
                // A failure to write the descriptor is swallowed, so the library change made above
                // stands even when this step fails.
                ProjectManager.addWeblogicApplicationXML(workspace);
              } catch (IOException ioe) {
              }
            }
          }
        }
      }
    }
  }
}
