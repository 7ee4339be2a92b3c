// Stands in for the host IDE's project: a folder whose settings live in a HashStructure. Its URL
// is <folder>/<folder name>.jpr, so URLFileSystem.getParent(getURL()) is the folder; that project
// file holds the project's libraries, one name a line.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

public class Project extends Node implements PropertyStorage
{
  /** Settings key of the output folder (a URL). */
  public static final String OUTPUT_DIRECTORY_KEY = "outputDirectory";

  private final HashStructure mProperties = HashStructure.newInstance();
  private final List<Node> mChildren = new ArrayList<>();

  public HashStructure getProperties()
  {
    return mProperties;
  }

  /** Setting the URL of a new project fills its default settings relative to the folder. */
  @Override
  public void setURL(URL url)
  {
    super.setURL(url);
    if (url != null && !mProperties.containsKey(ContentSet.CONTENT_SETS_KEY))
    {
      URL folder = URLFileSystem.getParent(url);
      ContentSet.getInstance(this, J2eeSettings.WEB_CONTENT_SET_KEY)
        .setRootDirs(URLFactory.newDirURL(folder, "public_html"));
      ContentSet.getInstance(this, PathsConfiguration.JAVA_CONTENT_SET_KEY)
        .setRootDirs(URLFactory.newDirURL(folder, "src"));
      // The modelers' content set (diagram files).
      ContentSet.getInstance(this, "Modelers").setRootDirs(URLFactory.newDirURL(folder, "model"));
      mProperties.putURL(OUTPUT_DIRECTORY_KEY, URLFactory.newDirURL(folder, "classes"), true);
    }
  }

  /** Reads the libraries from the project file, if there is one. */
  @Override
  protected void openImpl() throws IOException
  {
    if (URLFileSystem.exists(getURL()))
    {
      for (String name : Files.readAllLines(URLFileSystem.toFile(getURL()).toPath(), StandardCharsets.UTF_8))
      {
        if (!name.trim().isEmpty())
        {
          JProjectLibraries.getInstance(this).addLibrary(name.trim());
        }
      }
    }
  }

  /** Writes the libraries to the project file. */
  @Override
  protected void saveImpl() throws IOException
  {
    StringBuilder names = new StringBuilder();
    for (JLibrary library : JProjectLibraries.getInstance(this).getLibraries())
    {
      names.append(library.getName()).append('\n');
    }
    Files.write(URLFileSystem.toFile(getURL()).toPath(), names.toString().getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public String getShortLabel()
  {
    return getURL() == null ? "" : URLFileSystem.getName(getURL());
  }

  /** True for a node added to the project or lying under one of its content sets' roots. */
  public boolean containsChild(Node node)
  {
    if (node == null || mChildren.contains(node))
    {
      return node != null;
    }
    for (ContentSet contentSet : ContentSet.getAll(this))
    {
      for (URL root : contentSet.getAllRootDirs().getEntries())
      {
        if (URLFileSystem.isBaseURLFor(root, node.getURL()))
        {
          return true;
        }
      }
    }
    return false;
  }

  public void add(Node node, String contentSetKey)
  {
    if (!mChildren.contains(node))
    {
      mChildren.add(node);
    }
  }

  public boolean remove(Node node)
  {
    return mChildren.remove(node);
  }
}
