// Stands in for the host IDE's new-file panel: a directory and a file name field.
package oracle.ide.component;

import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.builder.file.FileBuilderModel;

public class NewFilePanel extends JPanel
{
  private final JTextField mFileField = new JTextField();
  private URL mDirectory;
  private String mFileExtension;
  private boolean mEnforceFileExtension = true;

  public NewFilePanel()
  {
    JLabel label = new JLabel("File Name:");
    label.setLabelFor(mFileField);
    add(label);
    add(mFileField);
  }

  public JTextField getFileField()
  {
    return mFileField;
  }

  /** The directory plus the file name (with the extension added when it is enforced). */
  public URL getFileURL()
  {
    String name = mFileField.getText().trim();
    if (mEnforceFileExtension && mFileExtension != null && !name.endsWith(mFileExtension))
    {
      name += mFileExtension;
    }
    return name.isEmpty() ? null : URLFactory.newURL(mDirectory, name);
  }

  public void setDirectoryURL(URL directory)
  {
    mDirectory = directory;
  }

  public void setFileName(String fileName)
  {
    mFileField.setText(fileName);
  }

  public void setFileExtension(String fileExtension)
  {
    mFileExtension = fileExtension;
  }

  public void setEnforceFileExtension(boolean enforce)
  {
    mEnforceFileExtension = enforce;
  }

  /**
   * This setter and the five below it have empty bodies in this stub, so they change nothing,
   * unlike the host IDE's panel, which applies them.
   */
  public void setFileType(String fileType)
  {
  }

  public void setInteractiveMode(boolean interactive)
  {
  }

  public void setShowExtension(boolean show)
  {
  }

  public void setSupportsAutoFill(boolean autoFill)
  {
  }

  public void setCanOverwriteOpenNodes(boolean canOverwrite)
  {
  }

  public void setNewFileURLValidator(FileBuilderModel validator)
  {
  }
}
