// Stands in for the host IDE's model of a new-file gallery builder: where the file goes; commit creates
// the file's node and builds it.
package oracle.jdeveloper.builder.file;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.builder.SourceModel;

public abstract class FileBuilderModel extends AbstractBuilderModel
{
  protected FileBuilderModel(Context context, String fileExtension)
  {
    super(context);
    mFileExtension = fileExtension;
    if (getProject() != null && getProject().getURL() != null)
    {
      getSourceModel().setDirectory(URLFileSystem.getParent(getProject().getURL()));
    }
    getSourceModel().generateDefaultFileName(getBaseName());
  }

  public String getFileExtension()
  {
    return mFileExtension;
  }

  public SourceModel getSourceModel()
  {
    if (mSourceModel == null)
    {
      mSourceModel = createSourceModel();
    }
    return mSourceModel;
  }

  protected SourceModel createSourceModel()
  {
    return new FileSourceModel(this);
  }

  protected String getBaseName()
  {
    return "untitled";
  }

  public URL getDirectory()
  {
    return getSourceModel().getDirectory();
  }

  public void setDirectory(URL directory)
  {
    getSourceModel().setDirectory(directory);
  }

  public String getFileName()
  {
    return getSourceModel().getFileName();
  }

  public void setFileName(String fileName)
  {
    if (fileName != null && fileName.endsWith(mFileExtension))
    {
      fileName = fileName.substring(0, fileName.length() - mFileExtension.length());
    }
    getSourceModel().setFileName(fileName);
  }

  public void setURL(URL url)
  {
    setDirectory(URLFileSystem.getParent(url));
    setFileName(URLFileSystem.getFileName(url));
  }

  @Override
  public URL getURL()
  {
    return getDirectory() == null ? null : URLFactory.newURL(getDirectory(), getFileName() + mFileExtension);
  }

  /** Checks the URL of the new file (named, not there yet); the URL to use. */
  public URL validateNewFileURL(URL newFileURL) throws TraversalException
  {
    if (newFileURL == null || URLFileSystem.exists(newFileURL))
    {
      throw new TraversalException(newFileURL == null ? "no file name" : newFileURL + " already exists");
    }
    return newFileURL;
  }

  /** Builds the content of the new file's node (which starts out empty); commit then saves it. */
  protected boolean buildFile(Node newNode)
  {
    return true;
  }

  @Override
  public boolean commitWizardState()
  {
    try
    {
      URL url = validateNewFileURL(getURL());
      Node node = NodeFactory.findOrCreate(getSourceModel().getNodeType(), url);
      boolean built = buildFile(node);
      if (built && node.isDirty())
      {
        node.save();
      }
      return built;
    }
    catch (TraversalException | ReflectiveOperationException | IOException e)
    {
      System.err.println("wizard: " + e.getMessage());
      return false;
    }
  }

  /** The source model of a new file of this builder's extension. */
  public static class FileSourceModel extends SourceModel
  {
    public FileSourceModel(FileBuilderModel model)
    {
      super(model.getFileExtension());
    }
  }

  private final String mFileExtension;
  private SourceModel mSourceModel;
}
