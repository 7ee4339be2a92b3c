// Stands in for the host IDE's project-level gestures that the start carries out: deploying the
// project, its settings and launch-settings pages, the navigator's folders, the application overview.
package oracle.ide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.common.deploy.rc.LibraryDeployerListener;
import oracle.adfdt.common.deploy.rc.ResourceDeployerContext;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.index.IndexManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.runner.Runner;
import oracle.jdeveloper.appoverview.XMLCategoryDataProvider;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployerListener;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

final class ProjectGestures
{
  private final Project mProject;
  private final File mFolder;
  private final PrintStream mOut;

  ProjectGestures(Project project, File folder, PrintStream out)
  {
    mProject = project;
    mFolder = folder;
    mOut = out;
  }

  /**
   * Builds the project, assembles the WAR (web content, classes under WEB-INF/classes) or the
   * library jar (classes and web content at the root), fires the deployment to the listeners and
   * writes the archive to deploy/.
   */
  void deploy(String kind, String platform, List<Object> libraryListeners) throws Exception
  {
    boolean war = "war".equals(kind);
    if (!war && !"library".equals(kind))
    {
      throw new IllegalArgumentException("deploy war [jboss] | deploy library");
    }
    oracle.ide.compiler.Compiler.getCompiler().build(mProject);
    Archive archive = new Archive();
    Map<String, ArchiveEntry> classesEntries = new LinkedHashMap<>();
    URL classes = mProject.getProperties().getURL(Project.OUTPUT_DIRECTORY_KEY, null);
    for (URL url : files(classes))
    {
      String name = URLFileSystem.toRelativeSpec(url, classes);
      archive.addEntry((war ? "WEB-INF/classes/" : "") + name, url);
      classesEntries.put(name, archive.getEntryByName((war ? "WEB-INF/classes/" : "") + name));
    }
    URL web = webRoot();
    for (URL url : files(web))
    {
      archive.addEntry(URLFileSystem.toRelativeSpec(url, web), url);
    }
    PrintWriter log = new PrintWriter(mOut, true);
    WarProfile warProfile = war ? new WarProfile(mProject) : null;
    DeployShell shell = new DeployShell(war ? warProfile : new Profile(mProject),
      new Platform("jboss".equals(platform) ? PlatformType.JBOSS : PlatformType.OTHER), log);
    DeployEvent event = new DeployEvent(shell, new ArchiveDeployer(archive), DeploymentConstants.DEFAULT_SEQUENCE);
    DeploymentManager.fireDeployment(event);
    if (war)
    {
      for (DeployerListener listener : IntegrationFactory.getInstance().getNonAdfLibraryListeners())
      {
        listener.willPrepare(event);
        listener.prepared(event);
      }
      log.println("libraries: " + Arrays.toString(warProfile.getFileGroups().findLibraryFileGroup("libraries").getSelectedLibraries()));
    }
    else
    {
      ResourceDeployerContext context = new ResourceDeployerContext();
      for (Object listener : libraryListeners)
      {
        ((LibraryDeployerListener)listener).deployerPrepared(classesEntries, archive, context, event);
      }
      for (Object listener : libraryListeners)
      {
        ((LibraryDeployerListener)listener).deployerFinished(event);
      }
      log.println("strategies: " + context.getStrategies());
    }
    File file = new File(mFolder, "deploy/" + mFolder.getName() + (war ? ".war" : ".jar"));
    file.getParentFile().mkdirs();
    List<String> names = new ArrayList<>();
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(file.toPath())))
    {
      for (Iterator<ArchiveEntry> entries = archive.getArchiveEntries(); entries.hasNext(); )
      {
        ArchiveEntry entry = entries.next();
        names.add(entry.getName());
        out.putNextEntry(new ZipEntry(entry.getName()));
        try (InputStream in = entry.getSource().openStream())
        {
          in.transferTo(out);
        }
      }
    }
    log.println("deployed deploy/" + file.getName() + ": " + String.join(" ", names));
  }

  /** Makes the file the active run configuration's target and edits the configuration's launch settings pages. */
  void launch(Node target, String[] fields) throws Exception
  {
    RunConfiguration configuration = RunConfigurations.getActiveRunConfiguration(mProject);
    configuration.setTargetURL(target.getURL());
    for (Navigable navigable : Runner.getRunner().getRunConfigurationLaunchNavigables())
    {
      page(navigable.getLabel(), navigable.getPanelClass().getDeclaredConstructor().newInstance(),
           new TraversableContext(), fields);
    }
  }

  /** Opens the project settings pages on the project, changes the fields and commits. */
  void settings(List<Object> pages, String[] fields)
  {
    TraversableContext context = new TraversableContext();
    context.put(ProjectSettingsTraversablePanel.PROJECT_KEY, mProject);
    context.put(ProjectSettingsTraversablePanel.PROPERTY_DATA_KEY, mProject);
    for (Object page : pages)
    {
      page(page.getClass().getSimpleName(), page, context, fields);
    }
  }

  private void page(String label, Object page, TraversableContext context, String[] fields)
  {
    DefaultTraversablePanel panel = (DefaultTraversablePanel)page;
    panel.onEntry(context);
    DialogUtil.fill(panel, fields);
    mOut.println("page " + label + ":");
    for (Map.Entry<String, String> entry : DialogUtil.shown(panel).entrySet())
    {
      mOut.println("  " + entry.getKey() + " " + entry.getValue());
    }
    try
    {
      panel.onExit(context);
      mOut.println("page " + label + ": committed");
    }
    catch (TraversalException e)
    {
      mOut.println("page " + label + ": not committed: " + e.getMessage());
    }
  }

  /** Shows the folder (default: the web content root) as the navigator does, after the content-level filters. */
  void navigator(String path) throws Exception
  {
    URL dir = path == null ? webRoot() : URLFactory.newDirURL(new File(mFolder, path).getPath());
    List<Object> files = new ArrayList<>();
    List<Object> dirs = new ArrayList<>();
    for (URL url : URLFileSystem.list(dir))
    {
      if (URLFileSystem.isDirectory(url))
      {
        dirs.add(URLFileSystem.getFileName(url) + "/");
      }
      else
      {
        files.add(NodeFactory.findOrCreate(url));
      }
    }
    Context context = new Context(Ide.getActiveWorkspace(), mProject);
    for (ContentSet contentSet : ContentSet.getAll(mProject))
    {
      for (URL root : contentSet.getAllRootDirs().getEntries())
      {
        if (URLFileSystem.isBaseURLFor(root, dir))
        {
          String relPath = URLFileSystem.toRelativeSpec(dir, root).replaceAll("/$", "");
          for (ContentLevelFilter filter : ContentLevel.getContentLevelFilters())
          {
            if (Arrays.asList(filter.getContentSetKeys()).contains(contentSet.getKey()))
            {
              filter.updateDir(contentSet.getAllRootDirs(), relPath, files, dirs, context);
            }
          }
        }
      }
    }
    mOut.println("navigator " + (path == null ? "" : path) + ":");
    List<Object> shown = new ArrayList<>(dirs);
    shown.addAll(files);
    for (Object element : shown)
    {
      mOut.println("  " + (element instanceof Displayable ? ((Displayable)element).getShortLabel() : element));
      for (Iterator<Element> children = element instanceof Element ? ((Element)element).getChildren()
                                                                    : null; children != null && children.hasNext(); )
      {
        Element child = children.next();
        mOut.println("    " + child.getShortLabel() + " (" + child.getToolTipText() + ")");
      }
    }
  }

  /** Lists, per application overview provider, the files its query finds and it accepts. */
  void overview(List<Object> providers) throws Exception
  {
    for (Object provider : providers)
    {
      XMLCategoryDataProvider data = (XMLCategoryDataProvider)provider;
      List<String> found = new ArrayList<>();
      for (URL url : IndexManager.getIndexManager().getIndex(mProject, data.getContentSet(mProject))
                       .blockingQuery(data.getQueryCriteria()))
      {
        if (data.accept(mProject, url))
        {
          found.add(mFolder.toURI().relativize(new File(url.getPath()).toURI()).getPath());
        }
      }
      mOut.println("overview " + provider.getClass().getSimpleName() + ": " + found);
    }
  }

  /** The file's path below the web content root (the path a run opens by default), or null. */
  String webPath(URL url)
  {
    URL web = webRoot();
    return web != null && URLFileSystem.isBaseURLFor(web, url) ? URLFileSystem.toRelativeSpec(url, web) : null;
  }

  private URL webRoot()
  {
    return ContentSet.getInstance(mProject, J2eeSettings.WEB_CONTENT_SET_KEY).getAllRootDirs().getFirstEntry();
  }

  private static List<URL> files(URL root) throws IOException
  {
    File dir = root == null ? null : URLFileSystem.toFile(root);
    if (dir == null || !dir.isDirectory())
    {
      return new ArrayList<>();
    }
    try (Stream<Path> walk = Files.walk(dir.toPath()))
    {
      return walk.filter(Files::isRegularFile).sorted().map(p -> URLFactory.newFileURL(p.toFile())).collect(Collectors.toList());
    }
  }
}
