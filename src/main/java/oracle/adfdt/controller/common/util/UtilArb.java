package oracle.adfdt.controller.common.util;

import java.text.MessageFormat;

/**
 * Strings of the common utilities, looked up by index like the other bundles of the tooling.
 */
public final class UtilArb
{
  private UtilArb()
  {
  }

  public static String getString(int key)
  {
    // Keys are array positions, so entries must not be reordered. An index out of range throws
    // ArrayIndexOutOfBoundsException.
    return CONTENTS[key];
  }

  public static String format(int key, Object... arguments)
  {
    return MessageFormat.format(CONTENTS[key], arguments);
  }

  private static final String[] CONTENTS =
  {
    // 0: {0} source file, {1} HTML root, {2} project
    "The source file {0} is not under the HTML root {1} of project {2}.",
    // 1
    "This operation cannot be undone. Do you want to continue?",
    // 2
    "Confirm Overwrite",
    // 3: {0} the files, one a line
    "The following files already exist and will be overwritten:\n{0}\nDo you want to continue?",
    // 4: {0} file, {1} line, {2} column, {3} message
    "{0}:{1}:{2}: XML syntax error: {3}"
  };
}
