// Stands in for the host IDE's file index: queries scan the index's root folders and match each
// file's extension and XML root element (local name and namespace). Keys the stand-in does not
// record ("file.extension", "xml.root.element" and "xml.root.namespace" are) do not narrow the
// result, so callers get every candidate file and check it themselves.
package oracle.ide.index;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import oracle.ide.index.task.BackgroundTask;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.xml.XMLRecognizer;

public class Index
{
  private final URLPath mRoots;

  Index(URLPath roots)
  {
    mRoots = roots;
  }

  public void lock() throws InterruptedException, LockFailedException
  {
  }

  public void unlock()
  {
  }

  public void release()
  {
  }

  public URL[] blockingQuery(QueryCriteria criteria) throws QueryFailedException
  {
    List<URL> urls = new ArrayList<>();
    for (URL root : mRoots.getEntries())
    {
      File dir = URLFileSystem.toFile(root);
      if (dir == null || !dir.isDirectory())
      {
        continue;
      }
      try (Stream<Path> files = Files.walk(dir.toPath()))
      {
        files.filter(Files::isRegularFile).sorted().forEach(path ->
        {
          URL url = URLFactory.newFileURL(path.toFile());
          if (matches(url, criteria.asMap()) && !urls.contains(url))
          {
            urls.add(url);
          }
        });
      }
      catch (IOException e)
      {
        throw new QueryFailedException(e);
      }
    }
    return urls.toArray(new URL[0]);
  }

  /** Runs the query; the returned task is already done. */
  public BackgroundTask<Collection<QueryResult>> queryEx(QueryCriteria criteria)
  {
    BackgroundTask<Collection<QueryResult>> task = new BackgroundTask<>(() ->
    {
      List<QueryResult> results = new ArrayList<>();
      for (URL url : blockingQuery(criteria))
      {
        results.add(new QueryResult(url));
      }
      return results;
    });
    task.run();
    return task;
  }

  private static boolean matches(URL url, Map<String, String> criteria)
  {
    String extension = criteria.get("file.extension");
    if (extension != null && !extension.equalsIgnoreCase(URLFileSystem.getSuffix(url)))
    {
      return false;
    }
    String element = criteria.get("xml.root.element");
    String namespace = criteria.get("xml.root.namespace");
    if (element == null && namespace == null)
    {
      return true;
    }
    String[] root = XMLRecognizer.readRootElement(url);
    return root != null && (namespace == null || namespace.equals(root[0]))
      && (element == null || element.equals(root[1]));
  }
}
