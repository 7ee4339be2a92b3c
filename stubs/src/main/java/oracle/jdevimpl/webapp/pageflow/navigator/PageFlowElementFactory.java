// Stands in for the host IDE's factory of Page Flows folder elements for page flow files.
package oracle.jdevimpl.webapp.pageflow.navigator;

import java.net.URL;

import oracle.ide.model.Project;

public interface PageFlowElementFactory
{
  PageFlowElement createPageFlowElement(Project project, URL url);
}
