// Stands in for the host IDE's web project settings: the HTML root is the first root of the web content set.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;

public class J2eeSettings
{
  public static final String WEB_CONTENT_SET_KEY = "WebContentSet";

  private J2eeSettings(Project project)
  {
    mProject = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  public URL getHtmlRootDirectory()
  {
    return ContentSet.getInstance(mProject, WEB_CONTENT_SET_KEY).getAllRootDirs().getFirstEntry();
  }

  private final Project mProject;
}
