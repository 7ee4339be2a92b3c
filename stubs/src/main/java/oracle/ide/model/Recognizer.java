// Stands in for the host IDE's recognizer: maps file extensions to node classes and node classes
// to their document info.
package oracle.ide.model;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.net.URLFileSystem;

public class Recognizer
{
  private static final Map<String, Class<? extends Node>> EXTENSIONS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, DocumentInfo> DOCUMENT_INFOS = new ConcurrentHashMap<>();

  public static void mapExtensionToClass(String extension, Class<? extends Node> type)
  {
    EXTENSIONS.put(normalize(extension), type);
  }

  public static void registerDocumentInfo(Class<?> type, DocumentInfo documentInfo)
  {
    DOCUMENT_INFOS.put(type, documentInfo);
  }

  public static DocumentInfo getDocumentInfo(Class<?> type)
  {
    return DOCUMENT_INFOS.get(type);
  }

  /** The class mapped to url's extension, or null. */
  public static Class<? extends Node> recognize(URL url)
  {
    String suffix = URLFileSystem.getSuffix(url);
    return suffix == null ? null : EXTENSIONS.get(normalize(suffix));
  }

  private static String normalize(String extension)
  {
    String lower = extension.toLowerCase();
    return lower.startsWith(".") ? lower : "." + lower;
  }
}
