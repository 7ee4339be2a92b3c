// Stands in for the host IDE's file-name filter for directory listings.
package oracle.ide.net;

import java.net.URL;

public interface URLFilenameFilter
{
  boolean accept(URL parentDirectory, String fileName);
}
