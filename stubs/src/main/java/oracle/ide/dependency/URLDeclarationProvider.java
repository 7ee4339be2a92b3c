// Stands in for the host IDE's declarations of files: a file's declaration id is its URL.
package oracle.ide.dependency;

import java.net.URL;

import oracle.ide.net.URLFactory;

public final class URLDeclarationProvider
{
  private URLDeclarationProvider()
  {
  }

  public static URL getURL(String id)
  {
    return URLFactory.newURL(id);
  }
}
