// Stands in for the host IDE's content set: named root folders of a project, kept in the
// project's settings under contentSets/<key> as a list of URLs.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class ContentSet
{
  static final String CONTENT_SETS_KEY = "contentSets";

  private final HashStructure mContentSets;
  private final String mKey;

  private ContentSet(HashStructure contentSets, String key)
  {
    mContentSets = contentSets;
    mKey = key;
  }

  public static ContentSet getInstance(Project project, String key)
  {
    return new ContentSet(project.getProperties().getOrCreateHashStructure(CONTENT_SETS_KEY), key);
  }

  static boolean exists(Project project, String key)
  {
    HashStructure contentSets = project.getProperties().getHashStructure(CONTENT_SETS_KEY);
    return contentSets != null && contentSets.getObject(key) instanceof ListStructure;
  }

  /** The content sets stored in the project's settings. */
  public static List<ContentSet> getAll(Project project)
  {
    List<ContentSet> all = new ArrayList<>();
    HashStructure contentSets = project.getProperties().getHashStructure(CONTENT_SETS_KEY);
    if (contentSets != null)
    {
      for (String key : contentSets.keySet())
      {
        all.add(new ContentSet(contentSets, key));
      }
    }
    return all;
  }

  public String getKey()
  {
    return mKey;
  }

  public URLPath getAllRootDirs()
  {
    URLPath path = new URLPath();
    Object roots = mContentSets.getObject(mKey);
    if (roots instanceof ListStructure)
    {
      for (Object root : (ListStructure) roots)
      {
        path.add(root instanceof URL ? (URL) root : URLFactory.newDirURL(root.toString()));
      }
    }
    return path;
  }

  public URLPath getURLPath()
  {
    return getAllRootDirs();
  }

  public void setRootDirs(URL... roots)
  {
    ListStructure list = ListStructure.newInstance();
    for (URL root : roots)
    {
      list.add(root);
    }
    mContentSets.putListStructure(mKey, list);
  }
}
