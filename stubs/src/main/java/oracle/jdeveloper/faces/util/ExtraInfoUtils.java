// Stands in for the host IDE's reader of extra-info comments in faces-config files; no extra info is recognized here.
package oracle.jdeveloper.faces.util;

import oracle.javatools.util.Tuple;

public final class ExtraInfoUtils
{
  private ExtraInfoUtils()
  {
  }

  public static Tuple<String, String> getExtraInfo(String commentText)
  {
    return null;
  }
}
