// Stands in for the host IDE's per-project Java class lookup; hands on to the Java source model over the project's source path.
package oracle.jdeveloper.java;

import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaModel;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.model.PathsConfiguration;

public class JavaManager
{
  private JavaManager(Project project)
  {
    mModel = new JavaModel(Collections.singletonList(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry()),
                           JavaManager.class.getClassLoader());
  }

  public static synchronized JavaManager getJavaManager(Project project)
  {
    JavaManager manager = INSTANCES.get(project);
    if (manager == null)
    {
      manager = new JavaManager(project);
      INSTANCES.put(project, manager);
    }
    return manager;
  }

  public static JavaManager getInstance(Project project)
  {
    return getJavaManager(project);
  }

  public JavaClass getClass(String name)
  {
    return mModel.getClass(name);
  }

  public SourceClass getSourceClass(String name)
  {
    return mModel.getSourceClass(name);
  }

  public SourceFile getSourceFile(URL url)
  {
    return mModel.getSourceFile(url);
  }

  public SourceFile createSourceFile(URL url)
  {
    return mModel.createSourceFile(url);
  }

  private static final Map<Project, JavaManager> INSTANCES = new WeakHashMap<Project, JavaManager>();
  private final JavaModel mModel;
}
