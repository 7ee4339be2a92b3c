// Stands in for the host IDE's compiler: its build copies a project's resource files into the
// output folder and runs the registered copy listeners over every project source file.
package oracle.ide.compiler;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

public final class Compiler
{
  private static final Compiler INSTANCE = new Compiler();

  private final List<CopyListener> mCopyListeners = new CopyOnWriteArrayList<>();
  private PrintStream mLog = System.out;

  public static Compiler getCompiler()
  {
    return INSTANCE;
  }

  public void addCopyListener(CopyListener listener)
  {
    mCopyListeners.add(listener);
  }

  /** The compiler's log window: the start's output. */
  public void setLog(PrintStream log)
  {
    mLog = log;
  }

  public void logOutMsg(String message)
  {
    mLog.print(message);
  }

  /**
   * Builds the project: every file under its content sets' roots (Java sources excepted) is given
   * to each copy listener; files under the Java source path that no listener copied are copied to
   * the same relative path in the output folder.
   */
  public void build(Project project) throws IOException
  {
    URL output = project.getProperties().getURL(Project.OUTPUT_DIRECTORY_KEY, null);
    Set<URL> javaRoots = new LinkedHashSet<>(List.of(
      ContentSet.getInstance(project, PathsConfiguration.JAVA_CONTENT_SET_KEY).getAllRootDirs()
        .getEntries()));
    for (CopyListener listener : mCopyListeners)
    {
      listener.initialize(project);
    }
    try
    {
      for (URL root : allRoots(project))
      {
        for (URL source : files(root))
        {
          // Unlike the IDE's build, which compiles Java sources, this stub never compiles: .java
          // files are skipped, and only the other files reach the listeners or get copied.
          if (".java".equals(URLFileSystem.getSuffix(source)))
          {
            continue;
          }
          URL[] outputs = javaRoots.contains(root) && output != null
            ? new URL[] { URLFactory.newURL(output, URLFileSystem.toRelativeSpec(source, root)) }
            : new URL[0];
          boolean copied = false;
          for (CopyListener listener : mCopyListeners)
          {
            copied |= listener.handleCopy(source, outputs);
          }
          if (!copied)
          {
            for (URL target : outputs)
            {
              URLFileSystem.copy(source, target);
            }
          }
        }
      }
    }
    finally
    {
      for (CopyListener listener : mCopyListeners)
      {
        listener.terminate();
      }
    }
  }

  private static List<URL> allRoots(Project project)
  {
    List<URL> roots = new ArrayList<>();
    for (ContentSet contentSet : ContentSet.getAll(project))
    {
      for (URL root : contentSet.getAllRootDirs().getEntries())
      {
        if (!roots.contains(root))
        {
          roots.add(root);
        }
      }
    }
    return roots;
  }

  private static List<URL> files(URL root) throws IOException
  {
    File dir = URLFileSystem.toFile(root);
    if (dir == null || !dir.isDirectory())
    {
      return List.of();
    }
    try (Stream<Path> walk = Files.walk(dir.toPath()))
    {
      return walk.filter(Files::isRegularFile).sorted()
        .map(path -> URLFactory.newFileURL(path.toFile())).collect(Collectors.toList());
    }
  }
}
