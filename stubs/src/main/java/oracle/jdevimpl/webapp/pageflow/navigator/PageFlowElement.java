// Stands in for the host IDE's element of the Page Flows folder of the navigator.
package oracle.jdevimpl.webapp.pageflow.navigator;

import java.net.URL;

import oracle.ide.model.Element;

public interface PageFlowElement extends Element
{
  URL getURL();
}
