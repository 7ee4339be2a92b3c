// Stands in for the faces design time's new page fragment wizard: it creates an empty fragment at the
// URL its parameters give under the default URL key (else at its default URL), and finishes.
package oracle.adfdt.view.rich.wizard;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;

public class ADFFragmentWizard extends Wizard
{
  public ADFFragmentWizard(URL defaultUrl)
  {
    mDefaultUrl = defaultUrl;
  }

  @Override
  public boolean invoke(Context context)
  {
    return invoke(context, null);
  }

  @Override
  public boolean invoke(Context context, String[] params)
  {
    String url = mDefaultUrl == null ? null : mDefaultUrl.toString();
    for (int i = 0; params != null && i + 1 < params.length; i += 2)
    {
      if (params[i].endsWith("DEFAULT_URL_INVOKE_PARAM_KEY"))
      {
        url = params[i + 1];
      }
    }
    try
    {
      Path file = Paths.get(URI.create(url));
      if (!Files.exists(file))
      {
        Files.createDirectories(file.getParent());
        Files.write(file, EMPTY_FRAGMENT.getBytes(StandardCharsets.UTF_8));
      }
      return true;
    }
    catch (IOException | RuntimeException e)
    {
      return false;
    }
  }

  private static final String EMPTY_FRAGMENT =
    "<?xml version='1.0' encoding='UTF-8'?>\n<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.1\"/>\n";

  private final URL mDefaultUrl;
}
