// Stands in for the host IDE's generator of managed bean classes: an empty public class in the project's source path.
package oracle.jdevimpl.webapp.faces.config.flateditor.util;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.bali.xml.share.TransactionToken;
import oracle.ide.model.Project;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

public final class ClassGenerator
{
  private ClassGenerator()
  {
  }

  public static boolean exists(String className, Project project)
  {
    return JavaManager.getJavaManager(project).getClass(className) != null;
  }

  /** Writes a public class className (qualified) extending superclassName into the first source root, unless
   *  the file exists; the other options are not taken into account. */
  public static void generateClass(String className, String superclassName, Project project, boolean option1,
                                   Object option2, boolean option3, TransactionToken token)
    throws IOException
  {
    URL sourceRoot = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    int dot = className.lastIndexOf('.');
    String simpleName = className.substring(dot + 1);
    StringBuilder text = new StringBuilder();
    if (dot > 0)
    {
      text.append("package ").append(className, 0, dot).append(";\n\n");
    }
    text.append("public class ").append(simpleName);
    if (superclassName != null && !Object.class.getName().equals(superclassName))
    {
      text.append(" extends ").append(superclassName);
    }
    text.append("\n{\n}\n");
    try
    {
      File file = new File(new File(sourceRoot.toURI()), className.replace('.', '/') + ".java");
      if (!file.exists())
      {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
      }
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      throw new IOException("no source path for " + className, e);
    }
  }
}
