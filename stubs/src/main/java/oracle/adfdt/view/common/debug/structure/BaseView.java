// Stands in for the view debugger's element of a displayed view (page or fragment).
package oracle.adfdt.view.common.debug.structure;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.ide.Context;

public class BaseView extends DebuggeeDataDecorator
{
  public BaseView(String viewId)
  {
    super(null, viewId);
  }

  /**
   * Always null in this stub, whereas the view debugger's page view gives its context, so callers
   * here must allow for null.
   */
  public JspViewContext getJspViewContext(Context context)
  {
    return null;
  }

  public void setPage(String page)
  {
    mPage = page;
  }

  public Object getContextualData()
  {
    return mContextualData;
  }

  public void setContextualData(Object contextualData)
  {
    mContextualData = contextualData;
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  private String mPage;
  private Object mContextualData;
}
