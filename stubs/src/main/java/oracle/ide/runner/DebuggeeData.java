// Stands in for the host IDE's data of a running (debugged) application: one object with its
// type, value, fields and elements. The stand-in debuggee is read from an XML file (see
// Debugger.startDebugging).
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DebuggeeData
{
  private final String mName;
  private final String mType;
  private final String mValue;
  private final boolean mNull;
  private final List<DebuggeeData> mFields = new ArrayList<>();
  private final List<DebuggeeData> mChildren = new ArrayList<>();

  /** An object read from a value (or item) element of the debuggee file. */
  DebuggeeData(Element element)
  {
    mName = attribute(element, "name");
    mType = attribute(element, "type");
    mValue = attribute(element, "value");
    mNull = "true".equals(element.getAttribute("null"));
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        String tag = ((Element) child).getTagName();
        if ("value".equals(tag))
        {
          mFields.add(new DebuggeeData((Element) child));
        }
        else if ("item".equals(tag))
        {
          mChildren.add(new DebuggeeData((Element) child));
        }
      }
    }
  }

  /** The field (or variable) name. */
  public String getShortLabel()
  {
    return mName;
  }

  public String getFullyQualifiedActualType()
  {
    return mType;
  }

  /** The value as text (a string's characters, a number, true/false), or null. */
  public String getValue()
  {
    return mValue;
  }

  public boolean isNull()
  {
    return mNull;
  }

  public DebuggeeData getField(String name)
  {
    for (DebuggeeData field : mFields)
    {
      if (name.equals(field.mName))
      {
        return field;
      }
    }
    return null;
  }

  public List<DebuggeeData> getDeclaredFields()
  {
    return new ArrayList<>(mFields);
  }

  /** The elements of an array, list or map (a map's elements have key and value fields). */
  public List<DebuggeeData> getChildren()
  {
    return new ArrayList<>(mChildren);
  }

  private static String attribute(Element element, String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  @Override
  public String toString()
  {
    return mNull ? "null" : mValue != null ? mValue : mType;
  }
}
