// Stands in for the host IDE's index query result: one matching file.
package oracle.ide.index;

import java.net.URL;

public class QueryResult
{
  private final URL mURL;

  QueryResult(URL url)
  {
    mURL = url;
  }

  public URL getURL()
  {
    return mURL;
  }
}
