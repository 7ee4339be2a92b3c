// Stands in for the host IDE's dialog helpers. Stand-in dialogs never wait for a user: they
// answer OK unless the system property ide.dialog.answer is "cancel".
package oracle.ide.dialogs;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLChooser;

public final class DialogUtil
{
  public static final String ANSWER_PROPERTY = "ide.dialog.answer";

  private DialogUtil()
  {
  }

  public static boolean answersOK()
  {
    return !"cancel".equalsIgnoreCase(System.getProperty(ANSWER_PROPERTY, "ok").trim());
  }

  public static URLChooser newURLChooser(URL selectedURL)
  {
    URLChooser chooser = new URLChooser();
    chooser.setSelectedURL(selectedURL);
    return chooser;
  }

  public static void initURLChooser(URLChooser chooser, Context context)
  {
  }
}
