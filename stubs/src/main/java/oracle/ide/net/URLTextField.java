// Stands in for the host IDE's text field holding a URL.
package oracle.ide.net;

import java.net.URL;

import javax.swing.JTextField;

public class URLTextField extends JTextField
{
  public URL getURL()
  {
    String text = getText().trim();
    return text.isEmpty() ? null : URLFactory.newURL(text);
  }

  public void setURL(URL url)
  {
    setText(url == null ? "" : url.toString());
  }

  public void setDirectoryOnly(boolean directoryOnly)
  {
  }
}
