// Stands in for the framework runtime's design-time current context (the page definition in use).
package oracle.adf.controller.internal.dtrt.context;

import oracle.adfdt.model.objects.PageDefinition;

public class CurrentContext
{
  public static CurrentContext getInstance()
  {
    return INSTANCE;
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDefinition;
  }

  public void setPageDefinition(PageDefinition pageDefinition)
  {
    mPageDefinition = pageDefinition;
  }

  private static final CurrentContext INSTANCE = new CurrentContext();

  private volatile PageDefinition mPageDefinition;
}
