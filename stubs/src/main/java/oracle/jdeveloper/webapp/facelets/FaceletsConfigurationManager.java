// Stands in for the host IDE's check that a project is set up for the page technology a wizard creates; it never objects here.
package oracle.jdeveloper.webapp.facelets;

import oracle.ide.Context;

public class FaceletsConfigurationManager
{
  public static FaceletsConfigurationManager getFaceletsConfigurationManager()
  {
    return INSTANCE;
  }

  /** True when the user chose not to go on. */
  public boolean creatingJSFCheckForFaceletsCheck(Context context)
  {
    return false;
  }

  private static final FaceletsConfigurationManager INSTANCE = new FaceletsConfigurationManager();
}
