// Stands in for the host IDE's application overview data provider of one kind of XML file: the
// overview lists the files of the provider's content set that its index query finds and it accepts.
package oracle.jdeveloper.appoverview;

import java.net.URL;

import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;

public abstract class XMLCategoryDataProvider
{
  public abstract QueryCriteria getQueryCriteria();

  public abstract ContentSet getContentSet(Project project);

  /** Whether the file belongs to this category; by default any XML file. */
  public boolean accept(Project project, URL url)
  {
    return url != null && url.getPath().endsWith(".xml");
  }
}
