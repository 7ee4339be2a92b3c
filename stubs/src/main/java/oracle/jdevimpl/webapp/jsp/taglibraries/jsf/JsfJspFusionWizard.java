// Stands in for the host IDE's new JSF page wizard: it creates an empty XML-syntax page at the URL given
// in its parameters (name/value pairs) under the default URL key, and finishes.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;

public class JsfJspFusionWizard extends Wizard
{
  @Override
  public boolean invoke(Context context)
  {
    return false;
  }

  @Override
  public boolean invoke(Context context, String[] params)
  {
    for (int i = 0; params != null && i + 1 < params.length; i += 2)
    {
      if (params[i].endsWith("DEFAULT_URL_INVOKE_PARAM_KEY"))
      {
        try
        {
          File file = new File(URI.create(params[i + 1]));
          if (!file.exists())
          {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), EMPTY_PAGE.getBytes(StandardCharsets.UTF_8));
          }
          return true;
        }
        catch (IOException | IllegalArgumentException e)
        {
          System.err.println("page wizard: " + e);
          return false;
        }
      }
    }
    return false;
  }

  private static final String EMPTY_PAGE =
    "<?xml version='1.0' encoding='UTF-8'?>\n<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.1\"/>\n";
}
