package oracle.adfdt.controller.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * String checks and forms used for task flow ids, labels and messages.
 */
public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * True for the wildcard "*" and for a pattern ending in it, e.g. "emp*" (surrounding blanks
   * ignored).
   */
  public static boolean representsWildcard(String value)
  {
    // Only a trailing "*" counts, so "e*p" is no wildcard, and null is false.
    return value != null && value.trim().endsWith(WILDCARD);
  }

  /**
   * True when the value holds an EL expression, i.e. a "#{" or "${" opening.
   */
  public static boolean isELExpression(String value)
  {
    // Only the opening is checked. A value without a closing "}" still counts.
    return value != null && (value.contains("#{") || value.contains("${"));
  }

  /**
   * True when every character may appear unescaped in a URL path segment: letters, digits and
   * "-", "_", ".", "~".
   */
  public static boolean isUrlFriendly(String value)
  {
    // Null is false. An empty string has no characters to reject, so it is true.
    if (value == null)
    {
      return false;
    }
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // ASCII only. Character.isLetterOrDigit would let "é" through, which a URL path must escape.
      if (!isAsciiLetterOrDigit(c) && "-_.~".indexOf(c) < 0)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * True when the value can name a customization document: non-empty, without the characters
   * that separate or quote path parts ("/", "\", ":", ";", "*", "?", "\"", "&lt;", "&gt;", "|",
   * blanks), and not "." or "..".
   */
  public static boolean isMdsFriendly(String value)
  {
    // "." and ".." are rejected because they name the current and the parent folder.
    if (value == null || value.length() == 0 || ".".equals(value) || "..".equals(value))
    {
      return false;
    }
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Character.isWhitespace covers tabs and line breaks as well as spaces.
      if (Character.isWhitespace(c) || "/\\:;*?\"<>|".indexOf(c) >= 0)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * True when the value is an XML id (a non-colonized name).
   */
  public static boolean isXmlId(String value)
  {
    if (value == null || value.length() == 0)
    {
      return false;
    }
    char first = value.charAt(0);
    // A letter or underscore must come first, so "1a" and "-a" fail. Digits, "-" and "." may
    // follow, and a colon never passes.
    if (!Character.isLetter(first) && first != '_')
    {
      return false;
    }
    for (int i = 1; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (!Character.isLetterOrDigit(c) && "-_.".indexOf(c) < 0)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * True when the value equals one of the comma-separated choices (blanks around each ignored),
   * or starts with what precedes the "*" of a wildcard choice ("*" matches every value).
   */
  public static boolean matchesChoice(String value, String choices)
  {
    if (value == null || choices == null)
    {
      return false;
    }
    // An empty choice, as in "a,,b", matches an empty value. The value itself is not trimmed.
    for (String choice : choices.split(","))
    {
      String trimmed = choice.trim();
      // "emp*" gives the prefix "emp" and matches "employee". "*" gives "", which every value
      // starts with.
      if (trimmed.equals(value) || (representsWildcard(trimmed) &&
                                    value.startsWith(trimmed.substring(0, trimmed.length() - 1))))
      {
        return true;
      }
    }
    return false;
  }

  public static String prependLeadingSlash(String value)
  {
    // Null throws a NullPointerException. "a" gives "/a", and "/a" is returned as is.
    return value.startsWith("/") ? value : "/" + value;
  }

  /**
   * "task-flow-call" gives "Task Flow Call": the words split at "-", "_" and blanks, each
   * capitalized.
   */
  public static String formHeadlineCasedString(String value)
  {
    StringBuilder result = new StringBuilder();
    // A run of separators splits once. A leading separator leaves an empty first word, which the
    // length check skips. The rest of each word is kept, so "taskFlow" gives "TaskFlow".
    for (String word : value.split("[-_\\s]+"))
    {
      if (word.length() > 0)
      {
        if (result.length() > 0)
        {
          result.append(' ');
        }
        result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
      }
    }
    return result.toString();
  }

  /**
   * "Create Insert" and "CreateInsert" give "createInsert": characters other than letters and
   * digits separate words, the first word starts in lower case and each later one in upper case.
   */
  public static String formCamelcasedString(String value)
  {
    StringBuilder result = new StringBuilder();
    // \p{L} is any letter and \p{Nd} any decimal digit, in any script. Only first letters change,
    // so "HTML page" gives "hTMLPage".
    for (String word : value.split("[^\\p{L}\\p{Nd}]+"))
    {
      if (word.length() > 0)
      {
        char first = word.charAt(0);
        result.append(result.length() == 0 ? Character.toLowerCase(first) :
                      Character.toUpperCase(first));
        result.append(word.substring(1));
      }
    }
    return result.toString();
  }

  /**
   * The name marked as required with a leading "*" when required is true.
   */
  public static String formRequiredPropertyName(String name, boolean required)
  {
    String plainName = (name != null) ? name : "";
    // A null name is treated as "", giving "" or "*".
    return required ? REQUIRED_MARKER + plainName : plainName;
  }

  /**
   * The values in iteration order, separated by ", ".
   */
  public static String formCommaDelimitedString(Collection<String> values)
  {
    StringBuilder result = new StringBuilder();
    for (String value : values)
    {
      if (result.length() > 0)
      {
        result.append(", ");
      }
      result.append(value);
    }
    return result.toString();
  }

  /**
   * Wraps the text at blanks into lines of at most the given width; a word longer than the width
   * stays whole on its own line.
   */
  public static Collection<String> splitIntoLines(String text, int width)
  {
    List<String> lines = new ArrayList<String>();
    StringBuilder line = new StringBuilder();
    // The text is trimmed first so leading blanks do not give an empty first word. A blank text
    // adds nothing and returns an empty list.
    for (String word : text.trim().split("\\s+"))
    {
      // The 1 counts the joining blank. With width 10, "hello world" needs 5 + 1 + 5 = 11, so it
      // is split into two lines.
      if (line.length() > 0 && line.length() + 1 + word.length() > width)
      {
        lines.add(line.toString());
        line.setLength(0);
      }
      if (line.length() > 0)
      {
        line.append(' ');
      }
      line.append(word);
    }
    if (line.length() > 0)
    {
      lines.add(line.toString());
    }
    return lines;
  }

  private static boolean isAsciiLetterOrDigit(char c)
  {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
  }

  /**
   * WILDCARD and REQUIRED_MARKER are both "*" but mean different things, so they are kept apart.
   */
  private static final String WILDCARD = "*";
  private static final String REQUIRED_MARKER = "*";
}
