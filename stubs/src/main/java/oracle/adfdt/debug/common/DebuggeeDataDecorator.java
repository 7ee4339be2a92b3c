// Stands in for the framework debugger's tree element over a debuggee object.
package oracle.adfdt.debug.common;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.runner.DebuggeeData;

public class DebuggeeDataDecorator implements Element, Locatable
{
  public static final List<Element> NO_CHILDREN = Collections.emptyList();

  public DebuggeeDataDecorator()
  {
    this(null, null);
  }

  public DebuggeeDataDecorator(DebuggeeData debuggeeData)
  {
    this(debuggeeData, null);
  }

  // A null label shows the debuggee object's own label.
  public DebuggeeDataDecorator(DebuggeeData debuggeeData, String shortLabel)
  {
    mDebuggeeData = debuggeeData;
    mShortLabel = shortLabel;
  }

  public DebuggeeData getDebuggeeData()
  {
    return mDebuggeeData;
  }

  public void setDebuggeeData(DebuggeeData debuggeeData)
  {
    mDebuggeeData = debuggeeData;
  }

  public Object getData()
  {
    return mDebuggeeData;
  }

  public String getShortLabel()
  {
    return mShortLabel != null ? mShortLabel : mDebuggeeData != null ? mDebuggeeData.getShortLabel() : "";
  }

  public Attributes getAttributes()
  {
    return mAttributes;
  }

  public URL getURL()
  {
    return mUrl;
  }

  public void setURL(URL url)
  {
    mUrl = url;
  }

  private DebuggeeData mDebuggeeData;
  private URL mUrl;
  private final String mShortLabel;
  private final Attributes mAttributes = new Attributes();
}
