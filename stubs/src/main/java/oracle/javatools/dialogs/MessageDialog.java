// Stands in for the host IDE's message dialogs: they show the message where the stand-in's windows show and answer as DialogUtil says.
package oracle.javatools.dialogs;

import java.awt.Component;

import oracle.ide.dialogs.DialogUtil;

public final class MessageDialog
{
  private static final MessageDialogPersistence PERSISTENCE = new MessageDialogPersistence();

  private MessageDialog()
  {
  }

  public static MessageDialogPersistence getPersistence()
  {
    return PERSISTENCE;
  }

  public static void error(Component parent, String message, String title, String helpId)
  {
    show("error", title, message);
  }

  public static void optionalInformation(String id, Component parent, String message, String title,
                                         String helpId)
  {
    if (!PERSISTENCE.isHidden(id))
    {
      show("information", title, message);
    }
  }

  // A remembered answer is given without asking; otherwise the dialog answers as set.
  public static boolean optionalConfirm(String id, Component parent, String message, String title,
                                        String helpId)
  {
    Boolean remembered = PERSISTENCE.getConfirmed(id);
    if (remembered != null)
    {
      return remembered;
    }
    show("confirm", title, message);
    return DialogUtil.answersOK();
  }

  private static void show(String kind, String title, String message)
  {
    DialogUtil.show("[" + kind + "] " + title + ": " + message);
  }
}
