// Stands in for the host IDE's node listener that keeps the Page Flows folder in step with page flow files.
package oracle.jdevimpl.webapp.pageflow.navigator;

import oracle.ide.model.NodeListener;

public class PageFlowElementSynchronizer extends NodeListener
{
  public PageFlowElementSynchronizer(PageFlowElementFactory factory)
  {
    mFactory = factory;
  }

  private final PageFlowElementFactory mFactory;
}
