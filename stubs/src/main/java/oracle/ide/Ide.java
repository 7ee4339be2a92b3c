// Stands in for the host IDE's main class: the active workspace and project, and the way the
// stand-in start opens a project folder.
package oracle.ide;

import java.awt.Frame;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.ide.controls.WaitCursor;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public final class Ide
{
  private static final AtomicInteger COMMAND_IDS = new AtomicInteger();
  private static final WaitCursor WAIT_CURSOR = new WaitCursor();

  private static volatile Workspace sActiveWorkspace;
  private static volatile Project sActiveProject;

  private Ide()
  {
  }

  public static Workspace getActiveWorkspace()
  {
    return sActiveWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    sActiveWorkspace = workspace;
  }

  public static Project getActiveProject()
  {
    return sActiveProject;
  }

  public static void setActiveProject(Project project)
  {
    sActiveProject = project;
    if (project != null && sActiveWorkspace != null)
    {
      sActiveWorkspace.setActiveProject(project);
    }
  }

  /**
   * Opens the project in the given folder (settings defaults: public_html, src, classes) inside
   * the workspace of its parent folder, opens it (its project file) and makes both active.
   */
  public static Project openProject(URL projectFolder) throws IOException
  {
    URL folder = URLFactory.newDirURL(projectFolder.toString());
    URL workspaceFolder = URLFileSystem.getParent(folder);
    Workspace workspace = (Workspace) NodeFactory.findOrCreateOrFail(Workspace.class,
      URLFactory.newURL(workspaceFolder, URLFileSystem.getFileName(workspaceFolder) + ".jws"));
    Project project = (Project) NodeFactory.findOrCreateOrFail(Project.class,
      URLFactory.newURL(folder, URLFileSystem.getFileName(folder) + ".jpr"));
    project.open();
    workspace.setActiveProject(project);
    setActiveWorkspace(workspace);
    setActiveProject(project);
    return project;
  }

  /** No main window in the stand-in: dialogs get no owner. */
  public static Frame getMainWindow()
  {
    return null;
  }

  public static WaitCursor getWaitCursor()
  {
    return WAIT_CURSOR;
  }

  /** The IDE's install folder: the system property ide.home, else the working folder. */
  public static String getOracleHomeDirectory()
  {
    return System.getProperty("ide.home", System.getProperty("user.dir"));
  }

  public static int createCmdID(String name)
  {
    return COMMAND_IDS.incrementAndGet();
  }
}
