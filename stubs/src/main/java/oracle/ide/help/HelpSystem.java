// Stands in for the host IDE's help system (no help viewer in the stand-in).
package oracle.ide.help;

import java.awt.Component;

public final class HelpSystem
{
  private static final HelpSystem INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void registerTopic(Component component, String topicId)
  {
  }

  /**
   * Unlike the IDE, shows nothing.
   */
  public void showHelp(HelpInfo helpInfo)
  {
  }
}
