// Stands in for the host IDE's audit location: a span of a file's text.
package oracle.jdeveloper.audit.model;

import java.net.URL;

public class Location
{
  public Location(URL url, int offset, int length, int line, int column)
  {
    mURL = url;
    mOffset = offset;
    mLength = length;
    mLine = line;
    mColumn = column;
  }

  public URL getURL()
  {
    return mURL;
  }

  public int getOffset()
  {
    return mOffset;
  }

  public int getLength()
  {
    return mLength;
  }

  public int getLine()
  {
    return mLine;
  }

  public int getColumn()
  {
    return mColumn;
  }

  @Override
  public String toString()
  {
    String path = mURL == null ? "?" : mURL.getPath();
    return path.substring(path.lastIndexOf('/') + 1) + ":" + mLine + ":" + mColumn;
  }

  private final URL mURL;
  private final int mOffset;
  private final int mLength;
  private final int mLine;
  private final int mColumn;
}
