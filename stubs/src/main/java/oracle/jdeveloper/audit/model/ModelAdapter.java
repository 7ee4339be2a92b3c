// Stands in for the host IDE's audit model adapter: the audited file, its text, and locations in it.
package oracle.jdeveloper.audit.model;

import java.net.URL;

import oracle.ide.model.Node;

public abstract class ModelAdapter
{
  protected ModelAdapter(Node node, URL url, String text)
  {
    mNode = node;
    mURL = url;
    mText = text == null ? "" : text;
  }

  public Node getNode()
  {
    return mNode;
  }

  public URL getURL()
  {
    return mURL;
  }

  public String getText()
  {
    return mText;
  }

  public Location getLocation(int offset, int length)
  {
    int line = 1;
    int column = 1;
    for (int i = 0; i < offset && i < mText.length(); i++)
    {
      if (mText.charAt(i) == '\n')
      {
        line++;
        column = 1;
      }
      else
      {
        column++;
      }
    }
    return new Location(mURL, offset, length, line, column);
  }

  /** The location of a construct of this model (an element, attribute, Java element ...). */
  public abstract Location getLocation(Object construct);

  private final Node mNode;
  private final URL mURL;
  private final String mText;
}
