// Stands in for the host IDE's provider of the URL path the visual page editor shows a page at.
package oracle.jdeveloper.webapp.design.view;

import oracle.ide.Context;

public abstract class VisualEditorPathProvider
{
  public abstract String getVisualEditorPath(Context context);
}
