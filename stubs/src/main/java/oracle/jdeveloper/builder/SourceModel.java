// Stands in for the host IDE's model of a new source file: directory, file name (without extension), node type.
package oracle.jdeveloper.builder;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;

public abstract class SourceModel
{
  protected SourceModel(String fileExtension)
  {
    mFileExtension = fileExtension == null ? "" : fileExtension;
  }

  public URL getDirectory()
  {
    return mDirectory;
  }

  public void setDirectory(URL directory)
  {
    mDirectory = directory;
  }

  public String getFileName()
  {
    return mFileName;
  }

  public void setFileName(String fileName)
  {
    mFileName = fileName;
  }

  /** The node class of the new file. */
  public Class getNodeType()
  {
    return Node.class;
  }

  /** The first number tried after the base name; negative to try the bare base name first. */
  public int getDefaultNameStartIndex()
  {
    return 1;
  }

  /** Sets the file name to the base name plus the first number whose file is not in the directory. */
  public void generateDefaultFileName(String baseName)
  {
    int index = getDefaultNameStartIndex();
    String candidate = index < 0 ? baseName : baseName + index;
    while (exists(candidate))
    {
      index = index < 1 ? 1 : index + 1;
      candidate = baseName + index;
    }
    mFileName = candidate;
  }

  private boolean exists(String fileName)
  {
    if (mDirectory == null)
    {
      return false;
    }
    try
    {
      return new File(URLFactory.newURL(mDirectory, fileName + mFileExtension).toURI()).exists();
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return false;
    }
  }

  private final String mFileExtension;
  private URL mDirectory;
  private String mFileName;
}
