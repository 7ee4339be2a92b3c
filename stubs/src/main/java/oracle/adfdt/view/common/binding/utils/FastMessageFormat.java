// Stands in for the view design time's message formatter ({0}, {1}, ... replaced by the arguments).
package oracle.adfdt.view.common.binding.utils;

public class FastMessageFormat
{
  public static String formatMessage(String pattern, Object... arguments)
  {
    String message = pattern;
    for (int i = 0; i < arguments.length; i++)
    {
      message = message.replace("{" + i + "}", String.valueOf(arguments[i]));
    }
    return message;
  }
}
