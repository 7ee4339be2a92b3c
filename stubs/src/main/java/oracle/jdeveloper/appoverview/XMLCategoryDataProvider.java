// Stands in for the host IDE's application overview data provider of one kind of XML file.
package oracle.jdeveloper.appoverview;

import java.net.URL;

import oracle.ide.model.Project;

public abstract class XMLCategoryDataProvider
{
  /** Whether the file belongs to this category; by default any XML file. */
  public boolean accept(Project project, URL url)
  {
    return url != null && url.getPath().endsWith(".xml");
  }
}
