// Stands in for the host IDE's string helpers.
package oracle.jdevimpl.audit.util;

public final class Strings
{
  private Strings()
  {
  }

  /** "pageFlow" becomes "Page Flow": a capital first letter and a space before each inner capital. */
  public static String capitalizeAndSeparateAll(String text)
  {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (i == 0)
      {
        result.append(Character.toUpperCase(c));
      }
      else
      {
        if (Character.isUpperCase(c) && !Character.isUpperCase(text.charAt(i - 1)))
        {
          result.append(' ');
        }
        result.append(c);
      }
    }
    return result.toString();
  }
}
