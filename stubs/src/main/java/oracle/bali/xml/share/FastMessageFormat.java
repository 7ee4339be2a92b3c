// Stands in for the host IDE's message formatter ({n} arguments, '' quoting).
package oracle.bali.xml.share;

import java.text.MessageFormat;

public final class FastMessageFormat
{
  private FastMessageFormat()
  {
  }

  public static String formatMessage(String pattern, Object... args)
  {
    return new MessageFormat(pattern).format(args);
  }
}
